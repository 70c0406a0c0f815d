/*
 * A carousel item with nullable type, title and subtitle; the companion holds three type string
 * values.
 */
package com.weldelin.dabang.models

data class USPCarouselModel(val type: String? = null,
                            val title: String? = null,
                            val subtitle: String? = null) {
    companion object {
        const val TYPE_GOLD_PLUS = "gold_plus"
        const val TYPE_CONTROLLED_PROPERTY = "controlled_property"
        const val TYPE_FLASH_SALE = "flash_sale"
    }
}
