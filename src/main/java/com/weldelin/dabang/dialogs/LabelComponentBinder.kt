/*
 * Applies a TextViewCV.State lambda to a label that is passed in as a generic LinearContainer.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class LabelComponentBinder(val binder: (TextViewCV.State.() -> Unit)) : (LinearContainer<*>) -> Unit {

   /**
    * The cast expects a TextViewCV, so any other LinearContainer throws ClassCastException.
    */
   override fun invoke(component: LinearContainer<*>) {
      (component as TextViewCV).bind(binder)
   }

}
