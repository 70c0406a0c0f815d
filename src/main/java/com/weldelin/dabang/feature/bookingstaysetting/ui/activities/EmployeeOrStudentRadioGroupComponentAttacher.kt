/*
 * Attach callback for the employee or student radio group: casts the container to take any value
 * and binds it with the stored action.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class EmployeeOrStudentRadioGroupComponentAttacher(
    private val bindAction: (Any?) -> Unit,
) : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as FrameContainer<Any?>).bind(bindAction)
    }
}
