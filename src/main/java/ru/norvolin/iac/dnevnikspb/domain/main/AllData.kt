package ru.norvolin.iac.dnevnikspb.domain.main

import com.example.delegateadapter.delegate.diff.IComparableItem
import ru.norvolin.iac.dnevnikspb.data.models.db.AccountsDBModel
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridResultsViewModel
import ru.norvolin.iac.dnevnikspb.presentation.main.grid.viewmodels.ItemGridStatusViewModel

/**
 * класс для хранения и передачи между классами всех данных
 */
data class AllData(
        val allEvents: List<IComparableItem>,
        val gradeHomeWork: GradeHomeWork,
        val itemGridStatus: ItemGridStatusViewModel,
        val accounts: List<AccountsDBModel>?,
        val periods: ItemGridResultsViewModel,
        val showError: Boolean
)
