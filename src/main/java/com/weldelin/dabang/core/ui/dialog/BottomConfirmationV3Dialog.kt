package com.weldelin.dabang.core.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.databinding.DialogBottomConfirmationV3Binding
import com.weldelin.dabang.core.extensions.convertFromHTML
import com.weldelin.dabang.core.utils.setHtmlText
import com.google.android.flexbox.FlexDirection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 *  setTextNextButton
 *  @text This function will set text on Next Button
 *
 *  setTextCancelButton
 *  @text This function will set text on Cancel Button
 *
 *  setColorCancelButton
 *  @desc This function will customize cancel button color.
 *
 *  showConfirmationButton()
 *  @desc this function will hide / show confirmation button. default value is true.
 *
 *  setBottomSheetCollapsed()
 *  @desc this function will trigger the collapsed cb state
 *
 *  setOrientationCTAView
 *  @param direction
 *  @desc this function will set next and cancel button orientation to either horizontal or vertical
 *
 *  setCancelButtonTextColor
 *  @desc this function will customize cancel button color
 *
 *  setSubtitleView
 *  @param subtitle
 *  @desc this function will set subtitle to the dialog
*/

@SuppressLint("ViewConstructor")
class BottomConfirmationV3Dialog
/**
 * Builds its own BottomSheetDialog and installs itself as the content, so one instance backs
 * exactly one sheet.
 */
