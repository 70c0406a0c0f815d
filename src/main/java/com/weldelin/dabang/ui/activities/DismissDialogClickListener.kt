/*
 * Dialog button listener that closes its dialog; a null dialog is ignored.
 */
package com.weldelin.dabang.ui.activities

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    dialog?.dismiss()
  }
}
