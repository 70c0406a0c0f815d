/*
 * Provides a bottom-sheet dialog fragment base that inflates fragmentRes unless inflateView is
 * overridden and applies the modal theme. It also acts as a main-thread coroutine scope tied to
 * its own lifecycle. A result code and optional Intent stored through setModalResult are delivered
 * to the target fragment's onActivityResult when the dialog is dismissed, and the code defaults to
 * MODAL_CANCEL. expandFullHeightModal forces the sheet fully open once the dialog exists.
 */
package com.weldelin.dabang.lib.ui.component.modal

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 *
 * This base class provides the basic modal state such as title, subtitle, and left-right
 * button. It also provides some base view manipulation like expanding the dialog view
 * to match the full height.
 */

abstract class BaseModalCV : BottomSheetDialogFragment(), CoroutineScope {

    /**
     * This stays MODAL_CANCEL unless setModalResult runs before dismissal. It is never reset
     * afterwards, so a reused instance reports the last value set.
     */
    var resultCode: Int = MODAL_CANCEL
    var resultData: Intent? = null

    fun setModalResult(
        resultCode: Int,
        resultData: Intent? = null
    ) {
        this.resultCode = resultCode
        this.resultData = resultData
    }

    /**
     * Cancelled in onDestroy and replaced in onCreate when cancelled. Cancelling also cancels every
     * coroutine launched in this scope.
     */
    private var job: Job = Job()
    val mJob: Job get() = job

    /**
     * Coroutines launched in this scope run on the main thread and are all cancelled when the job
     * is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    var fragmentRes: Int? = null

    /**
     * Function form of the fragmentRes setter, as the modals call it.
     */
    @JvmName("assignFragmentRes")
    fun setFragmentRes(res: Int) {
        fragmentRes = res
    }

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // This returns null when no fragmentRes was set, which leaves the fragment without a view.
        // Inflation never attaches the view to container.
        return fragmentRes?.let {
            return inflater.inflate(it, container, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The job is recreated before super.onCreate so that launches made during creation use a
        // live job.
        if (job.isCancelled) job = Job()
        super.onCreate(savedInstanceState)
        // The style is set after super, so a subclass that calls setStyle after this, as
        // DefaultModalCV does, replaces this theme.
        setStyle(STYLE_NORMAL, com.weldelin.dabang.lib.ui.component.R.style.ModalCVTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater, container)
    }

    /**
     * This takes effect only once the dialog exists and is a BottomSheetDialog whose sheet frame
     * can be found; otherwise it does nothing. skipCollapsed keeps the sheet from stopping at the
     * collapsed state, and peekHeight takes the given view's current height.
     */
    fun expandFullHeightModal(view: View) {
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.peekHeight = view.height
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mJob.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is sent before super.onDismiss; with no target fragment, nothing is sent.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, resultData)
        super.onDismiss(dialog)
    }

    companion object {
        const val MODAL_CANCEL = 0
        const val MODAL_SUCCESS = 1
        const val MODAL_FAILED = 2
    }

    /**
     * Holds fields shared by modal states. Listeners default to null, and both buttons dismiss the
     * modal on click unless that is turned off.
     */
    open class ModalBaseState {
        var title: CharSequence? = null
        var subtitle: CharSequence? = null

        var leftButtonText: String? = null
        var leftButtonOnClickListener: ((View) -> Unit)? = null

        var rightButtonText: String? = null
        var rightButtonOnClickListener: ((View) -> Unit)? = null

        var onDismissListener: (() -> Unit)? = null

        var leftButtonDismissOnClick: Boolean = true
        var rightButtonDismissOnClick: Boolean = true

        var isCancelable: Boolean = true
    }
}
