/*
 * Confirmation dialog that warns about insufficient balance and reports the user's choice over
 * EventBus. The caller passes a string action under KEY_ACTION in the arguments. afterViews copies
 * the arguments into data, and onViewCreated picks the message from that action. Each button posts
 * a new Bundle whose KEY_ACTION holds an int result and then dismisses the dialog. Example: the
 * action "key_add_ads_balance" shows the allocation text, and Confirm posts 11.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.template.dialogs.GITDialogFragment
import org.greenrobot.eventbus.EventBus

class BalanceWarningDialog : GITDialogFragment() {
    private var data: Bundle? = null
    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the layout's own drawn shape show.
        if (dialog != null)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        var message: Spanned
        // This relies on data having been set in afterViews. A null data or an unrecognised action
        // falls to the error state.
        when (data?.getString(KEY_ACTION)) {
            KEY_NEED_ADD_MAIN_BALANCE -> {
                message = Html.fromHtml(getString(R.string.dialog_balance_warning_add))
            }

            KEY_NEED_ADD_ALLOCATION_BALANCE -> {
                message = Html.fromHtml(getString(R.string.dialog_balance_warning_allocation))
            }

            else ->
                message = showErrorState()
        }

        requireView().findViewById<TextView>(R.id.tvWarningTitle).text = message


        // Cancel posts KEY_CANCEL whatever the input action was.
        requireView().findViewById<Button>(R.id.btnWarningCancel).setOnClickListener {
            val bundle = Bundle()

            bundle.putInt(KEY_ACTION, KEY_CANCEL)

            EventBus.getDefault().post(bundle)

            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnWarningConfirm).setOnClickListener {
            val bundle = Bundle()

            // Unmatched actions add nothing, so the posted Bundle would be empty. The error state
            // disables this button to keep that from happening.
            when (data?.getString(KEY_ACTION)) {
                KEY_NEED_ADD_MAIN_BALANCE ->

                    bundle.putInt(KEY_ACTION, KEY_CONFIRM_MAIN_BALANCE)
                KEY_NEED_ADD_ALLOCATION_BALANCE ->

                    bundle.putInt(KEY_ACTION, KEY_CONFIRM_ALLOCATION_BALANCE)
            }

            EventBus.getDefault().post(bundle)

            dismiss()
        }
    }

    override fun afterViews() {
        // Touches outside the dialog do not close it, so a result normally comes from one of the
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)

        data = arguments
    }

    // Unknown action: show a generic error text and disable both buttons
    private fun showErrorState(): Spanned {
        val message = Html.fromHtml("Terjadi kesalahan ...")

        requireView().findViewById<Button>(R.id.btnWarningCancel).isEnabled = false
        requireView().findViewById<Button>(R.id.btnWarningConfirm).isEnabled = false

        return message
    }

    override fun getLayoutResource(): Int = R.layout.dialog_warning_pinned_type

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    init {
        // The style is set in the constructor so it is in place before the dialog window is
        // created.
        setStyle(STYLE_NO_TITLE, 0)
    }

    companion object {
        /**
         * The same key carries the incoming string action and the outgoing int result.
         */
        const val KEY_ACTION = "key_balance_warning_action"
        const val KEY_NEED_ADD_MAIN_BALANCE = "key_add_main_balance"
        const val KEY_NEED_ADD_ALLOCATION_BALANCE = "key_add_ads_balance"

        /**
         * Subscribers compare these values against the int posted under KEY_ACTION.
         */
        const val KEY_CONFIRM_MAIN_BALANCE = 10
        const val KEY_CONFIRM_ALLOCATION_BALANCE = 11
        const val KEY_CANCEL = 12
    }
}
