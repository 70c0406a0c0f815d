/*
 * Shows a single value line in a full-width constraint container, with an optional background
 * drawable and a tap callback, all taken from State on render. setValueTextView writes the text
 * directly without changing State, so the next render replaces it with state.value.
 */
package com.dormelor.pay.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.dormelor.pay.databinding.ComponentMockDropdownBinding

class MockDropdownCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<MockDropdownCV.State>(context, attributeSet, defStyle) {
    internal val binding = ComponentMockDropdownBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class State {
        /**
         * A drawable resource id, resolved through ContextCompat on render.
         */
        var background: Int? = null
        var value: String? = null
        var onClick: (() -> Unit)? = null
    }

    override fun initState(): State = State()
    fun setValueTextView(value:String){
        binding.valueTextView.text = value
    }

    override fun render(state: State) {
        // A null value leaves the text view empty.
        binding.valueTextView.text = state.value
        // When background is null, the view keeps whatever background it already had.
        state.background?.let { resourceId ->
            background = ContextCompat.getDrawable(context, resourceId)

        }
        setOnClickListener { state.onClick?.invoke() }
    }
}
