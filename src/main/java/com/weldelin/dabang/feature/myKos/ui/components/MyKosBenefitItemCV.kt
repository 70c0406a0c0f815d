/*
 * Shows one benefit as a horizontal row made of an icon loaded from a URL and a Body2 label in
 * mine-shaft colour. The view is inflated once in init. Each render applies the state's margin,
 * label and icon, so a reused view shows only the last state it was given.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvMyKosBenefitItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class MyKosBenefitItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<MyKosBenefitItemCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {
        var name: String? = null
        /**
         * An image URL, not a resource id. A null value is loaded as an empty string.
         */
        var icon: String? = null
    }

    internal var binding: CvMyKosBenefitItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvMyKosBenefitItemBinding.inflate(inflater, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOrientation(HORIZONTAL)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        binding.textTv.bind {
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            textColor = ColorPalette.MINE_SHAFT
            // A null name is handed on as null text.
            text = state.name
        }

        // No placeholder drawable or tint is passed for this icon.
        binding.iconIv.loadImageUrlWithPlaceHolder(state.icon ?: "")
    }
}
