/*
 * Shows the maintenance layout as a full-screen, title-less dialog. It adds no behavior to the
 * base dialog apart from that theme.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import com.weldelin.dabang.core.ui.dialog.BaseDialog
import com.dormelor.pay.R

class MaintenanceDialog : BaseDialog() {
    override val layoutResource = R.layout.dialog_maintenance

    override fun viewDidLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }
}
