/*
 * Provides factory functions for Kotlin ranges. Comparable values delegate to kotlin.ranges, while
 * Double and Float get their own closed and open-ended range classes. checkStepIsPositive is the
 * guard that rejects step values that aren't positive.
 */
@file:JvmName("RangesKt")

package unnamed

import kotlin.SinceKotlin
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * The caller does the positivity test and passes only the result. For step -2 and false this
 * throws IllegalArgumentException("Step must be positive, was: -2.").
 */
fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: " + step + ".")
    }
}

fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> {
    return kotlin.ranges.b(this, that)
}

@SinceKotlin(version = "1.9")
fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> {
    return kotlin.ranges.a(this, that)
}

@SinceKotlin(version = "1.1")
fun rangeTo(a: Double, endInclusive: Double): ClosedFloatingPointRange<Double> {
    // No ordering check happens here, so a start greater than endInclusive still builds a range.
    return DoubleClosedRange(a, endInclusive)
}

@SinceKotlin(version = "1.9")
fun rangeUntil(a: Double, endExclusive: Double): OpenEndRange<Double> {
    // The end is excluded, so rangeUntil(1.0, 2.0) does not contain 2.0.
    return DoubleOpenEndRange(a, endExclusive)
}

@SinceKotlin(version = "1.1")
fun rangeTo(a: Float, endInclusive: Float): ClosedFloatingPointRange<Float> {
    return FloatClosedRange(a, endInclusive)
}

@SinceKotlin(version = "1.9")
fun rangeUntil(a: Float, endExclusive: Float): OpenEndRange<Float> {
    return FloatOpenEndRange(a, endExclusive)
}
