/*
 * Creates a new TextViewCV on each call but returns it only as LinearContainer<*>, so
 * LabelComponentBinder must cast it back.
 */
package com.weldelin.dabang.dialogs

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class LabelComponentFactory : (Context) -> LinearContainer<*> {

   override fun invoke(context: Context): LinearContainer<*> {
      return TextViewCV(context)
   }

}
