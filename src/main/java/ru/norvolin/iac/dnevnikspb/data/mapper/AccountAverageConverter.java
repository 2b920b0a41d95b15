/*
 * Flattens each account in an accounts response into a new AccountsDBModel, keeping response
 * order, and stores the sum in mTotalSumm.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class AccountAverageConverter
        extends BaseMapper<List<AccountsDBModel>, AccountsRespModel> {

    @Override
    public List<AccountsDBModel> convert(AccountsRespModel respModel) {
        List<AccountsDBModel> list = new ArrayList<>();
        // respModel is read without a check, so it must be non-null; when
        // ArrayUtils.isNotEmptyOrNull rejects mAccounts, the empty list is returned.
        if (ArrayUtils.isNotEmptyOrNull(respModel.mAccounts)) {
            for (AccountsRespModel.Accounts accounts : respModel.mAccounts) {
                AccountsDBModel dbModel = new AccountsDBModel();
                dbModel.mAccountTypeid = accounts.mAccounttypeid;
                dbModel.mId = accounts.mId;
                dbModel.mAccountTypeName = accounts.mAccounttypename;
                dbModel.mCustomerName = accounts.mCustomerName;
                // The response sum goes into mTotalSumm here, while AccountsConverter stores the
                // same value in mSum.
                dbModel.mTotalSumm = accounts.mSum;
                list.add(dbModel);
            }
        }
        return list;
    }
}
