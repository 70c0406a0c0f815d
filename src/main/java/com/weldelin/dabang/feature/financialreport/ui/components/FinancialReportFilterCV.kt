/*
 * Shows a filter row with a title and the currently selected value, filled from a mutable State
 * and clickable as a whole. render copies the State into the two text views and rebinds the row's
 * click, and the titleText and selectedText getters read those views back, so they return whatever
 * render last wrote.
 */
package com.weldelin.dabang.feature.financialreport.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class FinancialReportFilterCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<FinancialReportFilterCV.State>(context, attributeSet, defStyle) {

    val titleText: String
        get() = findViewById<TextView>(R.id.titleTextView).text.toString()

    val selectedText: String
        get() = findViewById<TextView>(R.id.selectedTextView).text.toString()

    init {
        inflate(context, R.layout.cv_financial_report_filter, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        findViewById<TextView>(R.id.titleTextView).apply {
            // orEmpty turns a null title or selection into an empty string.
            text = state.title.orEmpty()
        }
        findViewById<TextView>(R.id.selectedTextView).apply {
            text = state.selected.orEmpty()
        }
        // The listener is replaced on every render, so a click always calls the actionClick of the
        // latest state, and a null action makes the click do nothing.
        setOnClickListener {
            state.actionClick?.invoke()
        }
    }

    class State {
        var title: String? = null
        var selected: String? = null
        var actionClick: (() -> Unit)? = null
    }
}
