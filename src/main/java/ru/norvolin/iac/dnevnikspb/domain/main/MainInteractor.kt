package ru.norvolin.iac.dnevnikspb.domain.main

import io.reactivex.Observable

/**
 * если запрос не вызвал исключение, то выводится то, что пришло. Если вызвал, то выводится то, что вернёт block
 */
inline fun <T> Observable<T>.handleError(crossinline block: () -> T): Observable<T> {
    // Any error becomes the single value from block, then the stream completes.
    return onErrorReturn {
        block()
    }
}
