/*
 * Singleton callable that calls unbind on the given LinearContainer; holds no state.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object MyKosFragmentMenuItemComponentUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(p1: LinearContainer<*>) {
        p1.unbind()
    }
}
