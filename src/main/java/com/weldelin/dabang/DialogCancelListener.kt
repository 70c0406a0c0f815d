/*
 * Shared, stateless singleton that dismisses the dialog whose button was clicked.
 */
package com.weldelin.dabang

import android.content.DialogInterface

object DialogCancelListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
