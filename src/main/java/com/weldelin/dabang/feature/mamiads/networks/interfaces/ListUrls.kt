/*
 * Holds the deep-link scheme, help page address and relative API paths for the ads feature; paths
 * containing {id} need that placeholder replaced before use.
 */
package com.weldelin.dabang.feature.mamiads.networks.interfaces

interface ListUrls {
    companion object {
        const val MAMIADS_DASHBOARD_SCHEME = "exampleapp://s/mamiads"
        const val MAMIADS_HELP_URL = "https://help.example/post/apa-itu-mamiads"
        const val CHAT_CHANNEL = "chat/channel"
        const val GET_STATISTIC_HIGHLIGHTED_ROOM = "premium/statistic/highlighted-room-type"
        /**
         * MamiAdsDataSourceV3 swaps {id} for the identifier it is given, so 42 gives
         * premium/statistic/42.
         */
        const val PREMIUM_STATISTIC = "premium/statistic/{id}"
        const val PREMIUM_STATISTIC_VISITOR = "premium/statistic/{id}/visitor"
    }
}
