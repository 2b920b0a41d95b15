/*
 * A Throwable that carries only a message and no cause.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

class CustomError(message: String): Throwable(message)
