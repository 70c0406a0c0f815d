package com.weldelin.dabang.helper

/**
 * Bundle keys for objects passed without a more specific key.
 */
object EmptyConstant {
    const val CONSTANT_OBJ_1 = "constant_obj_1"
}
