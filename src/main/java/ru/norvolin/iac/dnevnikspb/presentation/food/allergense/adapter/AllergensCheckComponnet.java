/*
 * Shows one allergen as a name label with a check box and reports toggles to one listener. Both
 * constructors inflate the row layout into this view and bind the label and box. fillData then
 * sets the text and the starting state, and a later toggle by the user calls the listener with the
 * stored allergen id and 1 or 0.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.norvolin.iac.dnevnikspb.R;

public class AllergensCheckComponnet extends RelativeLayout {

    private View view;
    @BindView(R.id.allerg_name_text_view)
    TextView allergNameTextView;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private IChangeListener mListener;
    private String mAllergenname;
    private int mAllergenid;
    private String mActive;

    public AllergensCheckComponnet(Context context) {
        super(context);
        init(context);
    }

    public AllergensCheckComponnet(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        view = inflate(context, R.layout.allergens_check_item, this);
        ButterKnife.bind(this, view);
    }

    public void fillData(String active, String allergenname, int allergenid) {
        mAllergenid = allergenid;
        // The old listener is removed first, so setting the starting state below does not fire a
        // change event for a reused row.
        checkBox.setOnCheckedChangeListener(null);
        // active must be non-null, and only the exact string "1" checks the box.
        checkBox.setChecked(active.equals("1"));
        // addOnChangeListener has to be called before the user can toggle, because this handler
        // calls mListener directly.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mListener.onChange(mAllergenid, isChecked ? 1 : 0);
        });
        allergNameTextView.setText(allergenname);
    }

    public void addOnChangeListener(IChangeListener listener) {
        mListener = listener;
    }

    interface IChangeListener {
        void onChange(int allergenId, int isChecked);
    }

}
