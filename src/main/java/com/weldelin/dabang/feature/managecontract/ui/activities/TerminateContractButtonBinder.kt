/*
 * Binds any FrameContainer to the untyped callback given at construction.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

internal class TerminateContractButtonBinder(

    private val function: (Any?) -> Unit
) : (FrameContainer<*>) -> Unit {

    override fun invoke(container: FrameContainer<*>) {
        container.bind(function)
    }
}
