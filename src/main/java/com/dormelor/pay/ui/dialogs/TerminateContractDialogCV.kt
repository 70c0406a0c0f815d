/*
 * Bottom-sheet dialog fragment that asks the user to confirm a contract termination. It builds its
 * own BottomSheetDialog from a layout and expands it on every start. Chainable setup calls bind
 * texts, an illustration and the button listeners. These calls find views through the dialog, so
 * they do nothing until onCreateDialog has run. visibleNow shows the fragment synchronously, so
 * setup chained after it finds the views. Each button reports VALUE_CONFIRM or VALUE_REJECT to the
 * listener and then dismisses.
 */
package com.dormelor.pay.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.helpers.inflate
import com.dormelor.pay.helpers.setVisible
import com.dormelor.pay.interfaces.EventListener
import org.jetbrains.anko.dimen

class TerminateContractDialogCV : BottomSheetDialogFragment() {

    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.dialog_terminate_contract, null)
        }
        contentView?.let {
            dialog?.setContentView(it)
            // The behavior comes from the content's parent, the sheet container that
            // setContentView wraps the layout in.
            sheetBehavior = BottomSheetBehavior.from(it.parent as View)
        }
        return dialog as Dialog
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open each time the fragment starts, rather than leaving it at
        // peek height.
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * There are two button layouts. With isAllowReject true, the confirm and reject buttons are
     * visible. With it false, only the main button is visible. The main and confirm buttons both
     * send VALUE_CONFIRM.
     */
    fun setupButton(eventListener: EventListener<Int>, isAllowReject: Boolean) = apply {
        dialog?.findViewById<TextView>(R.id.dialogTerminateContractConfirmButton)?.setOnClickListener {
            eventListener.onEvent(VALUE_CONFIRM)
            dismiss()
        }
        dialog?.findViewById<TextView>(R.id.dialogTerminateContractMainButton)?.setOnClickListener {
            eventListener.onEvent(VALUE_CONFIRM)
            dismiss()
        }

        dialog?.findViewById<TextView>(R.id.dialogTerminateContractRejectButton)?.setOnClickListener {
            eventListener.onEvent(VALUE_REJECT)
            dismiss()
        }

        dialog?.findViewById<TextView>(R.id.dialogTerminateContractMainButton)
            ?.setVisible(!isAllowReject)

        dialog?.findViewById<TextView>(R.id.dialogTerminateContractConfirmButton)
            ?.setVisible(isAllowReject)

        dialog?.findViewById<TextView>(R.id.dialogTerminateContractRejectButton)
            ?.setVisible(isAllowReject)
    }

    fun setupTexts(title: String, subtitle: String, caption: String) = apply {
        dialog?.findViewById<TextView>(R.id.dialogTerminateContractTitle)?.text = title
        dialog?.findViewById<TextView>(R.id.dialogTerminateContractSubtitle)?.text = subtitle
        dialog?.findViewById<TextView>(R.id.dialogTerminateContractCaption)?.text = caption
    }

    fun setupIllustration() = apply {
        dialog?.findViewById<IllustrationCV>(R.id.dialogTerminateContractImage)?.bind {
            illustration = Illustration.NEED_HELP
            // Dimensions fall back to 0 when the fragment has no context.
            val imageWidth = context?.dimen(R.dimen.dp_223) ?: 0
            val imageHeight = context?.dimen(R.dimen.dp_150) ?: 0
            imageSize = ImageSize.custom(imageWidth, imageHeight)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    fun visibleNow(supportFragmentManager: FragmentManager) = apply {
        // showNow commits the fragment transaction immediately, using the class name as the
        // fragment tag.
        showNow(supportFragmentManager, javaClass.name)
    }

    companion object {
        /**
         * Event codes passed to the EventListener: 0 when the user confirms and 1 when the user
         * rejects.
         */
        const val VALUE_CONFIRM = 0
        const val VALUE_REJECT = 1
    }
}
