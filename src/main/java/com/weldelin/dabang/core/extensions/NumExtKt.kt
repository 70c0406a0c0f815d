/*
 * Rounds by scaling with 10^digits: 1.23456789 at 6 digits becomes 1234567.89, rounds to 1234568,
 * then 1.234568.
 */
package com.weldelin.dabang.core.extensions

import kotlin.math.pow
import kotlin.math.roundToInt

fun Double.roundToDigits(digits: Double = 1.0): Double {
  val factor = 10.0.pow(digits)
  return (this * factor).roundToInt() / factor
}
