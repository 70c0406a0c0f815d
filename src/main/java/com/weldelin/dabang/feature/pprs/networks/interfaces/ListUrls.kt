/*
 * Holds the asset URL, the web hosts and the relative endpoint paths used by the PPRS remote data
 * source. The interface itself declares no members, so every value is reached through its
 * companion object.
 */
package com.weldelin.dabang.feature.pprs.networks.interfaces

interface ListUrls {
    companion object {
        const val PERFORMANCE_BACKGROUND_URL = "https://app.example/assets/_external-use/lpl-owner-dashboard/bg-grass-green.png"

        val DORMELOR_PRODUCTION_WEB_OWNER_URL: String
            get() = "https://owner.app.example"

        val DORMELOR_DOMAIN_STAGING_URL: String
            get() = "staging.example"

        val GET_PRODUCT_RECOMMENDATION: String
            get() = "owner/product-recommendation/{listing_id}"

        val GET_ROOM_STATISTIC: String
            get() = "room/statistic"

        val GET_ROOM_STATISTIC_BY_LISTING_ID: String
            get() = "room/statistic/{listing_id}"

        val GET_OWNER_ROOM_TYPE_COUNT: String
            get() = "owner/room-type/count"

        val GET_OWNER_ROOM_TYPE_BY_LISTING_ID: String
            get() = "owner/room-type/{listing_id}"

        val OWNER_STATISTIC_PERFORMANCE: String
            get() = "owner/statistic/performance"

        val GET_STATISTIC_PERFORMANCE_TOOLTIP: String
            get() = "room/statistic/performance-tooltip"
    }
}
