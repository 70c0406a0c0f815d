/*
 * Turns a binder function into a container binder: each container is cast to
 * RelativeContainer<Any> and bound with a patchState lambda that calls that function.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class WidgetGoldPlusBinder(private val binder: (Any?) -> Any?) :
    (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        (container as RelativeContainer<Any>).bind(patchState = { binder(this) })
    }
}
