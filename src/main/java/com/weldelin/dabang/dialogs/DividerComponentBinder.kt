package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Applies the given State setup to a DividerCV when it is bound.
 */
class DividerComponentBinder(val binder: (DividerCV.State.() -> Unit)) : (LinearContainer<*>) -> Unit {

   override fun invoke(component: LinearContainer<*>) {
      component.bind<DividerCV, DividerCV.State>(binder)
   }

}
