package com.weldelin.dabang.feature.goldplus.enums

/**
 * The page a GoldPlus screen was opened from, sent as the tracking source.
 */
enum class GoldPlusDirectPageEnum(val source: String) {
    GP_SUBMISSION("gp submission"),
    SUBMISSION_PAGE("submission page"),
    BROADCAST_CHAT("broadcast chat"),
    PAYMENT_HISTORY("payment history"),
    GP_DASHBOARD("gp dashboard"),
    KOST_LIST("kost list"),
    INVOICE("invoice"),
    OTHER("other");

    // Callers read the source both as a property and through its getter.
    @JvmName("sourceValue") fun getSource(): String = source
}
