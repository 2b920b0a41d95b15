/*
 * Wraps one TransactionDBModel for the day list. It holds a type number from the constructor and
 * sale texts added one at a time through addSaleText, which the adapter shows under the row. For
 * diffing, id() returns the type number and content() returns the transaction model itself.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter;

import com.example.delegateadapter.delegate.diff.IComparableItem;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;

public class FoodDayItemUIModel implements IComparableItem {

    private int mType;
    private TransactionDBModel mModel;
    /**
     * The list starts empty and is never reassigned, so getArrSales never returns null. addSales
     * only stores a list reference and leaves this list unchanged.
     */
    private List<String> arrSales = new ArrayList<>();

    public List<SalesDBModel> getSales() {
        return sales;
    }

    private List<SalesDBModel> sales;

    public List<String> getArrSales() {
        return arrSales;
    }

    public FoodDayItemUIModel(int id, TransactionDBModel mTransactionDBModel) {
        mType = id;
        mModel = mTransactionDBModel;
    }

    public TransactionDBModel getModel() {
        return mModel;
    }

    public void addSaleText(String text) {
        arrSales.add(text);
    }

    public void addSales(List<SalesDBModel> salesDBModels) {
        sales = salesDBModels;
    }


    @Override
    public Integer id() {
        return mType;
    }

    @Override
    public Object content() {
        return mModel;
    }
}
