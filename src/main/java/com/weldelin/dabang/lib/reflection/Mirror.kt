/*
 * Internal singleton registry from which AbstractReflection.reflect reads module results.
 */
package com.weldelin.dabang.lib.reflection

internal object Mirror : AbstractMirror()
