package com.dormelor.pay.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.R
import com.weldelin.dabang.core.extensions.convertFromHTML
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.views.MamiButtonView

/*
BottomConfirmationV3Dialog : a new version of bottom confirmation dialog
@param context : activity context
@param message : message text as a header
@param warning : description of warning message
@param nextMessage : text for cta positive button
@param cancelMessage : text for cta negative button
@param listener : onCta clicks listeners
@param isCancelable : does bottomsheet can be dismissed
@param isWatchCancelListener : does listener should be returned when user press back or touch outside
@param isPersistent : does bottomsheet stay open on cta clicks, touch outside, back press and dragging
 */

class BottomConfirmationV3Dialog(context: Context,
                                 message: String? = null,
                                 warning: String? = null,
                                 nextMessage: String? = null,
                                 cancelMessage: String? = null,
                                 listener: ConfirmationListener? = null,
                                 isCancelable: Boolean? = true,
                                 isWatchCancelListener: Boolean = true,
                                 isPersistent: Boolean = false,
) : FrameLayout(context) {
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var dialog: BottomSheetDialog? = null
    private var behaviour: BottomSheetBehavior<*>? = null

    private var eventBottomSheetCollapsed: (() -> Unit)? = null
    private var eventBottomSheetCanceled: (() -> Unit)? = null

    init {
        inflate(context, R.layout.dialog_bottom_confirmation_v3, this)
        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog?.setContentView(this)

        // init bottom sheet behaviour
        initBottomSheetBehaviour()

        // attach text message to view
        findViewById<TextView>(R.id.messageTextView).apply {
            text = message
            // A null or empty message hides the header instead of leaving a blank gap.
            visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
        }

        // set view for warning message
        if (warning != null) {
            findViewById<TextView>(R.id.warningMessageTextView).apply {
                text = warning
                visibility = VISIBLE
                // LinkMovementMethod replaces this below but extends ScrollingMovementMethod, so
                // the text still scrolls while links become tappable.
                movementMethod = ScrollingMovementMethod()
                Linkify.addLinks(this, 1)  // this line make text link to be work like href
                movementMethod = LinkMovementMethod.getInstance() //make link clickable
            }
        }

        // set cta button message
        if (nextMessage != null) {
            findViewById<MamiButtonView>(R.id.nextButton)
                .setText(nextMessage)
        }

        // set cta button message
        if (cancelMessage != null) {
            findViewById<MamiButtonView>(R.id.cancelButton)
                .setText(cancelMessage)
        }

        // attach listener for positive cta button
        findViewById<MamiButtonView>(R.id.nextButton)
            .setOnClickListener{
                // Unless persistent, the dialog is dismissed before the listener runs, so the
                // callback sees it closed.
                if (!isPersistent) {
                    dialog?.dismiss()
                }
                listener?.onConfirm()
            }

        // attach listener for negotive cta button
        findViewById<MamiButtonView>(R.id.cancelButton)
            .setOnClickListener{
                if (!isPersistent) {
                    dialog?.dismiss()
                }
                listener?.onCancel()
            }

        // The click listeners above read dialog only when clicked, so assigning it here, after
        // they are attached, is early enough.
        dialog = bottomSheetDialog

        // add OnCancelListener to bottomSheetDialog to catch back pressed event to close identified
        if (isWatchCancelListener && dialog != null)
            // Fires when the dialog is cancelled by back press or an outside tap, not on
            // dismiss(), so CTA clicks do not report onCancel twice through this path.
            dialog!!.setOnCancelListener { listener?.onCancel() }

        // make bottomSheetDialog cancelable
        if (isCancelable != null)
            dialog?.setCancelable(isCancelable)

        if (isPersistent) {
            // In persistent mode the outside-tap view gets its own click handler, so a tap outside
            // calls eventBottomSheetCanceled instead of the sheet's own outside-tap handling.
            val touchOutside: View? = dialog?.window?.decorView
                ?.findViewById(com.google.android.material.R.id.touch_outside)
            touchOutside?.setOnClickListener {
                eventBottomSheetCanceled?.invoke()
            }
            // Back is consumed only on ACTION_UP, which is where the dialog's default back
            // handling would cancel, so the sheet stays open and eventBottomSheetCanceled runs
            // once per press.
            dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            eventBottomSheetCanceled?.invoke()
                            return true
                        }
                    }
                    return false
                }
            })
        }

        behaviour?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // expandBottomSheet sets peekHeight to 0, so a collapsed sheet is effectively off
                // screen and is treated as a close: dismiss, notify, then report onCancel if
                // cancels are watched.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dialog?.dismiss()
                    eventBottomSheetCollapsed?.invoke()

                    if (isWatchCancelListener) {
                        listener?.onCancel()
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.cancel()
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING && isPersistent) {
                    eventBottomSheetCollapsed?.invoke()
                    behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initBottomSheetBehaviour() {
        // The design_bottom_sheet container only exists after setContentView, so this must run
        // after it; from() throws if that view has no BottomSheetBehavior.
        behaviour = BottomSheetBehavior.from(bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!)
    }

    fun showCancelButton(isShow: Boolean = true) {
        findViewById<MamiButtonView>(R.id.cancelButton).visibility = if (isShow) VISIBLE else GONE
    }

    fun setMessageTextFromHTML(htmlString: String) {
        findViewById<TextView>(R.id.warningMessageTextView).apply {
            // Shows the converted HTML without links being made clickable; setSubtitleView and
            // setSubtitleAsHtmlView are the alternatives.
            text = htmlString.convertFromHTML()
            visibility = VISIBLE
        }
    }

    fun showConfirmationButton(isShow: Boolean = true) {
        findViewById<FlexboxLayout>(R.id.confirmationButtonView).visibility = if (isShow) VISIBLE else GONE
    }

    fun showContentImageView(idIcon: Int = 0) {
        // Only positive resource ids are applied; the default 0 leaves the image view as the
        // layout defines it.
        if (idIcon > 0) {
            findViewById<AppCompatImageView>(R.id.contentImageView).apply {
                visibility = VISIBLE
                this.setImageResource(idIcon)
            }
        }
    }

    fun show() {
        dialog?.show()
        // Runs after show() so the state and peek height are applied to a sheet that is already
        // attached.
        expandBottomSheet()
    }

    // hide current dialog if is showing
    fun hide() { dialog?.dismiss() }

    private fun expandBottomSheet() {
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, reaching STATE_COLLAPSED means the sheet is fully hidden, which
        // the state callback treats as closing.
        behaviour?.peekHeight = 0
    }

    // get state bottom sheet is showing or not
    fun isShowing() : Boolean {
        // Returns false when no dialog was created.
        return  dialog?.isShowing == true
    }

    // set text for cta positive button
    fun setTextNextButton(text: String) {
        findViewById<MamiButtonView>(R.id.nextButton).setText(text)
    }

    // set text for cta negative button
    fun setTextCancelButton(text: String) {
        findViewById<MamiButtonView>(R.id.cancelButton).setText(text)
    }

    // set color for cta negative button
    fun setColorCancelButton(resource: Int) {
        findViewById<MamiButtonView>(R.id.cancelButton).setTextColor(resource)
    }

    // set ColorStateList for cta negative button
    fun setCancelButtonTextColor(colorStateList: ColorStateList) {
        findViewById<MamiButtonView>(R.id.cancelButton).setTextColor(colorStateList)
    }

    // set background color for cta negative button
    fun setBackgroundCancelButton(resource: Int) {
        findViewById<MamiButtonView>(R.id.cancelButton).setBackgroundResource(resource)
    }

    // set bottom sheet listener callback when bottom sheet is collapsed
    fun setBottomSheetCollapsed(eventBottomSheetCollapsed: () -> Unit) {
        // Called after the sheet collapses and is dismissed, and also on each drag in persistent
        // mode.
        this.eventBottomSheetCollapsed = eventBottomSheetCollapsed
    }

    // set bottom sheet listener callback when bottom sheet is canceled
    fun setBottomSheetCanceled(eventBottomSheetCanceled: () -> Unit) {
        // Only invoked in persistent mode, from an outside tap or a back press.
        this.eventBottomSheetCanceled = eventBottomSheetCanceled
    }

    // set orientation for view cta (vertical or horizontal)
    fun setOrientationCTAView(direction: Int): BottomConfirmationV3Dialog = apply {
        findViewById<FlexboxLayout>(R.id.confirmationButtonView).flexDirection = direction
    }

    // set text view title
    fun setTitleView(title: String): BottomConfirmationV3Dialog = apply {
        findViewById<TextView>(R.id.messageTextView).apply {
            text = title
            // A blank title, including whitespace only, hides the header.
            visibility = if (title.isNotBlank()) VISIBLE else GONE
        }
    }

    // set text for cta negative button
    fun setCancelView(cancel: String): BottomConfirmationV3Dialog = apply {
        findViewById<MamiButtonView>(R.id.cancelButton).apply {
            setText(cancel)
        }
    }

    // set text for cta positive button
    fun setNextView(next: String): BottomConfirmationV3Dialog = apply {
        findViewById<MamiButtonView>(R.id.nextButton).apply {
            setText(next)
        }
    }

    fun getCurrentBottomSheetDialog(): BottomSheetDialog? {
        return dialog
    }

    // attach listener for positive cta button, always dismissing the dialog
    fun setEventListener(listener: ConfirmationListener): BottomConfirmationV3Dialog = apply {
        findViewById<MamiButtonView>(R.id.nextButton)
            .setOnClickListener{
                dialog?.dismiss()
                listener.onConfirm()
            }

        // attach listener for negotive cta button
        findViewById<MamiButtonView>(R.id.cancelButton)
            .setOnClickListener{
                dialog?.dismiss()
                listener.onCancel()
            }
    }

    // set subtitle as clickable link
    fun setSubtitleView(subtitle: String): BottomConfirmationV3Dialog = apply {
        findViewById<TextView>(R.id.warningMessageTextView).apply {
            text = subtitle
            visibility = VISIBLE
            movementMethod = ScrollingMovementMethod()
            Linkify.addLinks(this, 1)  // this line make text link to be work like href
            movementMethod = LinkMovementMethod.getInstance() //make link clickable
        }
    }

    // set text gravity
    fun setTextGravity(gravity: Int?): BottomConfirmationV3Dialog = apply {
        // A null gravity leaves both text views unchanged.
        if (gravity != null) {
            findViewById<TextView>(R.id.messageTextView).gravity = gravity
            findViewById<TextView>(R.id.warningMessageTextView).gravity = gravity
        }
    }

    // set subtitle as html text
    fun setSubtitleAsHtmlView(subtitle: String): BottomConfirmationV3Dialog = apply {
        findViewById<TextView>(R.id.warningMessageTextView).apply {
            setHtmlText(subtitle)
            visibility = VISIBLE
        }
    }

    // perform a click on cta positive button
    fun nextButtonClick() {
        // Runs whatever handler is currently attached to the positive button, including its
        // dismiss step.
        findViewById<MamiButtonView>(R.id.nextButton).performClick()
    }
}
