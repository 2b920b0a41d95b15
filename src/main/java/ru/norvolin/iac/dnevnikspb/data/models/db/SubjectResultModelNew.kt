/*
 * Holds one subject's final grade and period grades, each slot starting as a "-" placeholder.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db

data class SubjectResultModelNew(
    val subjectName: String,
    val subjectId: Int,
    val totalPeriodsWithYearCount: Int
) {

    var setFinalGrade: String? = null
    var setPeriodGrade: MutableMap<Int, String> = mutableMapOf()

    init {
        // Inclusive range: a count of 3 gives keys 0 to 3.
        for (i in 0..totalPeriodsWithYearCount) {
            setPeriodGrade[i] = "-"
        }
    }

    fun getPeriodText(index: Int): String {
        return setPeriodGrade[index] ?: ""
    }

    fun isPeriodGradeNum(index: Int): Boolean {
        val value = setPeriodGrade[index]
        // A "-" placeholder or missing index yields false.
        return try {
            value?.toInt() != null
        } catch (e: Exception) {
            false
        }
    }

}
