/*
 * Lists three upload states; this file defines no transitions between them.
 */
package com.weldelin.dabang.feature.bookingstaysetting.enums

enum class UploaderState {
    EMPTY,
    LOADING,
    LOADED
}
