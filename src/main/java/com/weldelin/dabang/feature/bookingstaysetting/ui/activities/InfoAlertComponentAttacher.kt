/*
 * Attach callback for the info alert row: casts the container to RelativeContainer<Any> and binds
 * it with the stored action, which also accepts null.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class InfoAlertComponentAttacher(
    private val bindAction: (Any?) -> Unit,
) : (RelativeContainer<*>) -> Unit {
    override fun invoke(it: RelativeContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (it as RelativeContainer<Any>).bind(bindAction)
    }
}
