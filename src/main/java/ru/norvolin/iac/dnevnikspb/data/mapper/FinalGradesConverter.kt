/*
 * Flattens a final-grade response into one FinalGradesModel per item, passing the value name,
 * subject name, subject id, type name, date and type code in that order. A null response, data or
 * item list gives an empty list, so this method never returns null.
 */
package ru.norvolin.iac.dnevnikspb.data.mapper

import ru.norvolin.iac.dnevnikspb.data.models.db.FinalGradesModel
import ru.norvolin.iac.dnevnikspb.data.models.response.FinalGradeRespModel

class FinalGradesConverter : BaseMapper<List<FinalGradesModel?>?, FinalGradeRespModel?>() {
  override fun convert(item: FinalGradeRespModel?): List<FinalGradesModel> {
    if (item != null) {
      val mData = item.mData
      if (mData != null) {
        val mItems = mData.mItems
        if (mItems != null) {
          return mItems
              .map {
                FinalGradesModel(
                    it.mEstimateValueName,
                    it.mSubjectName,
                    it.mSubjectId,
                    it.mEstimateTypeName,
                    it.mDate,
                    it.mEstimateTypeCode)
              }
              .toList()
        }
      }
    }
    return emptyList()
  }
}
