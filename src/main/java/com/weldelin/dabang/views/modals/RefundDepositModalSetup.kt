package com.weldelin.dabang.views.modals

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp

class RefundDepositModalSetup(private val modal: RefundDepositModal) {
    fun setup() {
        modal.binding.run {
            submitRefundButton.bind {
                title = modal.getString(R.string.refund_sent_refund_submit)
                style = ButtonCV.Primary
                size = ButtonCV.Full
                loadingState = ComponentState.Enabled
                // The modal is dismissed before the listener runs, and state loss is allowed so
                // dismissal does not fail after the host has saved its state.
                onClick = {
                    modal.dismissAllowingStateLoss()
                    modal.onSubmitRefundListener?.invoke()
                }
            }

            cancelRefundButton.bind {
                title = modal.getString(R.string.refund_cancel_refund_button_title)
                style = ButtonCV.Secondary
                size = ButtonCV.Full
                loadingState = ComponentState.Enabled
                // Same order as the submit button: dismiss first, then notify the cancel listener.
                onClick = {
                    modal.dismissAllowingStateLoss()
                    modal.onCancelRefundListener?.invoke()
                }
            }

            refundBankNameValueTextView.text = modal.refundInfo.bankName
            refundBankAccountNumberValueTextView.text = modal.refundInfo.bankNumber
            refundBankAccountTenantValueTextView.text = modal.refundInfo.bankOwner

            // Set Coner Rounded and border
            contentView.background = CornerBackgroundFullRounded(
                dp(16)
            ).apply {
                setColor(ColorPalette.WHITE)
                setStroke(dp(1), ColorPalette.ALTO)
            }
        }
    }
}
