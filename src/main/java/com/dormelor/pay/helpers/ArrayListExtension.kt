/*
 * Returns the value of the first pair whose key matches exactly, with case counting.
 */
package com.dormelor.pay.helpers

fun ArrayList<Pair<String, Any?>>.getValue(key: String): Any? {
    return this.firstOrNull() {
        return@firstOrNull it.first.equals(key, ignoreCase = false)
    }?.second
}
