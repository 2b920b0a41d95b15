/*
 * A list item for an events feed that holds a type, a title and a timestamp. Depending on the
 * constructor, it also holds either a homework model with a subject name or a transaction model.
 * It serves the delegate adapter's diffing (id and title) and date-based handling through
 * MainInteractor.IDate.
 */
package ru.norvolin.iac.dnevnikspb.presentation.main.events;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.domain.main.MainInteractor;

public class EventItemViewModel implements IComparableItem, MainInteractor.IDate{
    private String mTitle;
    private String mSubjectName;
    private Long mDate;
    /**
     * Stays 0 until setId is called, so items that never get an id share one diff identity.
     */
    private int mId;
    private TYPES mType;
    private TableWeekHWDBModel mModel;
    private TransactionDBModel mtransactionModel;

    public TableWeekHWDBModel getModel() {
        return mModel;
    }

    public TransactionDBModel getTransModel() {
        return mtransactionModel;
    }

    /**
     * The transaction form: the subject name and homework model stay null, and the primitive date
     * is boxed into mDate.
     */
    public EventItemViewModel(TYPES type, String title, long date, TransactionDBModel transactionModel) {
        this.mType = type;
        this.mTitle = title;
        this.mDate = date;
        this.mtransactionModel = transactionModel;
    }

    /**
     * The homework form: the transaction model stays null, and the date may be null because it is
     * a boxed Long.
     */
    public EventItemViewModel(TYPES type, String title, Long date, String subjectName, TableWeekHWDBModel model) {
        this.mType = type;
        this.mTitle = title;
        this.mDate = date;
        this.mSubjectName = subjectName;
        mModel = model;
    }

    /**
     * The plain form: neither model nor the subject name is set, so all three of those getters
     * return null.
     */
    public EventItemViewModel(TYPES type, String title, Long date) {
        this.mType = type;
        this.mTitle = title;
        this.mDate = date;
    }

    public String getSubjectName() {
        return mSubjectName;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public Long getDate() {
        return mDate;
    }

    public TYPES getType() {
        return mType;
    }

    @Override
    public Object id() {
        return mId;
    }

    @Override
    public Object content() {
        return mTitle;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * The kinds of event an item can stand for.
     */
    public enum TYPES {
        ENTER_EVENT,
        HOME_WORK,
        GRADES,
        TRANSACTIONS
    }
}
