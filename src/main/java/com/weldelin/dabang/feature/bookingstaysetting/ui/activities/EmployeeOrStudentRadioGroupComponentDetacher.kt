/*
 * Detach callback paired with the employee or student radio group attacher; all it does is call
 * unbind on the container.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object EmployeeOrStudentRadioGroupComponentDetacher : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) {
        it.unbind()
    }
}
