package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

/**
 * Bind step that hands the stored block to the container's bind.
 */
class TitleKosBenefitBind(
    private val block: (LinearContainer<*>) -> Unit
) : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) = it.bind(block)
}
