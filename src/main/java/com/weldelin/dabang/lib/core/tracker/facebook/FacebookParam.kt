/*
 * Holds optional Facebook event parameters. City and region default to "-", and every other field
 * defaults to null.
 */
package com.weldelin.dabang.lib.core.tracker.facebook

data class FacebookParam(
    var contentId: String? = null,
    var content: String? = null,
    var price: Double? = null,
    var priceType: String? = null,
    var city: String? = "-",
    var region: String? = "-",
    var productCategory: String? = null,
    var redirectionSource: String? = null,
    var checkInDate: String? = null,
    var checkOutDate: String? = null
)
