/*
 * Stateless object that calls unbind on any LinearContainer passed in.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object PropertyHeaderUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(view: LinearContainer<*>) {
        view.unbind()
    }
}
