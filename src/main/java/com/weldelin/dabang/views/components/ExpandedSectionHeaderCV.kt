/*
 * Provides a fixed, full-width vertical section header whose look comes entirely from its inflated
 * layout. It carries no data: the divider is bound once with an empty state during construction
 * and render is left empty, so rebinding changes nothing on screen.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.weldelin.dabang.databinding.CvExpandedSectionHeaderBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ExpandedSectionHeaderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ComponentState>(
    context,
    attributeSet, defStyle
) {

    internal var binding = CvExpandedSectionHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        binding.sectionDivider.bind { }

        // These params are the ones used when the header is added to a parent without params of
        // its own.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = VERTICAL
    }

    override fun render(state: ComponentState) {

    }

    override fun initState(): ComponentState = ComponentState()

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
