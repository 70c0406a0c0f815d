package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.myKos.databinding.CvRadioWithSubOptionsBinding
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * One reason of a radio list. Picking a reason that has sub-options opens them below it, and the
 * reason counts as chosen once one of them is picked; a reason without sub-options is chosen at
 * once. Each choice goes to onSelectOption as the reason and its sub-option (null when none).
 */
class RadioWithSubOptionsCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RadioWithSubOptionsCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvRadioWithSubOptionsBinding =
        CvRadioWithSubOptionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        val option = state.option
        val selected = state.lastSelectedOption?.takeIf { it.first == option }

        binding.radioButton.text = option?.text
        binding.radioButton.isChecked = selected != null
        binding.radioButton.setOnClickListener { checkMainOption(option, this) }

        binding.subOptionTitleTextView.isVisible = false
        binding.subOptionsRadioGroup.removeAllViews()
        state.subOptions.orEmpty().forEach { subOption ->
            val subButton = TopAlignedRadioButton(context).apply {
                id = ViewCompat.generateViewId()
                text = subOption.text
                isChecked = selected?.second == subOption
                setOnClickListener { checkSubOption(subOption, this@RadioWithSubOptionsCV, this) }
            }
            binding.subOptionsRadioGroup.addView(
                subButton,
                RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The sub-options show only while their reason is picked.
        binding.subOptionsRadioGroup.isVisible = selected != null && option?.hasChild == true
    }

    class State : ComponentState() {
        var option: RadioOptionModel? = null
        var subOptions: List<RadioOptionModel>? = null
        var lastSelectedOption: Pair<RadioOptionModel, RadioOptionModel?>? = null
        var onSelectOption: ((Pair<RadioOptionModel, RadioOptionModel?>) -> Unit)? = null
    }

    companion object {
        // Picking the reason opens its sub-options, or chooses it when it has none.
        fun checkMainOption(option: RadioOptionModel?, view: RadioWithSubOptionsCV) {
            option ?: return
            val choice = option to null
            view.state.lastSelectedOption = choice
            if (!option.hasChild) view.state.onSelectOption?.invoke(choice)
            view.render(view.state)
        }

        fun checkSubOption(subOption: RadioOptionModel, view: RadioWithSubOptionsCV, radioButton: TopAlignedRadioButton) {
            val option = view.state.option ?: return
            radioButton.isChecked = true
            val choice = option to subOption
            view.state.lastSelectedOption = choice
            view.state.onSelectOption?.invoke(choice)
            view.render(view.state)
        }
    }
}
