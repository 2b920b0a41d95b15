/*
 * A row of up to five period buttons, four parts plus a year, inflated from a layout and hidden
 * until named. setup shows and labels one button per name in order, drops names past the fifth,
 * and first applies equal start and end margins when a margin was given. Tapping a button that is
 * not yet selected reports its name to the listener, clears every selection and leaves that button
 * as the only selected one. select marks a button by index without notifying the listener.
 */
package ru.norvolin.iac.dnevnikspb.presentation.subjects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class PartButtonsComponent extends LinearLayout {
    TextView part1;
    TextView part2;
    TextView part3;
    TextView part4;
    TextView partYear;
    private View view;

    /**
     * Fixed order part1 to part4, then year; setup and select index into it, so position 0 is
     * part1 and position 4 is the year button.
     */
    private TextView[] mMButtonsArray;
    private IClickListener mListener;
    private List<String> mNames;
    /**
     * -1 means no margin override; any value of zero or more is applied by setupBtn.
     */
    private int mMargin = -1;


    public interface IClickListener {
        void onItemClick(String item);
    }

    public PartButtonsComponent(Context context) {
        super(context);
        init(context);
    }

    public PartButtonsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        view = inflate(context, R.layout.part_buttons_component, this);
        part1 = view.findViewById(R.id.part_1);
        part2 = view.findViewById(R.id.part_2);
        part3 = view.findViewById(R.id.part_3);
        part4 = view.findViewById(R.id.part_4);
        partYear = view.findViewById(R.id.part_year);
        mMButtonsArray = new TextView[]{part1, part2, part3, part4, partYear};
        // Every button starts gone; only setup makes named ones visible.
        hideAll();
    }

    public void hideAll() {
        for (TextView textView : mMButtonsArray) {
            textView.setVisibility(GONE);
        }
    }

    private void setupBtn(TextView tv, String name) {
        if (mMargin >= 0) {
            updateMargins(tv);
        }
        tv.setVisibility(View.VISIBLE);
        tv.setText(name);
        // The name is stored as the tag so the click handler reports the label set here.
        tv.setTag(name);
        tv.setOnClickListener(v -> {
            // Only a change of selection is reported; a second tap on the selected button is
            // ignored.
            if (!v.isSelected()) {
                if (mListener != null) {
                    mListener.onItemClick((String) v.getTag());
                }
                // The listener runs before the selection changes, so during the callback the old
                // button is still selected.
                resetAll();
                // resetAll has just cleared this view, so the toggle always leaves it selected.
                v.setSelected(!v.isSelected());
            }
        });
    }

    private void updateMargins(TextView tv) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
        params.setMarginStart(mMargin);
        params.setMarginEnd(mMargin);
        tv.setLayoutParams(params);
    }

    private void resetAll() {
        for (TextView textView : mMButtonsArray) {
            textView.setSelected(false);
        }
    }

    public void setup(List<String> names, IClickListener listener) {
        mListener = listener;
        // Buttons shown by an earlier call stay visible; SubjectsFragment calls hideAll before
        // setup for this reason.
        if (ArrayUtils.isNotEmptyOrNull(names)) {
            for (int i = 0; i < names.size(); i++) {
                // With seven names, all five buttons are filled and the last two names are
                // dropped.
                if (i < mMButtonsArray.length) {
                    setupBtn(mMButtonsArray[i], names.get(i));
                }
            }
        }
    }

    public void setup(List<String> names, IClickListener listener, int margins) {
        mMargin = margins;
        setup(names, listener);
    }

    public void select(int pos) {
        resetAll();
        // An index outside 0 to 4 throws, is swallowed, and leaves every button unselected after
        // the reset.
        try {
            TextView textView = mMButtonsArray[pos];
            textView.setSelected(true);
        } catch (Exception ignored){}
    }

    public TextView getButton(int i) {
        return mMButtonsArray[i];
    }

    public int getSize() {
        return mMButtonsArray.length;
    }

}
