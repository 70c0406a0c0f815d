/*
 * Fills the refund deposit modal. It binds a full-width primary submit button and a secondary
 * cancel button, and shows the bank name, account number and account owner taken from the modal's
 * state. It also gives the content area a white, fully rounded 16dp background with a 1dp border.
 */
package com.weldelin.dabang.views.modals

import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class RefundDepositModalSetup(private val modal: RefundDepositModal) {
    fun setup() {
        modal.binding.run {
            submitRefundButton.bind {
                buttonText = modal.getString(R.string.refund_sent_refund_submit)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // Submit dismisses first and then runs the caller's onClickSubmit, if one is set.
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                onClickListener = {
                    modal.dismissAllowingStateLoss()
                    modal.state.onClickSubmit?.invoke()
                }
            }

            cancelRefundButton.bind {
                buttonText = modal.getString(R.string.refund_cancel_refund_button_title)
                buttonType = ButtonCV.ButtonType.SECONDARY
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // Cancelling only closes the modal.
                onClickListener = {
                    modal.dismissAllowingStateLoss()
                }
            }

            // The three values are copied once, at setup, straight from state as plain text.
            refundBankNameValueTextView.text = modal.state.bankName
            refundBankAccountNumberValueTextView.text = modal.state.bankNumber
            refundBankAccountTenantValueTextView.text = modal.state.bankOwner

            // Set Coner Rounded and border
            contentView.background = CornerBackgroundFullRounded(
                dp(16)
            ).apply {
                // Fill and stroke are set on the same rounded drawable, so the border follows the
                // 16dp corners.
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.ALTO)
            }
        }
    }
}
