/*
 * Error fallback that ignores the throwable and returns the same preset value, which may be null,
 * on every call.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

/**
 * Возвращает заглушку вместо ошибки
 */
internal class MockErrorHandler(private val mock: Any?) : (Throwable) -> Any? {
    override fun invoke(it: Throwable): Any? {
        return mock
    }
}
