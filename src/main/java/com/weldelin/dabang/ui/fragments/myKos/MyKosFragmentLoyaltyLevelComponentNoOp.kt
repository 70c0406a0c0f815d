/*
 * Callable that accepts any value, including null, and does nothing with it.
 */
package com.weldelin.dabang.ui.fragments.myKos

object MyKosFragmentLoyaltyLevelComponentNoOp : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
