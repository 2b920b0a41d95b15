package ru.norvolin.iac.dnevnikspb.presentation.food.cards

import ru.norvolin.iac.dnevnikspb.data.models.CardDomain
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.db.RequisitesModel
import ru.norvolin.iac.dnevnikspb.domain.popups.requisites.AccountsDomain

/**
 * Internal, so only this module can use it; no field has a default, so every value must be
 * passed.
 */
internal data class FoodsCardsData(val accountsDBModels: List<AccountsDBModel>,
                                  val requisitesModel: RequisitesModel,
                                  val cardDomainList:List<CardDomain>,
                                  val accountsDomains: List<AccountsDomain>,
                                  val regID:String
)
