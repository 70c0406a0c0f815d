package com.dormelor.pay.ui.components

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.dormelor.pay.databinding.ComponentRadioButtonItemBinding
import com.dormelor.pay.helpers.changeStyle
import unnamed.applyPadding

class RadioButtonItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyle: Int = 0
) : LinearContainer<RadioButtonItemComponent.State>(context, attributeSet, defStyle) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Selection is a case-insensitive match between key and selected. For example, "Month" and
     * "month" both check the button.
     */
    class State(
        var key: String?=null,
        var value: String? = null,
        var selected: String?=null,
        var styleText: Int ?= null,
        var textColor: Int? = null,
        var onItemClick: ((key: String?, value: String?) -> Unit)? = null
    )

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.labelTextView.setText(state.value)
        /**
         * A null style or color leaves the label's current style or color untouched, not reset to
         * a default.
         */
        state.styleText?.let {
            binding.labelTextView.changeStyle(it)
        }
        state.textColor?.let {
            binding.labelTextView.setTextColor(it)
        }

        /**
         * The checked state is set before the listener is attached. Checking during render
         * therefore does not invoke the listener installed below, and any listener from an
         * earlier render is detached first.
         */
        binding.selectedRadioButton.setOnCheckedChangeListener(null)
        binding.selectedRadioButton.isChecked = state.key.equals(state.selected, true)

        /**
         * Both arguments are ignored; the callback always receives the row's key and value,
         * not the new checked value.
         */
        binding.selectedRadioButton.setOnCheckedChangeListener { _, _ ->
            state.onItemClick?.invoke(state.key, state.value)
        }

        /**
         * Tapping the row clicks the radio button. If that click changes the checked state, the
         * checked-change listener invokes onItemClick; otherwise it is invoked directly.
         */
        this.setOnClickListener {
            val wasChecked = binding.selectedRadioButton.isChecked
            binding.selectedRadioButton.performClick()
            if (wasChecked) state.onItemClick?.invoke(state.key, state.value)
        }
    }

    private val binding: ComponentRadioButtonItemBinding

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)

        this.applyPadding(
            start = Spacing.x12,
            vertical = Spacing.x16,
            end = Spacing.x12
        )

        this.orientation = HORIZONTAL

        binding = ComponentRadioButtonItemBinding.inflate(LayoutInflater.from(context), this)
    }

    @VisibleForTesting
    fun getLabelTextViewText(): String = binding.labelTextView.text.toString()

    @VisibleForTesting
    fun isRadioButtonChecked(): Boolean = binding.selectedRadioButton.isChecked

    @VisibleForTesting
    fun onRadioButtonClick() {
        binding.selectedRadioButton.performClick()
    }

}
