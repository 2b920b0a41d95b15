/*
 * Gathers the data behind a requisites popup for the current user: payment requisites, accounts,
 * cards, the agreement flag, transfers between food types, auto-transfer settings, the buffet
 * limit and card blocking. Most calls first resolve the current user through UsersInteractor and
 * pass its regID to IRepository. The agreement calls also combine the user with requisites() to
 * get the account number. The remaining methods take regId from the caller and forward it straight
 * to the repository. Every result is an RxJava Maybe, so an empty current user or an empty
 * repository reply completes without emitting.
 */
package ru.norvolin.iac.dnevnikspb.domain.popups.requisites

import io.reactivex.Maybe
import javax.inject.Inject
import ru.norvolin.iac.dnevnikspb.data.IRepository
import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus
import ru.norvolin.iac.dnevnikspb.data.api.CardBlockStatus
import ru.norvolin.iac.dnevnikspb.data.api.FoodTypeRequest
import ru.norvolin.iac.dnevnikspb.data.models.AccountNumber
import ru.norvolin.iac.dnevnikspb.data.models.AgreementDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardBlockDomain
import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.FoodSettingsDomain
import ru.norvolin.iac.dnevnikspb.data.models.PaymentInstructionsDomain
import ru.norvolin.iac.dnevnikspb.data.models.RatePlanDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.data.sources.remote.LimitBuffetDomain
import ru.norvolin.iac.dnevnikspb.data.sources.remote.PaymentUrl
import ru.norvolin.iac.dnevnikspb.domain.UsersInteractor
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.toTitle

class RequisitesPopupInteractor @Inject constructor(
    private val repository: IRepository,
    private val usersInteractor: UsersInteractor
) {

    /**
     * The user's nameSurname() is written into fio on the repository's model in place before it is
     * emitted. If getRequisites completes empty, zip completes empty too.
     */
    fun requisites(): Maybe<RequisitesModel> = usersInteractor.getCurrentUser().flatMap { user ->
        return@flatMap Maybe.zip(
            Maybe.just(user.nameSurname()),
            repository.getRequisites(user.regID),
            { fio, requisitesModel ->
                requisitesModel.fio = fio
                requisitesModel
            })
    }


    /**
     * Turns each stored account row into an AccountsDomain through toAccounts, keeping the
     * repository's order.
     */
    fun getAccounts(): Maybe<List<AccountsDomain>> = usersInteractor.getCurrentUser().flatMap{
        repository.getAccount(it.regID).map{toAccounts(it)}
    }

    fun getCards(): Maybe<List<CardDomain>> = usersInteractor.getCurrentUser().flatMap {
        repository.getCards(it.regID)
    }

    /**
     * The current user is requested twice, once directly and once inside requisites(). zipWith
     * waits for both. The account number is read from the requisites notes, so an empty requisites
     * result yields no agreement.
     */
    fun getAgreement(): Maybe<AgreementDomain> =
        usersInteractor
               .getCurrentUser()
               .zipWith(requisites(), ::Pair)
               .flatMap{ (currentUser, requisites) ->
                repository.getAgreements(currentUser.regID, AccountNumber(requisites.mNotes.mAccountNumber))
            }

    /**
     * Uses the same user and requisites pairing as getAgreement. isChecked is passed on unchanged
     * as the new agreement state.
     */
    fun setAgreement(isChecked: Boolean): Maybe<AgreementDomain> =
        usersInteractor.getCurrentUser().zipWith(requisites(), ::Pair)
            .flatMap{ (currentUser, requisites) ->
            repository.setAgreement(
                currentUser.regID,
                AccountNumber(requisites.mNotes.mAccountNumber),
                isChecked)
        }

    /**
     * Only regID comes from the current user. The source and target food types, the sum and the
     * account number come from the caller as given.
     */
    fun transfer(
        transferFrom: FoodTypeRequest,
        transferTo:FoodTypeRequest,
        sum:Double,
        accountNumber:AccountNumber): Maybe<Boolean> = usersInteractor.getCurrentUser()
        .flatMap {
            repository.transfer(it.regID, transferFrom, transferTo, sum, accountNumber)
        }

    fun getPaymentUrl(): Maybe<PaymentUrl>
        = repository.getPaymentUrl()

    fun getSettings(regId: String, accountNumber: AccountNumber): Maybe<FoodSettingsDomain>
        = repository.getSettings(regId, accountNumber)

    fun getPaymentInstructions(regId: String, accountNumber: AccountNumber): Maybe<List<PaymentInstructionsDomain>>
        = repository.getPaymentInstructions(regId, accountNumber)

    fun getUserRatePlans(regId: String, accountNumber: AccountNumber): Maybe<List<RatePlanDomain>>
        = repository.getUserRatePlans(regId, accountNumber)

    fun getLimitBuffet(regId: String): Maybe<LimitBuffetDomain>
        = repository.getLimitBuffet(regId)

    fun setLimitBuffet(regId: String, amount: Int): Maybe<LimitBuffetDomain>
        = repository.setLimitBuffet(regId, amount)

    /**
     * The food type has only two outcomes: any account whose isHotType() is false becomes BUFFET.
     * The title is always derived from that chosen type.
     */
    private fun toAccounts(accounts: List<AccountsDBModel>): List<AccountsDomain>{
        return accounts.map{
            val foodType = if (it.isHotType()) FoodType.HOT_TYPE else FoodType.BUFFET
            AccountsDomain(it.mId, it.mTotalSumm.toDouble(), foodType, foodType.toTitle())
        }
    }

    fun blockCard(regId: String, cardId: String, status: CardBlockStatus): Maybe<CardBlockDomain>
        = repository.blockCard(regId, cardId, status)


    /**
     * Both minimum balances are passed on as strings without being parsed or checked here.
     */
    fun setSettings(regId: String,
                    accountNumber: AccountNumber,
                    minBuffetBallance: String,
                    minHotBallance: String,
                    status: AutoTransferStatus):
            Maybe<FoodSettingsDomain> = repository.setSettings(
        regId,
        accountNumber,
        minBuffetBallance,
        minHotBallance,
        status
    )

}
