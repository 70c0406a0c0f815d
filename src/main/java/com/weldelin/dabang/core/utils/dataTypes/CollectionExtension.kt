/*
 * Null-safety helpers that treat an empty list as null and skip null map values.
 */
package com.weldelin.dabang.core.utils.dataTypes

fun <T> List<T>?.nullIfEmpty(): List<T>? = if (this.isNullOrEmpty()) null else this

fun <K, V> HashMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (value != null) {
        put(key, value)
    }
}
