/*
 * Builds one AccountsDBModel per account in an accounts response, keeping response order, and
 * returns a new list that stays empty when no accounts are present.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel;
import ru.norvolin.iac.dnevnikspb.data.models.db.AllergenGroup;
import ru.norvolin.iac.dnevnikspb.data.models.response.AccountsRespModel;
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils;

public class AccountsConverter
        extends BaseMapper<List<AccountsDBModel>, AccountsRespModel> {

    @Override
    public List<AccountsDBModel> convert(AccountsRespModel respModel) {

        List<AccountsDBModel> list = new ArrayList<>();
        AllergenGroup allergenGroup = new AllergenGroup();

        // respModel is read without a null check, so it must be non-null; the loop runs only when
        // ArrayUtils.isNotEmptyOrNull accepts mAccounts.
        if (ArrayUtils.isNotEmptyOrNull(respModel.mAccounts)) {
            for (AccountsRespModel.Accounts accounts : respModel.mAccounts) {

                AccountsDBModel dbModel = new AccountsDBModel();
                dbModel.mAccountTypeid = accounts.mAccounttypeid;
                dbModel.mAccountTypeName = accounts.mAccounttypename;
                dbModel.mCustomerName = accounts.mCustomerName;
                dbModel.mId = accounts.mId;
                // The sum goes into mSum; AccountAverageConverter writes the same value to
                // mTotalSumm instead.
                dbModel.mSum = accounts.mSum;
                list.add(dbModel);
            }
        }
        return list;
    }
}
