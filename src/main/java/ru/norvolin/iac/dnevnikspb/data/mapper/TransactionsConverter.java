/*
 * Maps each transaction of a transactions response into a TransactionDBModel, preserving order,
 * and returns an empty list when the response or its list is absent.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.TransactionsRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class TransactionsConverter extends BaseMapper<List<TransactionDBModel>, TransactionsRespModel> {

    @Override
    public List<TransactionDBModel> convert(TransactionsRespModel respModel) {
        List<TransactionDBModel> list = new ArrayList<>();
        // A null response short-circuits to the empty list; otherwise ArrayUtils.isNotEmptyOrNull
        // decides whether mTransactions is walked.
        if (respModel == null)
            return list;

        if (ArrayUtils.isNotEmptyOrNull(respModel.mTransactions)) {
            for (TransactionsRespModel.Transactions transactions : respModel.mTransactions) {
                TransactionDBModel dbModel = new TransactionDBModel();
                // Fields are copied one-to-one; only the target names differ in case, such as
                // mAccounttypeid becoming mAccountTypeId.
                dbModel.mAccountTypeId = transactions.mAccounttypeid;
                dbModel.mAccounttypename = transactions.mAccounttypename;
                dbModel.mId = transactions.mId;
                dbModel.mSum = transactions.mSum;
                dbModel.mTimestamp = transactions.mTimestamp;
                dbModel.mTransactiontypename = transactions.mTransactiontypename;
                dbModel.mTransactiontypeid = transactions.mTransactiontypeid;
                dbModel.mTransactiontag = transactions.mTransactiontag;
                // Each transaction yields exactly one entry; nothing is filtered or merged.
                list.add(dbModel);
            }
        }
        return list;
    }
}
