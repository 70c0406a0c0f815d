/*
 * Holds four read-only nullable strings; since fields are val, change one through copy().
 */
package com.weldelin.dabang.feature.mamipoin.models

data class LastChangeModel(
    val type: String? = null,
    val lastUpdateDate: String? = null,
    val title: String? = null,
    val message: String? = null
) {
}
