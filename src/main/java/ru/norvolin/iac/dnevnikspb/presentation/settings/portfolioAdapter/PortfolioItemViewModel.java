/*
 * Holds one portfolio row as three strings: date-time, name and result. For list diffing, id()
 * returns the date-time and content() the result. Two rows with the same date-time count as the
 * same item, and a change that affects only the name does not show up as a content change.
 */
package ru.norvolin.iac.dnevnikspb.presentation.settings.portfolioAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

public class PortfolioItemViewModel implements IComparableItem {
    public String getDatetime() {
        return mDatetime;
    }

    public String getName() {
        return mName;
    }

    public String getResult() {
        return mResult;
    }

    private final String mDatetime;
    private final String mName;
    private final String mResult;

    public PortfolioItemViewModel(String datetime, String name, String result) {
        mDatetime = datetime;
        mName = name;
        mResult = result;
    }

    @Override
    public String id() {
        return mDatetime;
    }

    @Override
    public String content() {
        return mResult;
    }
}
