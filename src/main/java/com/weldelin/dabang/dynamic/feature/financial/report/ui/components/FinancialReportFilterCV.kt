/*
 * A full-width vertical container that shows a title and a selected value and passes a tap on the
 * whole view to the state's click callback. render copies the State into the two text views, and
 * selectedText reads the shown value back.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.CvFinancialReportFilterBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class FinancialReportFilterCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<FinancialReportFilterCV.State>(
    context,
    attributeSet,
    defStyle
) {
    internal var binding = CvFinancialReportFilterBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL
    }

    /**
     * Reads back whatever render last wrote, so a null selected value reads as an empty string.
     */
    val selectedText: String get() = binding.selectedTextView.text.toString()

    @VisibleForTesting
    fun getTitleText(): String {
        return binding.titleTextView.text.toString()
    }

    override fun initState(): State = State()

    /**
     * A null title or selected value shows as empty text. The click listener is replaced on every
     * render, so only the latest state's actionClick runs, and a null callback makes the tap do
     * nothing.
     */
    override fun render(state: State) {
        binding.titleTextView.text = state.title.orEmpty()
        binding.selectedTextView.text = state.selected.orEmpty()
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
