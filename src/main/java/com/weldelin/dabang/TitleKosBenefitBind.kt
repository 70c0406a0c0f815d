/*
 * Holds a receiver block and hands it to a linear container's bind on each call.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class TitleKosBenefitBind<S>(
    private val block: S.() -> Unit
) : (LinearContainer<S>) -> Unit {
    override fun invoke(it: LinearContainer<S>) = it.bind(block)
}
