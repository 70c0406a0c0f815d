/*
 * Shows one photo loaded from a URL string inside a wrap-content frame, with the whole frame
 * acting as a tap target. render applies the State's margin, starts the image load with a
 * placeholder and replaces the click listener. A null photo is turned into an empty string before
 * loading.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.myKos.databinding.CvPhotoRuleItemBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class KosPhotoRuleItemCV @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null,
	defStyle: Int = 0
): FrameContainer<KosPhotoRuleItemCV.State>(context, attributeSet, defStyle) {

	internal lateinit var binding: CvPhotoRuleItemBinding

	override fun initState(): State = State()

	init{
		binding = CvPhotoRuleItemBinding.inflate(
			LayoutInflater.from(context), this
		)
		setContainerParams(
			width = LayoutParams.WRAP_CONTENT,
			height = LayoutParams.WRAP_CONTENT
		)
	}

	class State: ComponentState() {
		var photo: String? = null

		var onClick: (() -> Unit)? = null
	}

	override fun render(state: State) {
		// Set margin
		setComponentMargin(state.componentMargin)

		binding.photoIv.loadImageUrlWithPlaceHolder(state.photo.orEmpty())

		// The listener is set on the container rather than the image, so a tap anywhere in the
		// frame reaches onClick; a null onClick does nothing.
		setOnClickListener {
			state.onClick?.invoke()
		}
	}

}
