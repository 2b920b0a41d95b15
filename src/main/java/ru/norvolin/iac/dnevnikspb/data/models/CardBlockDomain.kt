/*
 * Carries one success flag for the result of a card block.
 */
package ru.norvolin.iac.dnevnikspb.data.models

class CardBlockDomain(val success: Boolean)
