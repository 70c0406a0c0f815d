/*
 * Wraps a DividerCV.State lambda as a function that applies it to any divider through bind.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class DividerComponentBinder(val binder: (DividerCV.State.() -> Unit)) : (DividerCV) -> Unit {

   override fun invoke(component: DividerCV) {
      component.bind(binder)
   }

}
