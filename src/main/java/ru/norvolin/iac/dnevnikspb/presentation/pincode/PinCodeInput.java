/*
 * Shows a row of four indicator images that records digits and lights one indicator per digit.
 * addNum appends digits until their count equals the indicator count. It then emits true on a
 * subject each time a digit arrives at a full input. remove drops the last digit and unlights its
 * indicator, getCode joins the recorded digits into a string, and clearIndicators resets both the
 * digits and the lights.
 */
package ru.norvolin.iac.dnevnikspb.presentation.pincode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.R;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;
import ru.norvolin.iac.dnevnikspb.utils.StringUtils;

public class PinCodeInput extends ConstraintLayout {

    @BindViews({R.id.first_number_text, R.id.second_number_text, R.id.third_number_text, R.id.fourth_number_text})
    List<ImageView> inputIndicators;
    private Unbinder mUnBinder;

    /**
     * The digits entered so far, never more than the indicator count.
     */
    private List<Integer> nums = new ArrayList<>();

    private PublishSubject<Boolean> onCompletedEnetr = PublishSubject.create();

    public PinCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PublishSubject<Boolean> getOnCompletedEnetr() {
        return onCompletedEnetr;
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the indicator layout into this view before binding, so the four ids resolve.
        final View view = inflate(context, R.layout.pin_code_input_indicator, this);
        mUnBinder = ButterKnife.bind(this, view);
    }

    private void showValueAtPosition(int num) {
        if (inputIndicators != null && num < inputIndicators.size()) {
            inputIndicators.get(num).setSelected(true);
        }
    }

    void clearIndicators() {
        for (ImageView iv : inputIndicators) {
            iv.setSelected(false);
        }
        nums = new ArrayList<>();
    }

    public void addNum(int num) {
        if (nums.size() < inputIndicators.size()) {

            nums.add(num);

            showValueAtPosition(nums.size() - 1);
        }

        // Example: the fourth digit raises the size to 4 and emits. A fifth press adds nothing but
        // emits again.
        if (nums.size() >= inputIndicators.size()) {
            onCompletedEnetr.onNext(true);
        }
    }

    public void onDestroy() {
        mUnBinder.unbind();
    }

    public String getCode() {
        return StringUtils.joinIntoString(nums);
    }

    public void remove() {
        if (ArrayUtils.isNotEmptyOrNull(nums)) {
            nums.remove(nums.size() - 1);
        }
        // After a removal, the new size is the index of the indicator to unlight: going from 3
        // digits to 2 unlights index 2. On an empty list it unlights index 0, which is already
        // off.
        hideValueAtPosition(nums.size());
    }

    private void hideValueAtPosition(int num) {
        if (inputIndicators != null && num < inputIndicators.size()) {
            inputIndicators.get(num).setSelected(false);
        }
    }

    public boolean isComplete() {
        return nums.size() == inputIndicators.size();
    }

}
