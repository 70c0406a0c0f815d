/*
 * A white card with rounded corners and a 1dp stroke that shows a title, a description and a
 * toggle switch, all driven by a State object. The init block inflates the layout into the view
 * and fixes its size and background once. Each render call then copies the state's fields into the
 * bound views. Toggle events go to whatever callback the state supplies.
 */
package com.weldelin.dabang.feature.managecontract.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.CvEditAutoExtendBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class EditAutoExtendCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<EditAutoExtendCV.State>(context, attributeSet, defStyle) {
    internal lateinit var binding: CvEditAutoExtendBinding

    init {
        // Passing this as the parent attaches the inflated views directly to this container, so no
        // separate addView call is needed.
        binding = CvEditAutoExtendBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        background = CornerBackgroundLarge().apply {
            setStroke(1.dp, ColorPalette.MERCURY)
            setColor(ColorPalette.WHITE)
        }
    }

    /**
     * Each view starts from a fresh State, so the title and description are null and the switch is
     * on until a caller changes them.
     */
    override fun initState(): State = State()

    /**
     * Margin comes from the state, but the 16-unit padding is fixed, so callers cannot change it
     * through the state.
     */
    override fun render(state: State) {
        this.setComponentMargin(state.componentMargin)
        this.setComponentPadding(Rectangle(Spacing.x16, Spacing.x16))

        binding.apply {
            autoExtendTitleTextView.bind {
                text = state.title
            }

            autoExtendDescTextView.bind {
                text = state.description
            }

            autoExtendSwitch.bind {
                isToggledOn = state.isAutoExtend
                // The listener is reassigned on every render, so toggles always reach the callback
                // held by the latest state.
                onToggledListener = state.onSwitchChange
            }
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var description: String? = null
        var onSwitchChange: ((Boolean) -> Unit)? = null
        /**
         * Defaults to true, so the switch renders on unless the state sets it otherwise.
         */
        var isAutoExtend: Boolean = true
    }
}
