/*
 * Toolbar view with a back icon, a title or spinner, and share and more buttons, inflated into
 * this FrameLayout. Its setters change text, visibility, icons and click handlers on the bound
 * views. By default the more button opens a popup built from the moreMenu resource and forwards
 * the picked item id to customMoreMenuEventListener. setMoreMenuListener replaces that behaviour
 * with a plain callback.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewDetailToolbarArrowBinding
import com.weldelin.dabang.helper.extensions.imageResource
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class DetailToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

	internal var binding: ViewDetailToolbarArrowBinding
	/**
	 * These getters read from the binding on every call instead of caching the views.
	 */
	@get:VisibleForTesting val backImageView: ImageView get() = binding.backImageView
	@get:VisibleForTesting val shareButton: AppCompatImageView get() = binding.shareButton
	@get:VisibleForTesting val moreButtonView: AppCompatImageView get() = binding.moreButton
	@get:VisibleForTesting val toolbarTitle: String get() = binding.titleTextView.text.toString()

	@VisibleForTesting
	var showIconMoreMenu = false
	@VisibleForTesting
	var moreMenu: Int = R.menu.menu_detail_transaction
	@get:VisibleForTesting
	var customMoreMenuEventListener: EventListener<Int>? = null
		private set

	/**
	 * Theme wrapped around the popup's context to style its item text.
	 */
	internal val popupMenuTextColorStyle: Int = R.style.PopupMenuTextColorDarkOne
	private val defaultFlag = 0
	init {
		binding = ViewDetailToolbarArrowBinding.inflate(LayoutInflater.from(context),this,true)
		// The menu is inflated at click time, so a later change to moreMenu applies on the next
		// tap. Returning true marks each item click as handled.
		moreButtonView.setOnClickListener { view ->
			// Shows the configured more menu and passes the picked item to the custom listener
			PopupMenu(ContextThemeWrapper(context, popupMenuTextColorStyle), view).apply {
				menuInflater.inflate(moreMenu, menu)
				setOnMenuItemClickListener { item ->
					customMoreMenuEventListener?.onEvent(item.itemId)
					true
				}
				show()
			}
		}
	}

	/**
	 * The only way to set customMoreMenuEventListener from outside, since its setter is private.
	 */
	fun setMoreMenuEventListener(moreMenuEventListener: EventListener<Int>) {
		customMoreMenuEventListener = moreMenuEventListener
	}

	/**
	 * A null argument leaves that button's current icon unchanged.
	 */
	fun setChangeIconActionMenu(iconActionShare: Int? = null, iconActionMore: Int? = null) {
		iconActionShare?.let { shareButton.imageResource(it) }
		iconActionMore?.let { moreButtonView.imageResource(it) }
	}

	fun setSpinner(title: String, event: () -> Unit) {
		binding.spinnerTitleTextView.text = title
		binding.spinnerLayout.setOnClickListener {
			event()
		}
	}
	fun setSpinnerValue(value: String) {
		binding.spinnerValueTextView.text = value
	}

	fun setVisibleToolbarTitle(isVisible: Boolean) {
		binding.titleTextView.isVisible = isVisible
	}

	fun setShowShareMenu(isShow: Boolean) {
		binding.shareButton.isVisible = isShow
	}

	/**
	 * Shows or hides the more button; a null menu resource keeps the current moreMenu.
	 */
	fun setShowIconMoreMenu(isShow: Boolean = false, integer: Int? = null) {
		this.showIconMoreMenu = isShow
		binding.moreButton.isVisible = isShow
		if (integer != null) {
			moreMenu = integer
		}
	}

	/**
	 * Replaces the click handler set in init, so the popup menu and customMoreMenuEventListener
	 * are no longer used. showIconMoreMenu is cleared, but the button's visibility is left as it
	 * was.
	 */
	fun setMoreMenuListener(event: () -> Unit) {
		showIconMoreMenu = false
		binding.moreButton.setOnClickListener {
			event()
		}
	}

	fun setShareMenuListener(event: () -> Unit) {
		binding.shareButton.setOnClickListener {
			event()
		}
	}

	fun setToolbarBackImage(idDrawable: Int) {
		binding.backImageView.setImageResource(idDrawable)
	}

	fun setOnBackPressed(event: () -> Unit) {
		binding.backImageView.setOnClickListener {
			event()
		}
	}

	fun setLineVisibility(visibility: Int) {
		binding.toolbarLineView.visibility = visibility
	}

	fun setToolbarTitle(message: String) {
		binding.titleTextView.text = message
	}

	/**
	 * Spinner and title are shown as alternatives: showing one hides the other.
	 */
	fun showSpinner(isShow: Boolean) {
		binding.spinnerLayout.isVisible = isShow
		binding.titleTextView.isVisible = !isShow
	}

	fun setPaddingLeftBackImageView(padding: Int) {
		// Sets only the left padding; top, right and bottom are reset to zero.
		binding.backImageView.setPadding(padding,0,0,0)
	}
}
