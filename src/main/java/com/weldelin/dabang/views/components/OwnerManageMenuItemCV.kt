/*
 * Draws one outlined menu row with an icon, a title, a description and an optional red NEW pill,
 * all taken from State on each render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentOwnerManageMenuItemBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import unnamed.OwnerManageMenuItemBinder

class OwnerManageMenuItemCV @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<OwnerManageMenuItemCV.State>(context, attributeSet, defStyle) {

	/**
	 * Filled in by OwnerManageMenuCV for each row before render; menuIsNew controls the NEW pill.
	 */
	class State : ComponentState() {
		var menuIcon: Int? = null
		var menuTitle: String? = null
		var menuIsNew: Boolean = false
		var menuDescription: String? = null

		var onClickListener: (() -> Unit)? = null
	}

	private val binding = ComponentOwnerManageMenuItemBinding.inflate(LayoutInflater.from(context), this)

	companion object {
		const val DEFAULT_INDEX = 0
	}

	init {
		setContainerParams(MATCH_PARENT, WRAP_CONTENT)
		setContainerMargin(Spacing.x0, Spacing.x8)

		// Clearing the fill color leaves only a 1dp ALTO border around the large-cornered
		// background.
		CornerBackgroundLarge().apply {
			setColor(null)
			setStroke(1.dp(), ColorPalette.ALTO)
		}.also { this.background = it }
	}

	override fun initState(): State {
		return State()
	}

	override fun render(state: State) {
		binding.apply {
			// The icon binding and the click handler below both pass the current State to
			// OwnerManageMenuItemBinder, differing only in the second argument.
			ownerManageMenuItemCVIcon.bind { OwnerManageMenuItemBinder(state, 0)(it) }
			// A null title or description leaves its label empty.
			ownerManageMenuItemCVTitle.text = state.menuTitle.orEmpty()
			ownerManageMenuItemCVDescription.text = state.menuDescription.orEmpty()

			// Inside binding.apply this call resolves to the item view itself, so the whole row is
			// the tap target.
			setOnClickListener { OwnerManageMenuItemBinder(state, 1)(it) }

			if (state.menuIsNew) {
				newLabelCV.visible()
				newLabelCV.bind {
					labelStyle = LabelCV.LabelStyle.PILL_RED
					labelText = context.getString(R.string.title_new)
				}
			} else {
				// gone rather than invisible, so the pill takes no space when the row is not new.
				newLabelCV.gone()
			}
		}
	}
}
