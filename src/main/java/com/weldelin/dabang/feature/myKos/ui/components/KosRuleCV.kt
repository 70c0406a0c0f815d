/*
 * Shows one kos rule as a horizontal row: a Body2 label in mine-shaft colour and an icon taken
 * either from a drawable resource or from a URL. A caller fills a State, which initState creates
 * fresh, and render applies it. The view is inflated once in init, and each render restyles the
 * label and resets the icon.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvKosRuleBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosRuleCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<KosRuleCV.State>(context, attributeSet, defStyle) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    class State: ComponentState() {
        var name: String? = null
        var iconUrl: String? = null
        /**
         * A drawable resource id. When set, it takes priority over iconUrl.
         */
        var icon: Int? = null
    }

    internal var binding: CvKosRuleBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CvKosRuleBinding.inflate(inflater, this)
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
            text = state.name
        }

        // The elvis branch runs only when icon is null, because the let block yields Unit rather
        // than null. No tint is set on the resource path.
        state.icon?.let {
            binding.iconIv.setImageResource(it)
        } ?: run {
            // A null URL is passed as an empty string with the rule placeholder. A blank URL such
            // as "  " also skips the tint below, so only a non-blank URL gets the mine-shaft
            // colour filter.
            binding.iconIv.loadImageUrlWithPlaceHolder(state.iconUrl ?: "", R.drawable.ic_basic_term_condition)
            if (state.iconUrl.isNullOrBlank().not()) binding.iconIv.setColorFilter(
                ContextCompat.getColor(context, com.weldelin.dabang.lib.core.ui.R.color.mineShaft))
        }
    }
}
