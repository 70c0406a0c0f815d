/*
 * Full-width horizontal row showing a title, a value and an action button, inflated from its
 * binding in init. Each render writes the state's title and value into their labels and replaces
 * the button's click listener. Only the button, not the row, reacts to taps. The test helpers read
 * the labels back and click the button.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.databinding.ComponentBillingSortingBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class BillingSortingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<BillingSortingCV.State>(context, attributeSet, defStyle) {

    internal lateinit var binding: ComponentBillingSortingBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ComponentBillingSortingBinding.inflate(inflater, this)

        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    @VisibleForTesting
    fun getTitleText() = binding.titleTextView.text.toString()

    @VisibleForTesting
    fun getValueText() = binding.valueTextView.text.toString()

    @VisibleForTesting
    fun performActionClick() {
        // Clicks the button rather than the row, since render attaches the listener only to the
        // button.
        binding.actionButton.performClick()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {
            // orEmpty turns a null title or value into empty text, so a state left at its defaults
            // shows blank labels.
            titleTextView.text = state.title.orEmpty()
            valueTextView.text = state.value.orEmpty()

            // Re-set on every render so taps use the latest state; the lambda reads onClick at tap
            // time and does nothing when it is null.
            actionButton.setOnClickListener {
                state.onClick?.invoke()
            }
        }
    }

    class State {
        var title: String? = null
        var value: String? = null
        var onClick: (() -> Unit)? = null
    }
}
