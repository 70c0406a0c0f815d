/*
 * Checks number strings before handing them to the standard parsers, so malformed input yields
 * null instead of an exception. isFloatingPointString scans once, left to right, by index; the
 * decimal, double and float converters call it first and also catch NumberFormatException, while
 * the integer converter checks each digit against the radix.
 */
package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

// Helpers for parsing numeric strings

// Checks whether [str] is a decimal or hexadecimal floating-point number, NaN or Infinity,
// with optional surrounding whitespace and an optional f/d suffix.
fun isFloatingPointString(str: String): Boolean {
    var strEnd = str.length - 1
    var strStart = 0
    // Characters at or below a space count as whitespace and are skipped from both ends; an empty
    // or all-blank string returns false.
    while (strStart <= strEnd && str[strStart] <= ' ') strStart++
    if (strStart > strEnd) return false
    while (strEnd > strStart && str[strEnd] <= ' ') strEnd--
    if (str[strStart] == '+' || str[strStart] == '-') strStart++
    if (strStart > strEnd) return false
    var isHex = false
    if (str[strStart] == '0') {
        val afterZero = strStart + 1
        if (afterZero > strEnd) return true
        if ((str[afterZero].code or 0x20) == 'x'.code) {
            strStart += 2
            var pos = strStart
            // Subtracting and masking to 16 bits wraps lower characters to large values, so one
            // compare accepts 0-9 and the OR-0x20 lowercased compare accepts a-f or A-F.
            while (pos <= strEnd && (((str[pos].code - 48) and 0xffff) < 10 || (((str[pos].code or 0x20) - 97) and 0xffff) < 6)) pos++
            val hasIntPart = strStart != pos
            if (pos > strEnd) {
                strStart = -1
            } else {
                var hasFracPart = false
                if (str[pos] == '.') {
                    pos++
                    var fracEnd = pos
                    while (fracEnd <= strEnd && (((str[fracEnd].code - 48) and 0xffff) < 10 || (((str[fracEnd].code or 0x20) - 97) and 0xffff) < 6)) fracEnd++
                    hasFracPart = pos != fracEnd
                    pos = fracEnd
                }
                // Hex needs a digit before or after the point; for 0x1.8p3 the scan stops at p
                // with both parts present.
                strStart = if (!hasIntPart && !hasFracPart) -1 else pos
            }
            // a hexadecimal number must be followed by a binary exponent
            if (strStart == -1 || strStart > strEnd) return false
            isHex = true
        }
    }
    if (!isHex) {
        var pos = strStart
        while (pos <= strEnd && ((str[pos].code - 48) and 0xffff) < 10) pos++
        val hasIntPart = strStart != pos
        if (pos > strEnd) {
            strStart = pos
        } else {
            var hasFracPart = false
            if (str[pos] == '.') {
                pos++
                strStart = pos
                while (strStart <= strEnd && ((str[strStart].code - 48) and 0xffff) < 10) strStart++
                hasFracPart = pos != strStart
            } else {
                strStart = pos
            }
            if (!hasIntPart && !hasFracPart) {
                // without digits only "NaN" or "Infinity" may make up the rest of the string
                val specialValue = when (strEnd) {
                    strStart + 2 -> "NaN"
                    strStart + 7 -> "Infinity"
                    else -> null
                }
                // Case-sensitive match: for -Infinity, strStart is 1 and strEnd is 8, the text
                // matches, and strStart jumps past the end so the string is accepted.
                strStart = if (specialValue == null || str.indexOf(specialValue, strStart, false) != strStart) -1 else strEnd + 1
            }
        }
        if (strStart == -1) return false
        if (strStart > strEnd) return true
    }
    var pos = strStart + 1
    val marker = str[strStart].code or 0x20
    val exponentChar = if (isHex) 'p' else 'e'
    if (marker != exponentChar.code) {
        // Without an exponent, only a decimal mantissa ending in one f or d suffix passes, as in
        // 1.5d.
        return !isHex && (marker == 'f'.code || marker == 'd'.code) && pos > strEnd
    }
    if (pos > strEnd) return false
    if (str[pos] == '+' || str[pos] == '-') {
        pos = strStart + 2
        if (pos > strEnd) return false
    }
    while (pos <= strEnd && ((str[pos].code - 48) and 0xffff) < 10) pos++
    if (pos > strEnd) return true
    // One leftover character after the exponent digits is allowed only as an f or d suffix, so
    // 1.5e3f returns true.
    if (pos == strEnd) {
        val suffix = str[pos].code or 0x20
        return suffix == 'f'.code || suffix == 'd'.code
    }
    return false
}
fun String.toBigIntegerOrNull(): BigInteger? =
    toBigIntegerOrNull(10)
fun String.toBigDecimalOrNull(): BigDecimal? {
    try {
        // The BigDecimal constructor throws NumberFormatException for accepted forms it cannot
        // read, such as NaN, padding spaces or an f suffix, and the catch turns that into null.
        if (isFloatingPointString(this)) return BigDecimal(this)
    } catch (e: NumberFormatException) {
    }
    return null
}
fun String.toDoubleOrNull(): Double? {
    try {
        if (isFloatingPointString(this)) return java.lang.Double.parseDouble(this)
    } catch (e: NumberFormatException) {
    }
    return null
}
fun String.toFloatOrNull(): Float? {
    try {
        if (isFloatingPointString(this)) return java.lang.Float.parseFloat(this)
    } catch (e: NumberFormatException) {
    }
    return null
}
fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    kotlin.text.a.checkRadix(radix)
    val length = length
    if (length == 0) return null
    var start = 0
    // A single character must be a digit, which rejects a lone minus sign; longer strings may
    // start with one minus and every remaining character must give a non-negative digit value.
    if (length == 1) {
        if (kotlin.text.a.digitOf(this[0], radix) < 0) return null
    } else {
        if (this[0] == '-') start++
        for (i in start until length)
            if (kotlin.text.a.digitOf(this[i], radix) < 0) return null
    }
    return BigInteger(this, kotlin.text.a.checkRadix(radix))
}
fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    try {
        if (isFloatingPointString(this)) return BigDecimal(this, mathContext)
    } catch (e: NumberFormatException) {
    }
    return null
}
