/*
 * Named key whose type parameter sets what Mirror retrieval returns.
 */
package com.weldelin.dabang.lib.reflection

abstract class FeatureModule<T : Any>(val moduleName: String)
