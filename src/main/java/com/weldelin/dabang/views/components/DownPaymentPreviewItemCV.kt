/*
 * Shows one key/value row of a down-payment price preview, full width and padded by Spacing.x16 at
 * the start and end. The init block fixes size and padding once, and render copies the two state
 * strings into the two text views.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentDpSettingsPricePreviewItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.setComponentPadding

class DownPaymentPreviewItemCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<DownPaymentPreviewItemCV.State>(context, attributeSet, defStyle) {

    override fun initState(): State = State()

    var binding =
        ComponentDpSettingsPricePreviewItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        setComponentPadding(
            start = Spacing.x16,
            end = Spacing.x16
        )
    }

    override fun render(state: State) {
        // Both fields go through string templates, so a null key or value is shown as the literal
        // text null rather than an empty string.
        binding.pricePreviewItemKey.text = "${state.priceKey}"
        binding.pricePreviewItemValue.text = "${state.priceValue}"
    }

    class State : ComponentState() {
        var priceKey: String? = null
        var priceValue: String? = null
    }
}
