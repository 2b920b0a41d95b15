/*
 * Builds PeriodsDBModel rows from a periods response and keeps only items whose education period
 * id is in GlobalApi.AVERAGE_PERIODS. A null response, data or item list gives an empty list.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper

import ru.norvolin.iac.dnevnikspb.data.api.GlobalApi
import ru.norvolin.iac.dnevnikspb.data.models.db.PeriodsDBModel
import ru.norvolin.iac.dnevnikspb.data.models.response.PeriodsRespModel

class PeriodsConverter : BaseMapper<List<PeriodsDBModel>, PeriodsRespModel?>() {
  override fun convert(respModel: PeriodsRespModel?): List<PeriodsDBModel> {
    if (respModel != null) {
      val mData = respModel.mData
      if (mData != null) {
        val mItems = mData.mItems
        if (mItems != null) {
          return mItems
              .filter { it.mEducationPeriod.mId in GlobalApi.AVERAGE_PERIODS }
              .mapIndexed { index, it ->
                PeriodsDBModel().apply {
                  mDateFrom = it.mDateFrom
                  mDateTo = it.mDateTo
                  mName = it.mName
                  mParent = it.mParent
                  mEducationPeriodCode = it.mEducationPeriod.mCode
                  mEducationPeriodId = it.mEducationPeriod.mId
                  // The index counts positions after the filter. For example, with ids A, X and B
                  // where only A and B are listed, A gets 0 and B gets 1.
                  this.index = index
                }
              }
              .toList()
        }
      }
    }

    return emptyList()
  }
}
