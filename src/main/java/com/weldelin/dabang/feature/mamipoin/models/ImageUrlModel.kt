/*
 * Groups four nullable strings named by size, each null until set.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class ImageUrlModel(
    var large: String? = null,
    var medium: String? = null,
    var real: String? = null,
    var small: String? = null
) {
}
