/*
 * Relative endpoint paths for the tour feature, read as ListUrls.NAME; the order path serves both
 * history queries and getTourOrder.
 */
package com.weldelin.dabang.feature.mamitour.networks.interfaces

interface ListUrls {

    companion object {

        val GET_MAMI_TOUR_FAQ: String
            get() = "mamitour/faq"

        val GET_MAMI_TOUR_GUIDE: String
            get() = "mamitour/guide"

        val GET_MAMI_TOUR_HAS_ORDER: String
            get() = "mamitour/has-order"

        val GET_MAMI_TOUR_HISTORY: String
            get() = "mamitour/order"

        val GET_MAMI_TOUR_PACKAGE: String
            get() = "mamitour/package"

    }

}
