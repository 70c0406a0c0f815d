/*
 * Shows a single radio option whose label, checked mark and click handling all come from a mutable
 * State. Each render restyles the inner button and sets its checked mark from isSelected. A click
 * does not report the checked value; it passes the state's id to onSelected, and the caller
 * decides which option is selected.
 */
package com.weldelin.dabang.feature.financialreport.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class FinancialReportRadioCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<FinancialReportRadioCV.State>(context, attributeSet, defStyle) {

    val radioButton: AppCompatRadioButton
        get() = findViewById(R.id.radioButton)

    init {
        inflate(context, R.layout.cv_financial_report_radio_button, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(radioButton) {
            // Padding is given for start, top and bottom, with the end side passed as null.
            setViewPadding(Spacing.x16, Spacing.x16, null, Spacing.x16)
            buttonDrawable = ContextCompat.getDrawable(
                context,
                com.weldelin.dabang.lib.ui.component.R.drawable.radio_button_state
            )
            text = state.description
            // The button is enabled again on every render, whatever state it had before.
            isEnabled = true
            isChecked = state.isSelected
            setOnClickListener {
                // The id may be null and is passed on as it is.
                state.onSelected?.invoke(state.id)
            }
        }
    }

    class State {
        var id: String? = null
        var description: String? = null
        var isSelected: Boolean = false
        var onSelected: ((String?) -> Unit)? = null
    }
}
