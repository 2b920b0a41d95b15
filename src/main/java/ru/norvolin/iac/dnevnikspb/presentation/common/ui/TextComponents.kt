package ru.norvolin.iac.dnevnikspb.presentation.common.ui

// Текстовые компоненты
object TextComponents
