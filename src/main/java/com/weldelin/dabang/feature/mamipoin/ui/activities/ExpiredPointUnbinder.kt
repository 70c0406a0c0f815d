/*
 * A single shared detach hook that unbinds whatever container it receives.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object ExpiredPointUnbinder : (LinearContainer<*>) -> Unit {

    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
