/*
 * Renders a full-width list row with a title, an optional subtitle, description and right-side
 * icon, and a CheckBoxCV, all driven by a ListItemBaseState. Each render applies padding, margin
 * and the row click listener, then restyles the title. Each optional view is shown or hidden by a
 * null check. The checkbox is rebound with the state's checked and enabled flags. Checkbox changes
 * go to the state's toggle callback with this row, not the checkbox, as the View argument.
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
import com.weldelin.dabang.lib.ui.component.databinding.CvCheckControlListItemBinding
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

class CheckControlListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = NONE
) : ConstraintContainer<ListItemBaseState>(context, attributeSet, defStyle) {

    /**
     * Property initializers run in declaration order, so the layout is inflated into this view
     * before the init block sets layout params.
     */
    internal val binding = CvCheckControlListItemBinding.inflate(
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
                // A subtitle that is null, empty or only whitespace counts as absent here, giving
                // Body2 in TUNDORA; any visible character gives Body1 in MINE_SHAFT.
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

            // Visibility goes by null only, unlike the styling above: a subtitle of "  " is shown
            // as blank text while the title keeps the no-subtitle style.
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

            state.icon?.let {
                ivRightIcon.visible()
                ivRightIcon.bind(it)
            } ?: run {
                ivRightIcon.gone()
            }
            findViewById<CheckBoxCV>(com.weldelin.dabang.lib.ui.component.R.id.checkBox).bind {
                isChecked = state.isToggled
                isEnabled = state.isToggleEnabled
                // Assigned again on every render so changes reach the current state's callback; a
                // null callback makes a change a no-op.
                onCheckChangedListener = { isChecked ->
                    state.onToggleChangedListener?.invoke(this@CheckControlListItemCV, isChecked)
                }
            }
        }

    }

    companion object {

        private const val NONE = 0
    }
}
