/*
 * Shows one transaction detail row as a title and a value, both placed as text into views from a
 * layout that is inflated into this frame when it is built.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.weldelin.dabang.R

class ItemDetailTransactionView : FrameLayout {
    constructor(context: Context) : super(context) {
        // Both constructors inflate the same layout into this view, so the two text views exist
        // whichever constructor is used.
        FrameLayout.inflate(context, R.layout.view_item_detail_transaction, this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        FrameLayout.inflate(context, R.layout.view_item_detail_transaction, this)
    }

    fun setTitlePrice(value: String?) {
        // A null value is passed through and leaves the title empty,
        // as setValuePrice does.
        findViewById<TextView>(R.id.titlePriceKosTextView).text = value
    }

    fun setValuePrice(value: String?) {
        findViewById<TextView>(R.id.valuePriceKosTextView).text = value
    }
}
