/*
 * Named module whose ModuleArgs reuse its name. connect links ModuleArgs in Mirror, and disconnect
 * unlinks it.
 */
package com.weldelin.dabang.lib.reflection

abstract class Module(val moduleName: String) {

    open class ModuleArgs<T : Any>(link: Module) : FeatureModule<T>(link.moduleName)
    companion object {
        internal fun connect() = Mirror.link(ModuleArgs::class) {}

        internal fun disconnect() = Mirror.unlink(ModuleArgs::class)
    }
}
