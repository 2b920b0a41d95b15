@file:JvmName("CalendExtKt")

package ru.norvolin.iac.dnevnikspb.domain.calendar

import ru.norvolin.iac.dnevnikspb.data.models.db.TableWeekHWDBModel

// Adds entries from shList whose lesson number is not yet present in this list
fun List<TableWeekHWDBModel>.mergeScheduleLists(shList: List<TableWeekHWDBModel>): MutableList<TableWeekHWDBModel> {
    val list = mutableListOf<TableWeekHWDBModel>()
    // With an empty receiver, shList is copied whole, duplicates included.
    if (this.isEmpty()) {
        list.addAll(shList)
    } else {
        list.addAll(this)
        shList.map {
            if (isNotEmpty()) {
                // Checks only the receiver, not items added so far: [1,2] with shList [2,3,3]
                // gives [1,2,3,3].
                val found = any { m -> m.mNumber == it.mNumber }
                if (!found)
                    list.add(it)
            }
        }
    }
    return list
}
