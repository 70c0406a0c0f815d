/*
 * Stateless callback that unbinds whatever LinearContainer it is handed.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object UnbindComponentLambda : (LinearContainer<*>) -> Unit {

    override fun invoke(container: LinearContainer<*>) = container.unbind()

}
