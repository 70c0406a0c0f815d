/*
 * A stateless function object that calls unbind on any linear container.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object TitleKosBenefitUnbind : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) = it.unbind()
}
