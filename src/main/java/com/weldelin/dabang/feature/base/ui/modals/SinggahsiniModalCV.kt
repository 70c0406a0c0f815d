/*
 * Dialog fragment whose content comes entirely from a State object: the caller fills a State,
 * passes it to bind, then shows the modal, and onViewCreated copies title, subtitle, illustration,
 * divider, checkbox and buttons into the layout. Each optional part hides its view when its state
 * is null. Once layout allows, the modal is expanded with expandFullHeightModal, and dismissing it
 * runs the state's dismiss listener before the base dismissal.
 */
package com.weldelin.dabang.feature.base.ui.modals

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.utils.loadBitmapOrSvgImageUrl
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.base.R
import com.weldelin.dabang.feature.base.databinding.CvSinggahsiniModalBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import unnamed.ViewActionDispatcher

class SinggahsiniModalCV : BaseModalCV() {
	init {
		setFragmentRes(R.layout.cv_singgahsini_modal)
	}

	internal val binding by viewBinding(CvSinggahsiniModalBinding::bind)

	/**
	 * onViewCreated reads this, so bind has to be called before the view is created or the
	 * defaults are shown; bind replaces the whole object rather than merging fields.
	 */
	internal var state = State()

	fun bind(state: State) {
		this.state = state
	}

	override fun onDismiss(dialog: DialogInterface) {
		state.onDismissListener?.invoke()
		super.onDismiss(dialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.tvTitle.text = state.title
		binding.tvSubtitle.text = state.subtitle

		val illustrationUrl = state.illustrationUrl

		// A URL takes priority and hides illustrationCV; without one, illustrationState,
		// FIT_CENTER by default, drives illustrationCV instead.
		if (illustrationUrl != null) {
			binding.illustrationCV.gone()
			binding.illustrationImageView.apply {
				visible()
				loadBitmapOrSvgImageUrl(illustrationUrl)

				// Expand only once the image view has been laid out
				if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
					expandFullHeightModal(binding.root)
				} else {
					// Not yet laid out: expansion waits for the next layout pass of the image
					// view.
					addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							view: View,
							left: Int,
							top: Int,
							right: Int,
							bottom: Int,
							oldLeft: Int,
							oldTop: Int,
							oldRight: Int,
							oldBottom: Int
						) {
							// Removing itself first means only that first layout change triggers
							// an expansion.
							view.removeOnLayoutChangeListener(this)
							expandFullHeightModal(binding.root)
						}
					})
				}
			}
		} else {
			binding.illustrationImageView.gone()
			binding.illustrationCV.apply {
				visible()
				bind(this@SinggahsiniModalCV.state.illustrationState)
			}
			// Posting defers expansion until the view's queued work has run.
			binding.root.post {
				expandFullHeightModal(binding.root)
			}
		}

		val dividerState = state.dividerState

		if (dividerState != null) {
			binding.bottomDividerCV.apply {
				visible()
				bind(dividerState)
			}
		} else binding.bottomDividerCV.gone()

		val checkBoxState = state.checkBoxState

		if (checkBoxState != null) {
			binding.checkBoxFlow.apply {
				visible()
				binding.checkBoxCV.bind { ViewActionDispatcher(checkBoxState, 1)(this) }

				binding.checkBoxLabel.text = checkBoxState.checkBoxDescription

				// Tapping anywhere in the row forwards the click to the checkbox, so the label
				// toggles it too.
				setOnClickListener {
					binding.checkBoxCV.performClick()
				}
			}
		} else binding.checkBoxFlow.gone()

		// The right button is always shown and bound; only the left one can be hidden.
		binding.rightButtonCV.bind(state.rightButtonState)

		val leftButtonState = state.leftButtonState

		if (leftButtonState != null) {
			binding.leftButtonCV.apply {
				visible()
				bind(leftButtonState)
			}
		} else binding.leftButtonCV.gone()

		// Expands once more after the divider, checkbox and button visibility above is settled,
		// since the earlier expansion can run before those changes.
		view.post {
			expandFullHeightModal(view)
		}
	}

	override fun show(manager: FragmentManager, tag: String?) {
		// Skips showing while a fragment with this tag is already in the manager, so repeated
		// calls do not stack duplicate modals.
		if (manager.findFragmentByTag(tag) != null) {
			return
		}
		super.show(manager, tag)
	}

	class State : BaseModalCV.ModalBaseState() {
		var checkBoxState: CheckBoxCV.State? = null
		var dividerState: DividerCV.State? = null
		var illustrationUrl: String? = null

		/**
		 * Defaults: the illustration fits centered and the right button spans the full width;
		 * checkbox, divider, URL and left button stay absent until set.
		 */
		var illustrationState: IllustrationCV.State = IllustrationCV.State().apply {
			scaleType = ImageView.ScaleType.FIT_CENTER
		}

		var leftButtonState: CustomButtonCV.State? = null
		var rightButtonState: CustomButtonCV.State = CustomButtonCV.State().apply {
			buttonWidth = MATCH_PARENT
		}
	}

}
