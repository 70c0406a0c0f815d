package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.weldelin.dabang.R

class ItemDetailTransactionView : FrameLayout {
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.view_item_detail_transaction, this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        FrameLayout.inflate(context, R.layout.view_item_detail_transaction, this)
    }

    fun setTitlePrice(value: String?) {
        // A null value shows as the text "null" here, since toString is called on the nullable
        // String; setValuePrice instead passes null through.
        findViewById<TextView>(R.id.titlePriceKosTextView).text = value.toString()
    }

    fun setValuePrice(value: String?) {
        findViewById<TextView>(R.id.valuePriceKosTextView).text = value
    }
}
