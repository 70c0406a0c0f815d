package com.weldelin.dabang.dialogs

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Creates a DividerCV placed between list rows.
 */
class DividerComponentFactory : (Context) -> LinearContainer<*> {

   override fun invoke(context: Context): LinearContainer<*> {
      return DividerCV(context)
   }

}
