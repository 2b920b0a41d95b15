/*
 * Wraps a subject's results record as a list item for diffing through IComparableItem. mNum serves
 * as the id and the record itself as the content, and the item can also compute the mean of its
 * period results.
 */
package ru.norvolin.iac.dnevnikspb.domain.settings.grades;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsResultsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.SubjectResultsDBModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class GradesEntity implements IComparableItem {
    private int mNum;
    private final String mSubjectName;
    private SubjectResultsDBModel model;

    public String getmSubjectName() {
        return mSubjectName;
    }

    public GradesEntity(int num, SubjectResultsDBModel model) {
        mNum = num;
        this.mSubjectName = model.getSubjectName();
        this.model = model;
    }

    @Override
    public Integer id() {
        return mNum;
    }

    @Override
    public SubjectResultsDBModel content() {
        return model;
    }


    /**
     * Adds up mResulting over all periods and divides by the number of periods. Results 4 and 5
     * give 9 / 2 = 4.5. With a null or empty list, size stays 1 and the value is 0.0. The sum is
     * kept in an int and cast to double before dividing, so the division is not truncated.
     */
    public Double getSummResults() {
        int i = 0;
        int size = 1;
        if (ArrayUtils.isNotEmptyOrNull(model.getResults())) {
            for (PeriodsResultsDBModel m : model.getResults())
                i += m.mResulting;
            size = model.getResults().size();
        }
        return (double) i / size;

    }

}
