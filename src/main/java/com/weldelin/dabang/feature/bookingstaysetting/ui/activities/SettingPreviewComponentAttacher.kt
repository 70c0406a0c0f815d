/*
 * Attach callback for the setting preview row: casts the incoming container to take any value and
 * binds it with the stored action.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class SettingPreviewComponentAttacher(
    private val bindAction: (Any?) -> Unit,
) : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as LinearContainer<Any?>).bind(bindAction)
    }
}
