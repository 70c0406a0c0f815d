/*
 * Creates a new DividerCV for each context it is given, acting as a (Context) -> DividerCV
 * factory.
 */
package com.weldelin.dabang.dialogs

import android.content.Context
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class DividerComponentFactory : (Context) -> DividerCV {

   override fun invoke(context: Context): DividerCV {
      return DividerCV(context)
   }

}
