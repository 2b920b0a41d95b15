/*
 * Turns an enter-event response into a list of EnterEventDBModel rows, one per event and in the
 * response's order. When ArrayUtils.isNotEmptyOrNull rejects the event list, an empty list comes
 * back rather than null.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper

import ru.norvolin.iac.dnevnikspb.data.models.response.EnterEventRespModel
import ru.norvolin.iac.dnevnikspb.utils.ArrayUtils
import ru.norvolin.iac.dnevnikspb.utils.DateUtils

class EnterEventConverter : BaseMapper<List<EnterEventDBModel>, EnterEventRespModel>() {
  override fun convert(from: EnterEventRespModel): List<EnterEventDBModel> {
    val reponseList: MutableList<EnterEventDBModel> = ArrayList()
    if (ArrayUtils.isNotEmptyOrNull(from.mEnterEvents)) {
      from.mEnterEvents.forEach {
        val destModel =
            EnterEventDBModel().apply {
              mDirection = it.mDirection
              mDirectionName = it.mName
              mLastUpdateDate = it.mEvtDateTime
              // The time is kept twice: as the raw string and as a stamp parsed with a fixed
              // pattern, which the model uses for sorting.
              mLastUpdateDateLong =
                  DateUtils.parseDateTimeToDateStamp(it.mEvtDateTime, "yyyy-MM-dd'T'HH:mm:ss")
              mShortNameInfoService = it.mShortNameInfoService
            }
        reponseList.add(destModel)
      }
    }
    return reponseList
  }
}
