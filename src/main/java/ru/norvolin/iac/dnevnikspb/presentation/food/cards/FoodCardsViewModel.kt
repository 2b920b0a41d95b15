/*
 * Drives the food cards screen by turning several requests into one immutable screen state held in
 * a StateFlow. loadData first gets the current user, then fetches balances, requisites, cards and
 * accounts together, then fetches balance settings for the requisites' account number before
 * building AccountsData. Card taps go through showCardPopup and getRatePlans, which put the chosen
 * card with its latest rate plan into selectedCard; hidePopup and a successful block clear it.
 * Every chain shows loading first and hides it in doFinally, and errors go through
 * showCustomError, whose one-shot flag only loadData resets.
 */
package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ru.norvolin.iac.dnevnikspb.R
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.domain.BaseHiltViewModel
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.domain.food.FoodlInteractor
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.RequisitesPopupInteractor
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodRouter
import ru.norvolin.iac.dnevnikspb.presentation.food.toTitle
import ru.norvolin.iac.dnevnikspb.presentation.food.toType
import ru.norvolin.iac.dnevnikspb.presentation.food.main.AccountsData
import ru.norvolin.iac.dnevnikspb.presentation.food.main.Card
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodAccount
import ru.norvolin.iac.dnevnikspb.presentation.food.main.FoodScreeenEvent
import ru.norvolin.iac.dnevnikspb.utils.DateUtils
import ru.norvolin.iac.dnevnikspb.utils.rx.SingleLiveEvent

import timber.log.Timber

