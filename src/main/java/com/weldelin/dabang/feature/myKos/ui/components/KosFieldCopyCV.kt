/*
 * Shows one value in a horizontal row with an optional copy control beside it. The binding is
 * inflated in its property initializer, which runs before the init block, so the layout already
 * exists when init sets size and orientation. render rebinds the value and rebuilds the copy
 * control's background, click action, visibility and accessibility label from State on every call.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.myKos.databinding.CvKosFieldCopyBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosFieldCopyCV @JvmOverloads constructor (
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = 0
) : LinearContainer<KosFieldCopyCV.State>(context, attributeSet, defStyle) {

	internal var binding: CvKosFieldCopyBinding = CvKosFieldCopyBinding.inflate(LayoutInflater.from(context), this)

	init {
		setContainerParams(
			width = LayoutParams.MATCH_PARENT,
			height = LayoutParams.WRAP_CONTENT
		)

		orientation = HORIZONTAL
	}

	override fun render(state: State) {
		binding.valueTv.bind {
			text = state.value
		}

		// A new bordered white background is created on every render.
		binding.copyView.apply {
			background = CornerBackgroundSmall().apply {
				setStroke(1.dp(), ColorPalette.ALTO)
				setColor(ColorPalette.WHITE)
			}

			setOnClickListener {
				// The view copies nothing itself; the tap only forwards to the caller, and a null
				// onClickListener makes it do nothing.
				state.onClickListener?.invoke()
			}
			isVisible = state.isShowCopyIcon
			// The field shows no title of its own; it is read out for the copy button.
			contentDescription = state.title
		}
	}

	override fun initState(): State {
		return State()
	}

	class State: ComponentState() {

		var title: String? = null

		var value: String? = null

		/**
		 * Defaults to true, so the copy control shows unless a caller turns it off.
		 */
		var isShowCopyIcon: Boolean = true

		var onClickListener: (() -> Unit)? = null
	}
}
