/*
 * Enumerates the four states ENABLE, DISABLE, FOCUS and ERROR for a nominal value.
 */
package com.weldelin.dabang.feature.mamiads.enums

enum class NominalStatus {
    ENABLE,
    DISABLE,
    FOCUS,
    ERROR
}
