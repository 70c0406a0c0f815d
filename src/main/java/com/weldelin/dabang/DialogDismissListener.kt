/*
 * Stateless singleton that closes the dialog for any button pressed.
 */
package com.weldelin.dabang

import android.content.DialogInterface

object DialogDismissListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
