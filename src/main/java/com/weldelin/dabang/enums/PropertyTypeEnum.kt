package com.weldelin.dabang.enums

enum class PropertyTypeEnum(val lowerCase: String, val capitalized: String) {
    KOS("kos", "Kos"),
    APARTEMEN("apartemen", "Apartemen"),
    KOST("kost", "Kost"),
    APARTMENT("apartment", "Apartment"),
    MARKETPLACE("marketplace", "Marketplace")
}
