package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.resultAdapter;

import android.text.SpannableStringBuilder;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class FoodDayResultItemViewModel implements IComparableItem  {
    private final int mIcon;
    private final SpannableStringBuilder mSummText;
    private final String mTitleText;

    public FoodDayResultItemViewModel(int icon, SpannableStringBuilder summText, String titleText) {
        this.mIcon = icon;
        this.mSummText = summText;
        this.mTitleText = titleText;
    }

    public int getIcon() {
        return mIcon;
    }

    public SpannableStringBuilder getSummText() {
        return mSummText;
    }

    public String getTitleText() {
        return mTitleText;
    }

    /**
     * id() is the title, and content() is the title, icon and sum. Items with equal titles compare as
     * the same item, and a change to only the icon or the sum is seen as a content change.
     */
    @Override
    public String id() {
        return mTitleText;
    }

    @Override
    public String content() {
        return mTitleText + "|" + mIcon + "|" + mSummText;
    }
}
