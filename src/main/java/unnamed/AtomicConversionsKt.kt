/*
 * Converts Java atomics for booleans, ints, longs and references to their Kotlin atomic view and
 * back. Each function returns its receiver unchanged, so both directions give the same object, and
 * an update made through one is seen through the other.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.concurrent.atomics.ExperimentalAtomicApi

/**
 * Receiver and result have the same type, so calling asJavaAtomic and then asKotlinAtomic gives
 * back the original instance.
 */
@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicBoolean.asJavaAtomic(): AtomicBoolean {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicBoolean.asKotlinAtomic(): AtomicBoolean {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicInteger.asJavaAtomic(): AtomicInteger {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicInteger.asKotlinAtomic(): AtomicInteger {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicLong.asJavaAtomic(): AtomicLong {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun AtomicLong.asKotlinAtomic(): AtomicLong {
   return this
}

/**
 * The type parameter T passes through unchanged, so the caller needs no cast.
 */
@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun <T> AtomicReference<T>.asJavaAtomic(): AtomicReference<T> {
   return this
}

@ExperimentalAtomicApi
@SinceKotlin(version = "2.1")
public inline fun <T> AtomicReference<T>.asKotlinAtomic(): AtomicReference<T> {
   return this
}