constructor(
    context: Context,
    message: String? = null,
    warning: String? = null,
    nextMessage: String? = null,
    cancelMessage: String? = null,
    listener: ConfirmationListener? = null,
    isCancelable: Boolean? = true,
    notifyCancel: Boolean = true,
    autoDismissOutsideTouch: Boolean = false,
    withDismiss: Boolean? = null,
    isShowCloseButton: Boolean? = null
) : FrameLayout(context){

    internal val binding = DialogBottomConfirmationV3Binding.inflate(LayoutInflater.from(context), this,true)
    private val bottomSheetDialog: BottomSheetDialog? = BottomSheetDialog(context, R.style.BottomSheetDialog)
    internal var canceledCallback: (() -> Unit)? = null
    private var collapsedCallback: (() -> Unit)? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    fun setBottomSheetCanceled(eventBottomSheetCanceled: () -> Unit) {
        canceledCallback = eventBottomSheetCanceled
    }

    fun setBottomSheetCollapsed(eventBottomSheetCollapsed: () -> Unit) {
        collapsedCallback = eventBottomSheetCollapsed
    }

    fun getCurrentBottomSheetDialog(): BottomSheetDialog? {
        return bottomSheetDialog
    }

    init {
        bottomSheetDialog?.setContentView(this)
        // The behavior only exists after setContentView has created the design bottom sheet
        // container; if the lookup fails, state changes in show() and the collapse handling are
        // silently skipped.
        val bottomSheetView: FrameLayout? = bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheetView != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        }

        binding.messageTextView.text = message
        binding.messageTextView.isVisible = !message.isNullOrEmpty()
        if (warning != null) {
            binding.warningMessageTextView.text = warning
            binding.warningMessageTextView.isVisible = true
            // The scrolling method is replaced two lines later; Linkify runs in between so web
            // URLs in the warning become clickable spans handled by LinkMovementMethod.
            binding.warningMessageTextView.movementMethod = ScrollingMovementMethod()
            Linkify.addLinks(binding.warningMessageTextView, Linkify.WEB_URLS)
            binding.warningMessageTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        if (nextMessage != null) binding.nextButton.text = nextMessage
        if (cancelMessage != null) binding.cancelButton.text = cancelMessage

        // Dismissing before the callback means the listener runs with the sheet already closed;
        // the second dismiss is a no-op on an already dismissed dialog.
        binding.nextButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            listener?.onConfirm()
            if (autoDismissOutsideTouch) {
                bottomSheetDialog?.dismiss()
            }
        }

        binding.cancelButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            listener?.onCancel()
            if (autoDismissOutsideTouch) {
                bottomSheetDialog?.dismiss()
            }
        }


        // notify the listener when the bottom sheet is canceled
        if (notifyCancel)bottomSheetDialog?.setOnCancelListener{
            listener?.onCancel()
        }
        // A null isCancelable leaves the dialog's default cancelable state untouched.
        if (isCancelable != null) bottomSheetDialog?.setCancelable(isCancelable)
        // withDismiss: whether a touch outside closes the sheet; isShowCloseButton: whether the
        // cancel button is offered as the way to close it. Null leaves either as it is.
        if (withDismiss != null) bottomSheetDialog?.setCanceledOnTouchOutside(withDismiss)
        if (isShowCloseButton != null) binding.cancelButton.isVisible = isShowCloseButton

        if (autoDismissOutsideTouch) {
            // With autoDismissOutsideTouch, outside taps and back-key release call dismiss rather
            // than cancel, so the cancel listener above does not fire for them.
            bottomSheetDialog?.window?.decorView?.findViewById<View?>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

            bottomSheetDialog?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    bottomSheetDialog?.dismiss()
                    true
                } else {
                    false
                }
            }
        }

        bottomSheetBehavior?.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, state: Int) {
                // Dragging down to collapsed closes the sheet; since show() sets peekHeight to 0,
                // collapsed is effectively hidden.
                if (BottomSheetBehavior.STATE_COLLAPSED == state) {
                    bottomSheetDialog?.dismiss()
                    collapsedCallback?.invoke()

                    if (notifyCancel) {
                        listener?.onCancel()
                    }
                } else if (BottomSheetBehavior.STATE_HIDDEN == state) {
                    bottomSheetDialog?.cancel()
                } else if (BottomSheetBehavior.STATE_DRAGGING == state && autoDismissOutsideTouch) {
                    collapsedCallback?.invoke()
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(p0: View, p1: Float) = Unit
        })
    }

    fun show() {
        bottomSheetDialog?.show()
        // Expanded state and zero peek height are applied after show so the sheet opens fully and
        // any collapse counts as a dismissal.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.peekHeight = 0
    }

    fun hide() {
        bottomSheetDialog?.dismiss()
    }

    @VisibleForTesting
    fun nextButtonClick() {
        binding.nextButton.performClick()
    }

    fun isShowing(): Boolean {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing
    }

    companion object {
        const val defaultValue = 0
    }

    fun setNextButton() {
    }

    /**
     * to customize text on next button
     * @param text mengubah isi text next button.
     */
    fun setTextNextButton(text: String) {
        binding.nextButton.text = text
    }

    /**
     * to customize text on cancel button
     * @param text mengubah isi text cancel button.
     */
    fun setTextCancelButton(text: String) {
        binding.cancelButton.text = text
    }

    /**
     * show confirmation / next button
     * @param isShow mengubah visibility dari next button.
     */
    fun showConfirmationButton(isShow: Boolean = true) {
        binding.confirmationButtonView.isVisible = isShow
    }

    /**
     * set Cancel button visibility
     * @param isShow mengubah visibility dari cancel button.
     */
    fun showCancelButton(isShow: Boolean = true) {
        binding.cancelButton.isVisible = isShow
    }

    /**
     * to set customize cancel text color on cancel button
     * @param resource mengubah text color dari cancel button.
     */
    fun setColorCancelButton(resource: Int){
        binding.cancelButton.setTextColor(resource)
    }

    /**
     * to set customize text color on cancel button
     * @param colorStateList mengubah text color dari cancel button.
     */
    fun setCancelButtonTextColor(colorStateList: ColorStateList){
        binding.cancelButton.setTextColor(colorStateList)
    }

    /**
     * to set background cancel button
     * @param resource mengubah background dari cancel button.
     */
    fun setBackgroundCancelButton(resource: Int) {
        binding.cancelButton.setBackgroundResource(resource)
    }

    // Replaces the click handlers set in init; the cancel handler here no longer dismisses the
    // sheet, so the listener must close it.
    fun setEventListener(listener: ConfirmationListener) = apply {
        binding.nextButton.setOnClickListener {
            bottomSheetDialog?.dismiss()
            listener.onConfirm()
        }
        binding.cancelButton.setOnClickListener {
            listener.onCancel()
        }
    }

    /**
     * setTitleView
     * @param title is text for the dialog's title. shown in the highlighted bold text.
     */
    fun setTitleView(title: String) = apply {
        binding.messageTextView.text = title
        // Unlike init, which hides only null or empty text, a whitespace-only title is hidden
        // here.
        binding.messageTextView.isVisible = title.isNotBlank()
    }

    /**
     * setSubtitleAsHtmlView
     * @param subtitle is text for the dialog's subtitle.
     */
    fun setSubtitleAsHtmlView(subtitle: String) = apply {
        binding.warningMessageTextView.setHtmlText(subtitle)
        binding.warningMessageTextView.isVisible = true
    }

    /**
     * setSubtitleView
     * @param subtitle is text for the dialog's subtitle. (raw without html converted)
     */
    fun setSubtitleView(subtitle: String) = apply {
        binding.warningMessageTextView.text = subtitle
        binding.warningMessageTextView.isVisible = true
            // Same scrolling then linkify then link movement order as in init, so URLs in the raw
            // subtitle are clickable.
            binding.warningMessageTextView.movementMethod = ScrollingMovementMethod()
            Linkify.addLinks(binding.warningMessageTextView, Linkify.WEB_URLS)
            binding.warningMessageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * setNextView
     * @param next the text for the button "next"
     */
    fun setNextView(next: String) = apply {
        binding.nextButton.text = next
    }

    /**
     * setCancelView
     * @param cancel the text for the button "cancel"
     */
    fun setCancelView(cancel: String) = apply {
        binding.cancelButton.text = cancel
    }

    /**
     * setOrientationCTAView
     * @param direction flex direction for the button ("cancel" and "next")
     * @see FlexDirection
     */
    fun setOrientationCTAView(@FlexDirection direction: Int) = apply {
        binding.confirmationButtonView.flexDirection = direction
    }

    /**
     * showContentImageView
     * @param idIcon image for the dialog's content image
     */
    fun showContentImageView(idIcon: Int = 0) {
        // Zero or negative ids are ignored, and the image is never hidden again once shown.
        if (idIcon > 0) {
            binding.contentImageView.isVisible = true
            binding.contentImageView.setImageResource(idIcon)
        }
    }

    /**
     * setTextGravity
     * @param gravity text gravity for title and subtitle
     */
    fun setTextGravity(gravity: Int?) = apply {
        // Null keeps both text views' current gravity.
        if (gravity != null) {
            binding.messageTextView.gravity = gravity
            binding.warningMessageTextView.gravity = gravity
        }
    }

    fun setMessageTextFromHTML(htmlString: String){
        binding.warningMessageTextView.text = htmlString.convertFromHTML()
        binding.warningMessageTextView.isVisible = true
    }
}
