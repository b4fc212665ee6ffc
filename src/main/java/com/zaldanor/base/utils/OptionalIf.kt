/*
 * A wrapper for a nullable value, built only through ofNullable. Its ifPresent and ifNull return
 * the same instance, so both branches can be chained in one expression, and orElse supplies a
 * fallback.
 */
package com.zaldanor.base.utils

import androidx.core.util.Consumer
import java.util.Objects

class OptionalIf<T> private constructor(private val value: T?) {

    fun get(): T? {
        return value
    }

    val isPresent: Boolean
        get() = value != null

    fun ifPresent(consumer: Consumer<in T>): OptionalIf<T> {
        if (value != null) consumer.accept(value)
        return this
    }

    fun ifNull(consumer: Runnable): OptionalIf<T> {
        if (value == null) consumer.run()
        return this
    }

    fun orElse(other: T): T {
        return value ?: other
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OptionalIf<*>) return false
        // Two empty wrappers are equal, and hashCode gives 0 for an empty one through
        // Objects.hashCode, matching equals.
        return value == o.value
    }

    override fun hashCode(): Int {
        return Objects.hashCode(value)
    }

    override fun toString(): String {
        return if (value != null) String.format("OptionalIf[%s]", value) else "OptionalIf.empty"
    }

    companion object {
        fun <T : Any> ofNullable(value: T?): OptionalIf<T> {
            return OptionalIf(value)
        }
    }
}
