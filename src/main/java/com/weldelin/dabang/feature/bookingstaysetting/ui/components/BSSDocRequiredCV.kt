/*
 * Shows one required-document row laid out horizontally: its title, then either an availability
 * label or a check icon, depending on whether the document is completed. render sets both
 * indicators from the one flag, so after each render exactly one of them is visible.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssRequiredDocBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class BSSDocRequiredCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearContainer<BSSDocRequiredCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvBssRequiredDocBinding

    init {
        binding = CvBssRequiredDocBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Set after inflation so the inflated children line up side by side.
        orientation = HORIZONTAL
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.apply {
            // A null title clears the label rather than keeping earlier text.
            titleTextView.text = state.title ?: ""
            availableTextView.isVisible = !state.isCompleted
            addedCheckImageView.isVisible = state.isCompleted
        }
    }

    class State : ComponentState() {
        var title: String? = null
        /**
         * Defaults to false, so a fresh State shows the availability label.
         */
        var isCompleted: Boolean = false
    }
}
