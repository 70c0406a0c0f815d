/*
 * Renders a full-width list row with a title, an optional subtitle, description and left-side
 * icon, and a SwitchesCV. Each render applies padding, margin and the row click listener. The
 * title style depends on whether the subtitle has visible text, and each optional view is shown or
 * hidden by a null check. The switch is rebound with the state's toggled and enabled flags. Switch
 * changes reach the state's toggle callback with this row, not the switch, as the View argument.
 */
package com.weldelin.dabang.lib.ui.component.list.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.databinding.CvSwitchControlListItemBinding
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV

class SwitchControlListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = NONE
) : ConstraintContainer<ListItemBaseState>(context, attributeSet, defStyle) {

    internal val binding = CvSwitchControlListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initState() = ListItemBaseState()

    override fun render(state: ListItemBaseState) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)
        setOnClickListener(state.onClickListener)

        binding.run {
            tvTitle.apply {
                // Blank or null subtitle: Body2 in TUNDORA; a subtitle with visible text: Body1 in
                // MINE_SHAFT.
                TextViewCompat.setTextAppearance(
                    this,
                    if (state.subtitle?.isNotBlank() == true) R.style.Body1 else R.style.Body2
                )
                setTextColor(
                    if (state.subtitle?.isNotBlank() == true)
                        ColorPalette.MINE_SHAFT
                    else
                        ColorPalette.TUNDORA
                )
                text = state.title
            }

            // Shown whenever non-null, so an empty subtitle still makes this view visible while
            // the title uses the no-subtitle style.
            state.subtitle?.let {
                tvSubtitle.visible()
                tvSubtitle.text = it
            } ?: run {
                tvSubtitle.gone()
            }

            state.description?.let {
                tvDescription.visible()
                tvDescription.text = it
            } ?: run {
                tvDescription.gone()
            }
            // The icon sits on the left here, where the check and radio rows put it on the right.
            state.icon?.let {
                ivLeftIcon.visible()
                ivLeftIcon.bind(it)
            } ?: run {
                ivLeftIcon.gone()
            }

            // Switch state, enabled flag and listener are all reassigned together on each render
            // from the current state.
            findViewById<SwitchesCV>(com.weldelin.dabang.lib.ui.component.R.id.cvSwitch).bind {
                isToggledOn = state.isToggled
                isEnabled = state.isToggleEnabled
                // A null toggle callback in the state makes a switch change a no-op.
                onToggledListener = { isChecked ->
                    state.onToggleChangedListener?.invoke(this@SwitchControlListItemCV, isChecked)
                }
            }
        }
    }

    companion object {

        /**
         * Default defStyle passed when the caller gives none.
         */
        private const val NONE = 0
    }
}
