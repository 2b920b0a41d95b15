/*
 * Declares an empty class with no members in the calendar package.
 */
package ru.norvolin.iac.dnevnikspb.domain.calendar

class CalendExt
