/*
 * A full-width info block that shows a description rendered from HTML and a balance string with
 * its currency prefix tightened.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.dormelor.pay.helpers.convertFromHtml

class InfoBalanceView(
    context: Context
) : FrameLayout(context) {

    init {
        inflate(context, R.layout.view_info_balance, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setDescriptionInfo(description: String?) {
        findViewById<TextView>(R.id.descriptionInfoTextView).text =
            (description ?: "").convertFromHtml()
    }

    fun setBalance(balance: String?) {
        findViewById<TextView>(R.id.balanceTextView).text =
            balance?.replace(
                oldValue = "Rp. ",
                newValue = "Rp"
            )
    }

}
