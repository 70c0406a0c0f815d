/*
 * A full-width frame container that holds one radio button whose label, checked mark and tap
 * callback come from its State. A tap passes the state's id to onSelected, and the checked mark is
 * set again from state.isSelected on each render, so the owner keeps track of which option is
 * chosen and renders it again.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.CvFinancialReportRadioButtonBinding
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class FinancialReportRadioCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<FinancialReportRadioCV.State>(context, attributeSet, defStyle) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal var binding = CvFinancialReportRadioButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @VisibleForTesting
    fun getRadioButton(): AppCompatRadioButton = binding.radioButton

    override fun initState(): State = State()

    /**
     * Padding and the button drawable are applied again on every render, and the button is always
     * enabled.
     */
    override fun render(state: State) {
        binding.radioButton.apply {
            // Only the left, top and bottom values are given here.
            setViewPadding(Spacing.x16, Spacing.x16, bottom = Spacing.x16)
            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.radio_button_state)
            text = state.description
            isEnabled = true
            isChecked = state.isSelected

            setOnClickListener {
                // A null id is reported as an empty string, and a null onSelected makes the tap do
                // nothing.
                state.onSelected?.invoke(state.id.orEmpty())
            }
        }
    }

    /**
     * The text and checked mark are copied when render runs, but the click listener reads id and
     * onSelected from this same object at tap time, so later changes to those two take effect
     * without another render.
     */
    class State {
        var id: String? = null
        var description: String? = null
        var isSelected: Boolean = false
        var onSelected: ((String) -> Unit)? = null
    }
}
