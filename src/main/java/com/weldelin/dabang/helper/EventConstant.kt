package com.weldelin.dabang.helper

/**
 * Bundle keys of EventBus messages.
 */
object EventConstant {
    const val KEY_INDEX = "key_index"
}
