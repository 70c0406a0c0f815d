/*
 * Turns a block that configures DividerCV.State into an attach callback that binds the divider
 * with it.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class DividerBindAction(val property: DividerCV.State.() -> Unit) :
    (DividerCV) -> Unit {

    override fun invoke(divider: DividerCV) {
        divider.bind(property)
    }
}
