/*
 * Gives each property type a lowercase and a capitalized spelling of its name.
 */
package com.weldelin.dabang.feature.base.enums

enum class PropertyTypeEnum(
    val lowerCase: String,
    val capitalized: String
) {
    KOS(
        lowerCase = "kos",
        capitalized = "Kos"
    ),
    APARTEMEN(
        lowerCase = "apartemen",
        capitalized = "Apartemen"
    ),
    /**
     * KOST and APARTMENT are separate entries from KOS and APARTEMEN, so a comparison that should
     * match either spelling must check both.
     */
    KOST(
        lowerCase = "kost",
        capitalized = "Kost"
    ),
    APARTMENT(
        lowerCase = "apartment",
        capitalized = "Apartment"
    ),
    MARKETPLACE(
        lowerCase = "marketplace",
        capitalized = "Marketplace"
    )
}
