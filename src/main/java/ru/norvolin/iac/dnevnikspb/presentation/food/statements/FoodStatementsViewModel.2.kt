package ru.norvolin.iac.dnevnikspb.presentation.food.statements

import org.joda.time.LocalDateTime
import ru.norvolin.iac.dnevnikspb.presentation.food.FoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.TransactionFoodType
import ru.norvolin.iac.dnevnikspb.presentation.food.toUIFoodItemNew
import ru.norvolin.iac.dnevnikspb.presentation.food.daytransactions.dayAdapter.FoodDayItemUIModel
import ru.norvolin.iac.dnevnikspb.utils.DateUtils

// Before August the date is moved back to September of the previous year;
// the result is the day before the first day of that month.
internal fun LocalDateTime.getFirstDayOfSchool(): LocalDateTime {
    var currentDate = this
    val starMonth = 8
    val offset = 3
    // Months 1–7 move back month+3 months to September: March minus 6 gives the previous
    // September, returning 31 August. From August on, October returns 30 September.
    if (currentDate.monthOfYear < starMonth) {
        val diff = currentDate.monthOfYear + offset
        currentDate = currentDate.minusMonths(diff)
    }
    return currentDate.withDayOfMonth(1).minusDays(1)
}

private fun FoodType.toFilter(): FilterType.Filters =
    when (this) {
        FoodType.HOT_TYPE -> FilterType.Filters.Hot
        FoodType.BUFFET -> FilterType.Filters.Buffet
    }

private fun TransactionFoodType.toFilter(): FilterType.Filters =
    when (this) {
        TransactionFoodType.WITHDRAW -> FilterType.Filters.Withdraw
        TransactionFoodType.TOPUP -> FilterType.Filters.Topup
    }


fun List<FoodDayItemUIModel>.toUiStatementList(): List<StateList> {
    // Null conversions become an empty key, so those rows share one blank header.
    val regroup = groupBy {
        DateUtils.convertDateFormat(
            it.model.mTimestamp,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMMM"
        ).orEmpty()

    }

    // Headers follow first-appearance order, and a header remains even if all its items map to
    // null.
    return regroup.entries.flatMap {
        listOf(StateList.Header(it.key)) +
            it.value.mapNotNull { it.toUIFoodItemNew()?.map { StateList.Item(data = it) } }.flatten()
    }
}
