/*
 * Lists four axis choices: none, X alone, Y alone, or both.
 */
package com.weldelin.dabang.enums

enum class AxisType {
    NONE,
    X,
    Y,
    XY
}
