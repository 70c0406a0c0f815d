/*
 * Registry that maps a FeatureModule class to a block turning an instance of that class into its
 * result. link replaces any block already stored for the same class. retrieve looks up the
 * argument's exact runtime class, so a subclass needs its own link, and it throws
 * IllegalStateException when no block is linked.
 */
package com.weldelin.dabang.lib.reflection

import kotlin.reflect.KClass

abstract class AbstractMirror {

    private val blocks = linkedMapOf<KClass<*>, (Any) -> Any>()

    fun init() {
        blocks.clear()
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : FeatureModule<*>> link(type: KClass<T>, block: (T) -> Any) {
        blocks[type] = block as (Any) -> Any
    }

    fun <T : FeatureModule<*>> link(type: Class<T>, block: (T) -> Any) = link(type.kotlin, block)

    @Synchronized
    fun <T : FeatureModule<*>> unlink(type: KClass<T>) {
        blocks.remove(type)
    }

    fun <T : FeatureModule<*>> unlink(type: Class<T>) = unlink(type.kotlin)

    @Suppress("UNCHECKED_CAST")
    internal fun <T : FeatureModule<C>, C : Any> retrieve(arg: T): C {
        val block = blocks[arg.javaClass.kotlin] ?: error("${arg.javaClass} not found!")
        return block(arg) as C
    }
}
