/*
 * Folds any number of values into one Int hash. It starts from 17, and for each value it
 * multiplies the running hash by 31 and adds that value's hash. Null counts as 0, and booleans
 * count as 1231 or 1237.
 */
package com.sendbird.android.auth.util

object HashUtils {
    // similar behaviour to java.util.Objects.hash
    @JvmStatic
    fun generateHashCode(vararg values: Any?): Int {
        var hash = 17
        for (value in values) {
            // A single null gives 17 * 31 + 0 = 527. Overflow wraps silently, as in any Int
            // arithmetic.
            hash = (hash * 31) + when {
                value == null -> 0
                value is Int || value is Char || value is Short || value is Byte -> value.hashCode()
                value is Boolean -> if (value) 1231 else 1237
                value is Float -> java.lang.Float.floatToRawIntBits(value)
                value is Long -> java.lang.Long.valueOf(value.toLong()).hashCode()
                value is Double -> java.lang.Double.doubleToRawLongBits(value).let { (it xor (it ushr 32)).toInt() }
                else -> value.hashCode()
            }
        }
        return hash
    }
}
