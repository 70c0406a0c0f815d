/*
 * Stateless singleton that calls unbind on whatever list row container it is given.
 */
package com.weldelin.dabang.ui.fragments.goldplus

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object GPWaitingPaymentListUnbinder : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
