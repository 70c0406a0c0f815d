/*
 * Renders a check-in date setting made of a title, an optional switch, an amount picker, a
 * time-unit picker and an error line, all driven by State. render first hides the switch group and
 * shows it again only when isSwitchOn is non-null, so a null value keeps the switch out of view.
 * The two InputSelectCV states are bound only when present; a null one leaves that picker as it
 * was last bound. The error line shows only when isError is exactly true.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssCheckinDateSettingBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV

class CheckinDateSettingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<CheckinDateSettingCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvBssCheckinDateSettingBinding

    init {
        binding = CvBssCheckinDateSettingBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupAmountInputSelect(
        amountInputState: InputSelectCV.State?
    ) {
        // Passes the state to the picker's own bind; a null state skips the call.
        amountInputState?.let(binding.componentAmountInputSelect::bind)
    }

    private fun setupTimeUnitInputSelect(
        timeUnitInputState: InputSelectCV.State?
    ) {
        timeUnitInputState?.let(binding.componentTimeUnitInputSelect::bind)
    }

    private fun setupTitle(
        title: String?
    ) {
        // A null title shows an empty label.
        binding.componentTitle.text = title.orEmpty()
    }

    override fun initState() = State()

    override fun render(state: State) {
        // Reset to hidden on every render so that a State whose isSwitchOn went back to null does
        // not leave an old switch on screen.
        binding.componentTogglingGroup.gone()

        setupTitle(state.title)

        // setup switch
        state.isSwitchOn?.let { isSwitchOn ->
            val onSwitchToggleListener = state.onSwitchToggleListener
            binding.componentTogglingGroup.visible()
            binding.componentSwitch.bind {
                isToggledOn = isSwitchOn
                onToggledListener = onSwitchToggleListener
            }
        }

        setupAmountInputSelect(state.amountInputState)
        setupTimeUnitInputSelect(state.timeUnitInputState)

        val error = state.isError
        val errorMessage = state.errorMessage

        binding.componentErrorMessage.text = errorMessage.toString()
        // isError is nullable, so both null and false hide the message.
        binding.componentErrorMessage.isVisible = error == true
    }

    class State: ComponentState() {
        var isError: Boolean? = null
        /**
         * Null hides the switch; true or false shows it in that position.
         */
        var isSwitchOn: Boolean? = null
        var title: String? = null
        var errorMessage: String? = null
        var onSwitchToggleListener: ((Boolean) -> Unit)? = null
        /**
         * Bound to the amount picker only when set.
         */
        var amountInputState: InputSelectCV.State? = null
        var timeUnitInputState: InputSelectCV.State? = null
    }

    companion object {
        const val unset = 0
    }
}
