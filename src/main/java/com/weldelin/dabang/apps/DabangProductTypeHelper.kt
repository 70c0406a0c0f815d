package com.weldelin.dabang.apps

/**
 * The product id under review, taken from remote config ("product_id_for_review") when the app
 * starts. It keeps its last value when a fetch fails.
 */
object DabangProductTypeHelper {

    var productIdForReview: Long = 0L
        private set

    fun setUpDabangProductType(productId: Long) {
        productIdForReview = productId
    }
}
