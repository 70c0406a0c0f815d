/*
 * Renders one criteria row with a title, an optional subtitle and an on/off switch, all taken from
 * a State that the ConstraintContainer base creates through initState and hands to render. render
 * reads every State field on each call, so callers change the State and re-render instead of
 * touching the views. Switch changes go back out through onSwitchChange, paired with the row's id.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssCriteriaSettingBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BSSCriteriaSettingCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<BSSCriteriaSettingCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvBssCriteriaSettingBinding

    init {
        // Inflating with this as the parent puts the layout's views straight into this container.
        binding = CvBssCriteriaSettingBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.apply {
            criteriaTitleTextView.bind {
                text = state.title
            }
            criteriaSubtitleTextView.bind {
                text = state.subtitle
            }
            // Hidden for null, empty or whitespace-only text, so the title stands alone.
            criteriaSubtitleTextView.isVisible = !state.subtitle.isNullOrBlank()
            criteriaSwitch.bind {
                isToggledOn = state.isActive
                // Reports the toggle together with the criteria id
                onToggledListener = { isChecked ->
                    state.onSwitchChange?.invoke(state.id.orEmpty(), isChecked)
                }
            }
        }
    }

    class State : ComponentState() {
        /**
         * Handed to onSwitchChange as is, or as an empty string when null.
         */
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var isActive: Boolean = true
        var onSwitchChange: ((String, Boolean) -> Unit)? = null
    }

    companion object {
        const val unset = 0
    }
}
