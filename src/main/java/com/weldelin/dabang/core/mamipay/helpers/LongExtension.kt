/*
 * Formats a Long as a rupiah string using German digit grouping, so 1500000 becomes "Rp1.500.000"
 * with no space after the prefix.
 */
package com.weldelin.dabang.core.mamipay.helpers

import java.text.NumberFormat
import java.util.Locale

fun Long.toStringRupiahNoSpaces() = "Rp" + NumberFormat.getInstance(Locale.GERMAN).format(this)