@HiltViewModel
class FoodCardsViewModel @Inject constructor(
    private val interactor: FoodlInteractor,
    private val usersInteractor: UsersInteractor,
    private val requisitesInteractor: RequisitesPopupInteractor,
    private val router: FoodRouter,
) : BaseHiltViewModel() {

    /**
     * Set once any chain fails, so further failures post no more custom error events until the
     * next loadData call clears it.
     */
    private var errorAlreadyShown = false
    private val _accountDataKtx = MutableStateFlow(FoodCardsScreeenData())
    /**
     * Returns the same flow instance that the update calls in this class modify.
     */
    val accountDataKtx: MutableStateFlow<FoodCardsScreeenData> get() = _accountDataKtx
    /**
     * Only false is ever posted here, and showCustomError posts it.
     */
    private val customErrorDataLiveData = SingleLiveEvent<Boolean>()
    fun customErrorHandling(): LiveData<Boolean> = customErrorDataLiveData


    fun route(event: FoodScreeenEvent) = router.route(event)

    fun errorHandling(): LiveData<String> = errorDataLiveData

    fun loadingHandling(): MutableLiveData<Boolean> = loadingDataLiveData

    fun loadData(dateFrom: String) {

        showLoading()
        resetErrorFlag()
        val foodSettings = usersInteractor
            .getCurrentUser()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Maybe.zip emits only when all five sources emit; if any completes empty the
                // whole chain completes empty, so the state is left unchanged and only doFinally
                // runs.
                Maybe
                    .zip(
                        interactor.getAccountsAndAverage(it, dateFrom),
                        requisitesInteractor.requisites().subscribeOn(Schedulers.io()),
                        requisitesInteractor.getCards().subscribeOn(Schedulers.io()),
                        requisitesInteractor.getAccounts().subscribeOn(Schedulers.io()),
                        Maybe.just(it.regID)
                    ) { averages, settings, cards,accounds, regId ->
                        FoodsCardsData(averages, settings, cards,accounds, regId)
                    }
            }.flatMap {
                // This runs as a second stage because the settings request needs the account
                // number from the requisites; Maybe.just carries the first-stage result along into
                // the pair.
                Maybe.zip(
                    requisitesInteractor.getSettings(it.regID, AccountNumber.toAccount(it.requisitesModel.mNotes.mAccountNumber))
                        .subscribeOn(Schedulers.io()),
                    Maybe.just(it)
                ) { settings, foodData ->
                    Pair(settings, foodData)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or empty completion, and on dispose, so the
                // loader is hidden in every case.
                hideLoading()
            }

        compositeDisposable.add(
            foodSettings.subscribe({ data ->
                val settings = data.first
                val data = data.second // average balance and requisites
                // Of the mapped accounts, only the first buffet item and the first hot item reach
                // the state; further items of either kind are dropped.
                val foodUiModels = toUiModel(data.accountsDBModels)
                val buffet =
                    foodUiModels.filterIsInstance<FoodAccount.FoodBuffetItem>().firstOrNull()
                val hot =
                    foodUiModels.filterIsInstance<FoodAccount.FoodHotItem>().firstOrNull()
                _accountDataKtx.update{
                    // copy keeps selectedCard, so an open popup survives a reload; foodItems is
                    // reset to an empty list on each load.
                    it.copy(
                        accountsData = AccountsData(
                            cards = toCards(data.cardDomainList),
                            accountNumber = data.requisitesModel.mNotes.mAccountNumber,
                            foodBuffetItem = buffet,
                            foodHotItem = hot,
                            foodItems = emptyList(),
                            minBuffetBallance = settings.minBuffetBallance,
                            minHotBallance = settings.minHotBallance
                        ),
                        dateFrom = dateFrom
                    )
                }
            }, { th ->
                showCustomError(th)
                Timber.d(th)
                hideLoading()
            })
        )
    }

    private fun showCustomError(e: Throwable) {
        // The throwable's content is not used; every failure leads to the same false event.
        if(!errorAlreadyShown) customErrorDataLiveData.value = false
        errorAlreadyShown = true
    }

    private fun resetErrorFlag() {
        errorAlreadyShown = false
    }

    private fun toCards(cardDomainList: List<CardDomain>): List<Card> {
        // sortedBy on a Boolean puts false before true and is stable. For example, input [X
        // blocked, Y active, Z active] becomes [Y, Z, X].
        return cardDomainList.sortedBy { it.blockedStatus == CardBlockStatus.BLOCKED }.map { // blocked cards last
            val color = if (it.blockedStatus == CardBlockStatus.BLOCKED) {
                R.color.main_blue //blue
            } else {
                R.color.main_green//green
            }
            val id = it.id
            val status = it.status
            val number = it.accountNumber
            val cardNumber = it.cardNumber
            // The dates are reformatted from the yyyy-MM-dd'T'HH:mm:ss pattern to dd.MM.yyyy
            // HH:mm:ss, and null dates stay null.
            val dateTo = it.dateTo.convertDate()
            val dateFrom = it.dateFrom.convertDate()
            Card(status,id, color, number, cardNumber, dateTo, dateFrom)
        }
    }

    private fun String?.convertDate(): String? {
        return if (this != null) {
            DateUtils.convertDateFormat(
                this,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd.MM.yyyy HH:mm:ss"
            )
        } else null
    }

    /**
     * mapNotNull drops accounts of any other type. The buffet check comes first, so an account
     * matching both checks becomes a buffet item.
     */
    private fun toUiModel(accountsDBModels: List<AccountsDBModel>): List<FoodAccount> =
        accountsDBModels.mapNotNull {
            when {
                it.isBuffetType() -> FoodAccount.FoodBuffetItem(
                    it.mTotalSumm,
                    accountId = it.mId,
                    title = it.toType().toTitle()
                )

                // The account id is passed both as accountId and as mId.
                it.isHotType() -> FoodAccount.FoodHotItem(
                    it.mTotalSumm,
                    accountId = it.mId,
                    title = it.toType().toTitle(),
                    mId = it.mId
                )

                else -> null
            }
        }

    fun hidePopup(){
        _accountDataKtx.update{
            it.copy(

                selectedCard = null
            )
        }
    }

    /**
     * Does nothing if no accounts are loaded yet or no card has this id; the popup only appears
     * once getRatePlans sets selectedCard.
     */
    fun showCardPopup(cardId: String) {
        val cards = accountDataKtx.value.accountsData?.cards
        cards?.let {
            val card = it.firstOrNull { card ->
                card.id == cardId
            }
            card?.let {card ->
                getRatePlans(card)
            }
        }
    }

    fun onBlockCardClick(cardId: String) {
        showLoading()
        compositeDisposable.add(
            usersInteractor.getCurrentUser().flatMap {
                // The card is blocked using the current user's regID. If the user lookup completes
                // empty, neither callback runs and only the loader is hidden.
                requisitesInteractor.blockCard(it.regID, cardId, CardBlockStatus.BLOCKED)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({
                   // Closes the popup before reloading, so the reloaded state has no selected
                   // card.
                   _accountDataKtx.update{
                       it.copy(
                           selectedCard = null
                       )
                   }
                    // Reloads with the last loaded dateFrom so the blocked card moves to the end
                    // of the list. If no load has set dateFrom yet, return@subscribe skips the
                    // reload.
                    loadData(accountDataKtx.value.dateFrom?:return@subscribe)
                },{
                    showCustomError(it)
                    Timber.d(it)
                })
        )
    }

    fun getRatePlans(card: Card) {
        showLoading()
        compositeDisposable.add(
            usersInteractor.getCurrentUser().flatMap {
                // onErrorReturn turns a failed rate plan request into an empty list, so the popup
                // still opens; the error callback then only sees failures from the user lookup.
                requisitesInteractor.getUserRatePlans(it.regID, card.accountNumber).onErrorReturn { emptyList() }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe({
                    // Uses the last plan in the returned list. With an empty list, all three
                    // privilege fields on the selected card become null.
                    val lastRatePlan = it.lastOrNull()
                    _accountDataKtx.update{
                        it.copy(
                        selectedCard = card.copy(
                            privilegesActiveTo = lastRatePlan?.endTime,
                            privilegesActiveFrom = lastRatePlan?.startTime,
                            privilegesStatus = lastRatePlan?.planName
                        )
                    )}
                },{
                showCustomError(it)
                    Timber.d(it)
            })
        )
    }
}
