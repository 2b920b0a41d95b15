/*
 * Wraps a value that get can read repeatedly but consume hands out once, leaving null behind;
 * doOnConsume runs a block only on that first take.
 */
package ru.norvolin.iac.dnevnikspb.presentation

import java.util.concurrent.atomic.AtomicReference

/**
 * Обертка над изменяемым значением, которое мы хотим использовать только один раз.
 */
class ConsumableProperty<T>(value: T? = null) {
    private val reference = AtomicReference<T?>(value)

    /**
     * getAndSet swaps in null atomically, so of two concurrent callers only one receives the
     * value.
     */
    fun consume(): T? = reference.getAndSet(null)

    inline fun doOnConsume(block: T.() -> Unit) {
        consume()?.block()
    }

    fun get(): T? = reference.get()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConsumableProperty<*>

        if (reference.get() != other.reference.get()) return false

        return true
    }

    override fun hashCode(): Int {
        return reference.get()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ConsumableProperty(value=$reference)"
    }
}
