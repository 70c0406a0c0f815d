/*
 * Keeps a single string key as a compile-time constant for shared lookups.
 */
package com.weldelin.dabang.lib.reflection

object ReflectionRemoteConfig {
    const val IS_ENABLE_DETAIL_KOS_TRANSITION = "is_enable_detail_kos_transition"
}
