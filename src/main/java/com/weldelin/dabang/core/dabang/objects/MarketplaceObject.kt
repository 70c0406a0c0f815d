/*
 * Key strings exposed through getters that return the same literal on every call, plus one mutable
 * global radius value that starts at 0.0.
 */
package com.weldelin.dabang.core.dabang.objects

object MarketplaceObject {

    val KEY_IS_FROM_STATISTIC_MARKET: String
        get() = "key_is_from_statistic_market"

    val KEY_MARKET_PRODUCT: String
        get() = "barang"

    val KEY_MARKET_SERVICE: String
        get() = "jasa"

    val KEY_PRODUCT_ID: String
        get() = "key_product_id"

    var radiusMarket: Double = 0.0

}
