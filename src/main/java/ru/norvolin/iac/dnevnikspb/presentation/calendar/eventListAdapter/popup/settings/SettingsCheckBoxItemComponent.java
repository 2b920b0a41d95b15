/*
 * Custom row view that inflates a checkbox and a description label into itself and exposes the
 * checkbox state through isChecked and setChecked. The row as a whole takes taps, and the owner
 * that sets its click listener decides when the state flips.
 */
package ru.norvolin.iac.dnevnikspb.presentation.calendar.eventListAdapter.popup.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class SettingsCheckBoxItemComponent extends RelativeLayout {

    @BindView(R.id.checker)
    AppCompatCheckBox checker;
    @BindView(R.id.descr_text_view)
    TextView descrTextView;


    private View view;
    private Unbinder unBinder;

    public SettingsCheckBoxItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsCheckBoxItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        view = inflate(context, R.layout.item_settings_component_checkbox, this);
        unBinder = ButterKnife.bind(this, view);
        // With the checkbox not clickable, taps on it fall through to this row, so the row's own
        // click listener handles every toggle.
        checker.setClickable(false);

    }

    public boolean isChecked() {
        return checker.isChecked();
    }

    public void setChecked(boolean select) {
        checker.setChecked(select);
    }
}
