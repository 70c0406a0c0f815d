package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

/**
 * On attach, binds the max tenant radio group with its action.
 */
class MaxTenantRadioGroupComponentAttacher(
    private val bindAction: (FrameContainer<*>) -> Unit,
) : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) {
        it.bind(bindAction)
    }
}
