/*
 * Custom row view that inflates a radio button and a description label into itself and exposes the
 * button state through isChecked and setChecked. setChecked affects only this button; exclusivity
 * among rows is left to the owner, as SettingsPopup.check does.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class SettingsRadioItemComponent extends RelativeLayout {

    @BindView(R.id.radio_button)
    AppCompatRadioButton radioButton;
    @BindView(R.id.descr_text_view)
    TextView descrTextView;

    private View view;
    private Unbinder unBinder;

    public SettingsRadioItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsRadioItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        view = inflate(context, R.layout.item_settings_component_radio, this);
        unBinder = ButterKnife.bind(this, view);
        // With the radio button not clickable, taps fall through to the row, so its click listener
        // decides the state.
        radioButton.setClickable(false);

    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public void setChecked(boolean select) {
        radioButton.setChecked(select);
    }
}
