/*
 * Request code constants shared across screens, here one for rating detail.
 */
package com.weldelin.dabang.feature.base.helpers

object RequestCodeObject {
    const val DETAIL_RATING = 11
}
