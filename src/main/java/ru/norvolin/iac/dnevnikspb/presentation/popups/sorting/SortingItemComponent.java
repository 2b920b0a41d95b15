/*
 * Renders one sorting choice as a row with a header, a description and a radio button. Either
 * constructor inflates the row layout into this LinearLayout and binds the views. fillData copies
 * a SortingItemModel into them and keeps it for getModel, while setChecked toggles only the radio
 * button.
 */
package ru.norvolin.iac.dnevnikspb.presentation.popups.sorting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.norvolin.iac.dnevnikspb.R;

public class SortingItemComponent extends LinearLayout {

    @BindView(R.id.header_text_view)
    TextView headerTextView;
    @BindView(R.id.descr_text_view)
    TextView descrTextView;
    @BindView(R.id.radio_button)
    AppCompatRadioButton radioButton;

    private SortingItemModel item;

    private View view;

    private Unbinder unBinder;

    public SortingItemComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SortingItemComponent(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root and attaching returns this component itself, so the
        // binding runs against it.
        view = inflate(context, R.layout.item_sorting_component, this);
        unBinder = ButterKnife.bind(this, view);
    }

    public void fillData(SortingItemModel item) {
        this.item = item;
        headerTextView.setText(item.header);
        descrTextView.setText(item.descr);
        radioButton.setChecked(item.checked);
        // The radio button takes no taps of its own, so its state changes only through fillData
        // and setChecked.
        radioButton.setClickable(false);
    }

    public SortingItemModel getModel() {
        return item;
    }

    public void setChecked(boolean value) {
        radioButton.setChecked(value);
    }
}
