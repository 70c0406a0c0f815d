/*
 * Singleton that passes GlobalModuleLoader to the base init when first accessed.
 */
package com.weldelin.dabang.core

import com.weldelin.dabang.lib.reflection.AbstractReflection
import com.weldelin.dabang.lib.reflection.GlobalModuleLoader

object Reflection : AbstractReflection() {
    init {
        init(GlobalModuleLoader)
    }
}
