/*
 * Dialog button listener that does nothing, so the AlertDialog's automatic dismissal is the
 * button's only effect.
 */
package com.weldelin.dabang.ui.activities

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
