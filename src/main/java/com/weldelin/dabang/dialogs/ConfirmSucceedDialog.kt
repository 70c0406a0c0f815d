/*
 * One-button dialog that shows a title and content from its arguments and posts a confirmation
 * over EventBus when the user taps OK. afterViews stores the arguments, onViewCreated fills the
 * texts from them, and the button posts a Bundle whose KEY_ACTION holds KEY_CONFIRM before it
 * dismisses.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.template.dialogs.GITDialogFragment
import org.greenrobot.eventbus.EventBus

class ConfirmSucceedDialog : GITDialogFragment() {
    private var dialogArguments: Bundle? = null
    override fun onStart() {
        super.onStart()
        if (dialog != null)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun afterViews() {
        dialog?.setCanceledOnTouchOutside(false)

        // onViewCreated reads this copy, so it must be set before the view is created.
        dialogArguments = arguments
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title or content key yields null, which leaves that TextView empty.
        requireView().findViewById<TextView>(R.id.tvTitle).text = dialogArguments?.getString(KEY_CONFIRM_SUCCEED_TITLE)
        requireView().findViewById<TextView>(R.id.tvContent).text = dialogArguments?.getString(KEY_CONFIRM_SUCCEED_CONTENT)

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            val bundle = Bundle()

            bundle.putInt(KEY_ACTION, KEY_CONFIRM)

            EventBus.getDefault().post(bundle)

            dismiss()
        }
    }

    override fun getLayoutResource(): Int = R.layout.dialog_confirm_succeed

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    companion object {

        const val KEY_CONFIRM_SUCCEED_TITLE = "key_confirm_succeed_dialog_title"
        const val KEY_CONFIRM_SUCCEED_CONTENT = "key_confirm_succeed_dialog_content"

        /**
         * This key differs from BalanceWarningDialog's, so EventBus subscribers receiving a Bundle
         * can tell which dialog posted it.
         */
        const val KEY_ACTION = "key_action_succeed_dialog"
        const val KEY_CONFIRM = 1
    }
}
