/*
 * A single shared function object that unbinds whichever container it is given.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object WidgetGoldPlusUnbinder : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        container.unbind()
    }
}
