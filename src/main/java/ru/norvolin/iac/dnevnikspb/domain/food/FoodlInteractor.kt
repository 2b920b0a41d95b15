/*
 * Wraps the repository's food-account calls, keying each by the child's regID, and reshapes some
 * results for the UI. Most methods return the repository's Maybe unchanged. getAllergens numbers
 * allergens into item view models. getTransactionsAndAverage pairs the transactions of one account
 * type with that type's account. getTransactionsAndSales joins each transaction in a period with
 * its sales to build day items. No state is held besides the injected repository.
 */
package ru.norvolin.iac.dnevnikspb.domain.food

import android.util.Pair

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

import ru.norvolin.iac.dnevnikspb.data.IRepository
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.ChildsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.SalesDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.TransactionDBModel
import ru.norvolin.iac.dnevnikspb.presentation.food.allergense.adapter.AllergensItemViewModel
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils

class FoodlInteractor @Inject constructor(
    private val mMRepository: IRepository
) {
    fun getAccountsAndAverage(user: ChildsDBModel, dateFrom: String): Maybe<List<AccountsDBModel>> {
        return mMRepository.getAccountsAndAverage(user.regID, dateFrom)
    }

    fun getAccount(user: ChildsDBModel): Maybe<MutableList<AccountsDBModel>> {
        return mMRepository.getAccount(user.regID)
    }

    fun getAllergens(user: ChildsDBModel): Maybe<MutableList<AllergensItemViewModel>> {
        return mMRepository.getAllergens(user.regID)
            .map {
                val allergensItemViewModels = mutableListOf<AllergensItemViewModel>()
                // The position becomes the item id, so the first allergen gets 0 and the second
                // gets 1.
                var i = 0
                for (allergen in it) {
                    allergensItemViewModels.add(
                        AllergensItemViewModel(i, allergen)
                    )
                    i++
                }
                allergensItemViewModels
            }
    }

    fun getSales(
        user: ChildsDBModel,
        dateFrom: String,
        dateTo: String
    ): Maybe<MutableList<SalesDBModel>> {
        return mMRepository.getSales(user.regID, dateFrom, dateTo)
    }

    fun getTransactionsForPeriod(
        user: ChildsDBModel,
        dateFrom: String,
        dateTo: String
    ): Maybe<MutableList<TransactionDBModel>> {
        return mMRepository.getTransactions(user.regID, dateFrom, dateTo)
    }

    fun getTransactionsAndAverage(
        user: ChildsDBModel,
        currentDate: String,
        type: String
    ): Maybe<Pair<List<TransactionDBModel>, AccountsDBModel?>> {
        // Transactions are fetched without a date range, and only the account lookup uses
        // currentDate.
        val t = getTransactions(user)
        val acc = getAccountsAndAverage(user, currentDate)
        // zipWith emits only if both Maybes succeed with a value; if either completes empty, the
        // result is empty. Given type "1" and transactions typed 1, 2 and 1, the pair holds two
        // transactions and the first account typed "1", or null if there is none.
        return t.zipWith(acc, { listTransactions, listAccounts ->
            Pair(
                listTransactions.filter { it.mAccountTypeId == type },
                listAccounts.find { it.mAccountTypeid == type }
            )
        })
    }

    fun getTransactions(user: ChildsDBModel): Maybe<MutableList<TransactionDBModel>> {
        return mMRepository.getTransactions(user.regID)
    }

    fun saveAllergens(
        user: ChildsDBModel,
        allergenid: Int, isChecked: Int
    ): Maybe<String> {
        return mMRepository.saveAllergens(user.regID, allergenid, isChecked)
    }

    fun getTransactionsAndSales(user: ChildsDBModel,
                                mFromDate: String,
                                toDate: String): Observable<List<FoodDayItemUIModel>> {

        // Both Maybes become Observables so Observable.zip can combine them, emitting once when
        // each has produced its single list.
        val transactionsDBModels = getTransactionsForPeriod(user, mFromDate,
            toDate).toObservable()
        val salesDBModels = getSales(user, mFromDate, toDate)
            .toObservable()

        return Observable.zip(
            transactionsDBModels, salesDBModels,
            { t, s ->
                val foodDayItemUIModels = mutableListOf<FoodDayItemUIModel>()
                // A null or empty transaction list yields an empty result even if sales exist.
                if (ArrayUtils.isNotEmptyOrNull(t)) {
                    var i = 0
                    for (transactionsDBModel in t) {
                        val foodDayItemUIModel = FoodDayItemUIModel(i, transactionsDBModel)
                        // A sale belongs to a transaction when its mTransactionid equals the
                        // transaction's mId.
                        val sales =
                            findSales(transactionsDBModel.mId, s)
                        if (ArrayUtils.isNotEmptyOrNull(sales)) {
                            for (sale in sales) {
                                foodDayItemUIModel.addSaleText(sale.mProductname)
                            }
                        }
                        // Sales are attached even when the list is empty, so every item carries a
                        // list.
                        foodDayItemUIModel.addSales(sales)
                        foodDayItemUIModels.add(foodDayItemUIModel)
                        i++
                    }
                }
                foodDayItemUIModels as List<FoodDayItemUIModel>
            }
        )

    }

    private fun findSales(
        transactiontypeid: String,
        salesDBModels: MutableList<SalesDBModel>
    ): MutableList<SalesDBModel> {
        // Each transaction scans every sale, so 10 transactions and 50 sales take 500 comparisons.
        return salesDBModels.filter { it.mTransactionid == transactiontypeid } as MutableList<SalesDBModel>
    }
}
