/*
 * Stateless singleton function that unbinds whatever LinearContainer it receives.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object LinearContainerUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
