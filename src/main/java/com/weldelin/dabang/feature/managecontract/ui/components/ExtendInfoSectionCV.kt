/*
 * A section that renders an HTML-formatted description above a button group, both driven by State.
 * The init block inflates and attaches the layout and sets full-width, wrap-content sizing. Each
 * render applies the state's margin, sets the description text and passes this view and the state
 * to the button group through BenefitDetailParams.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.utils.setHtmlText
import com.weldelin.dabang.feature.managecontract.databinding.CvManageContractExtendInfoBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.BenefitDetailParams

class ExtendInfoSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ExtendInfoSectionCV.State>(context, attributeSet, defStyle) {
    internal lateinit var binding: CvManageContractExtendInfoBinding

    init {
        binding = CvManageContractExtendInfoBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        this.setComponentMargin(state.componentMargin)

        // orEmpty turns a null description into an empty string before HTML parsing.
        binding.extendInfoTextView.setHtmlText(state.extendDescription.orEmpty())
        // The safe call skips binding when the inflated layout has no button group view.
        binding.extendInfoButtonGroupCV?.bind(BenefitDetailParams(4, this, state))
    }

    class State : ComponentState() {
        /**
         * Starts as an empty string rather than null, so a fresh section renders no text.
         */
        var extendDescription: String? = ""
        var onPositiveButtonClicked: (() -> Unit)? = null
        var onNegativeButtonClicked: (() -> Unit)? = null
    }
}
