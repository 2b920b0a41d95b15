package ru.norvolin.iac.dnevnikspb.data.mapper

/** Информация о входах и выходах из школы. */
class EnterEventDBModel {

  /** Код события прохода */
  var mDirection = 0

  /** Название события для отображения */
  var mDirectionName: String? = null

  /** Дата и время события */
  var mLastUpdateDate: String? = null

  /** Краткое название информационного сервиса */
  var mShortNameInfoService: String? = null

  /** Дата из информации о входах и выходах для сортировки */
  var mLastUpdateDateLong: Long? = null

  /** Обработанный статус с расшировкой mDirection */
  val status: STATUS
    get() {
      // Codes 0 and 6 map to IN_SCHOOL and 1 and 7 to OUT_SCHOOL. Any other code stays UNKNOWN.
      var status = STATUS.UNKNOWN
      if (mDirection == ENTER_CODE || mDirection == RE_ENTER_CODE) {
        status = STATUS.IN_SCHOOL
      }
      // The two code sets don't overlap, so the order of these checks doesn't affect the result.
      if (mDirection == EXIT_CODE || mDirection == RE_EXIT_CODE) {
        status = STATUS.OUT_SCHOOL
      }
      return status
    }

  enum class STATUS {
    IN_SCHOOL,
    OUT_SCHOOL,
    UNKNOWN
  }

  companion object {
    private const val ENTER_CODE = 0
    private const val EXIT_CODE = 1
    private const val RE_ENTER_CODE = 6
    private const val RE_EXIT_CODE = 7
  }
}
