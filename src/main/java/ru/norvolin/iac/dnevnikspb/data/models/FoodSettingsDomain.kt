/*
 * Food settings in which every field has a default: zero balances and sum, DENNY auto-transfer and
 * no id.
 */
package ru.norvolin.iac.dnevnikspb.data.models

import ru.norvolin.iac.dnevnikspb.data.api.AutoTransferStatus

class FoodSettingsDomain(
    val id: Int? = null,
    val minBuffetBallance: Int = 0,
    val minHotBallance: Int = 0,
    val autoTransferStatus: AutoTransferStatus = AutoTransferStatus.DENNY,
    val sum: Int? = 0,
)
