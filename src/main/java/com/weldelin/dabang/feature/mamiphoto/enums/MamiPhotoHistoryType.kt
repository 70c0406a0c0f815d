package com.weldelin.dabang.feature.mamiphoto.enums

/**
 * The two tabs of the photo package history.
 */
enum class MamiPhotoHistoryType {
    ON_PROCESS,
    DONE
}
