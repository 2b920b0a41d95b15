/*
 * Turns periods and final grades into one result row per subject name, sorted by that name. Each
 * row is sized from the period count. Year-type grades set the row's final grade, and other grades
 * fill its period slots.
 */
package ru.norvolin.iac.dnevnikspb.data.models.db

import android.util.Pair
import java.util.SortedMap

open class SubjectResultConverter {

    companion object {

        @JvmStatic
        fun convert(pair: Pair<List<PeriodsDBModel>, List<FinalGradesModel>>): SortedMap<String, SubjectResultModelNew> {
            val periods = pair.first
            val grades = pair.second

            val resultMap = mutableMapOf<String, SubjectResultModelNew>()

            // With no periods the grades are never visited, so the map stays empty.
            periods.forEachIndexed { index, period ->
                grades.forEach { grade ->
                    val map = resultMap[grade.subjectName]
                    // Rows are keyed by subject name, so grades sharing a name merge into one row.
                    if (map == null) {
                        resultMap[grade.subjectName] = SubjectResultModelNew(
                            grade.subjectName, grade.subjectId, periods.count()
                        )
                    }

                    if (grade.isYearType()) {
                        resultMap[grade.subjectName]?.setFinalGrade = grade.estimateValueName
                    } else {
                        resultMap[grade.subjectName]?.setPeriodGrade?.put(
                            grade.getIndex(),
                            grade.estimateValueName
                        )
                    }
                }
            }
            return resultMap.toSortedMap()
        }
    }

}
