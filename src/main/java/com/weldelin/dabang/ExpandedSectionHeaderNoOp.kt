/*
 * Block of type (Any?) -> Unit that ignores its argument and does nothing.
 */
package com.weldelin.dabang

object ExpandedSectionHeaderNoOp : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
