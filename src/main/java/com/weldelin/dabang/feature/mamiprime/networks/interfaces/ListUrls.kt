/*
 * Relative endpoint paths and a placeholder key; GET_ORDER and POST_ORDER share one path, so those
 * requests differ by ApiMethod and body.
 */
package com.weldelin.dabang.feature.mamiprime.networks.interfaces

interface ListUrls {
    companion object {
        const val GET_ORDER = "prime/order"
        const val GET_PRIME_PACKAGE = "prime/package/{subdistrict_id}"
        const val POST_ORDER = "prime/order"
        const val GET_FAQ = "prime/faq"
        const val SUBDISTRICT_ID_KEY = "{subdistrict_id}"
        const val PRIME_PLACEMENT = "prime/placement"
        const val GET_OWNER_ROOM_TYPE_COUNT = "owner/room-type/count"
        /**
         * Its "{id}" placeholder is filled by a literal string replace.
         */
        const val GET_TOP_NEARBY_KEYWORD = "owner/room-type/{id}/top-nearby-keyword"
    }
}
