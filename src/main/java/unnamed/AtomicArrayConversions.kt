/*
 * Conversions between the Java and Kotlin atomic array types for int, long and reference arrays.
 * Each function returns its receiver unchanged, so no elements are copied and both views share one
 * storage.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLongArray
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.SinceKotlin
import kotlin.concurrent.atomics.ExperimentalAtomicApi

/**
 * JvmName sets the JVM method name; the int, long and reference overloads take different receiver
 * types, so their JVM signatures do not clash.
 */
@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asJavaAtomicArray")
public fun AtomicIntegerArray.asJavaAtomicArray(): AtomicIntegerArray {
    // Since this is returned, a write made through either view is seen by the other.
    return this
}

@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asKotlinAtomicArray")
public fun AtomicIntegerArray.asKotlinAtomicArray(): AtomicIntegerArray {
    return this
}

@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asJavaAtomicArray")
public fun AtomicLongArray.asJavaAtomicArray(): AtomicLongArray {
    return this
}

@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asKotlinAtomicArray")
public fun AtomicLongArray.asKotlinAtomicArray(): AtomicLongArray {
    return this
}

@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asJavaAtomicArray")
public fun <T> AtomicReferenceArray<T>.asJavaAtomicArray(): AtomicReferenceArray<T> {
    return this
}

@SinceKotlin(version = "2.1")
@ExperimentalAtomicApi
@JvmName(name = "asKotlinAtomicArray")
public fun <T> AtomicReferenceArray<T>.asKotlinAtomicArray(): AtomicReferenceArray<T> {
    return this
}
