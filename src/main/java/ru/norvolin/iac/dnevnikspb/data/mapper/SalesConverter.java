/*
 * Copies every sales record of a sales response into a SalesDBModel, one per record in response
 * order, and returns an empty list when there is nothing to copy.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.SalesRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class SalesConverter
        extends BaseMapper<List<SalesDBModel>, SalesRespModel> {

    @Override
    public List<SalesDBModel> convert(SalesRespModel respModel) {

        List<SalesDBModel> list = new ArrayList<>();

        // A null response returns the empty list; unlike AccountsConverter, this one checks
        // respModel before reading its field.
        if (respModel == null)
            return list;

        if (ArrayUtils.isNotEmptyOrNull(respModel.mSales)) {
            for (SalesRespModel.Sales sales : respModel.mSales) {

                SalesDBModel dbModel = new SalesDBModel();
                dbModel.mAccountName = sales.mAccountName;
                dbModel.mProductid = sales.mProductid;
                dbModel.mProductname = sales.mProductname;
                dbModel.mTransactionid = sales.mTransactionid;
                dbModel.mAccountType = sales.mAccountType;
                dbModel.mTimestamp = sales.mTimestamp;
                dbModel.mSum = sales.mSum;
                dbModel.mQuantity = sales.mQuantity;
                // All nine fields are copied unchanged, with no conversion of timestamp, sum or
                // quantity.
                dbModel.discount = sales.discount;
                list.add(dbModel);
            }
        }
        return list;
    }
}
