/*
 * Scheme identifiers and matching path segments for the MAMIPOIN landing, history and expired
 * screens, plus the SS+ identifier.
 */
package com.weldelin.dabang.feature.base.helpers

object Scheme {
    const val MAMIPOIN_LANDING_PAGE = "user-mamipoint"
    const val MAMIPOIN_HISTORY = "user-point-history"
    const val MAMIPOIN_EXPIRED = "user-point-expired"
    const val PATH_MAMIPOIN_LANDING_PAGE = "mamipoin"
    const val PATH_MAMIPOIN_HISTORY = "history"
    const val PATH_MAMIPOIN_EXPIRED = "expired"
    const val SS_PLUS = "user-singgahsini-plus"
}
