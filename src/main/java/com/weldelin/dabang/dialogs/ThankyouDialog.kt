/*
 * Shows a thank-you dialog that closes itself two seconds after its view is created. onViewCreated
 * posts a dismiss runnable on a Handler and keeps both in fields. onDestroyView removes that
 * runnable and clears the fields, so the delayed dismiss cannot run after the view is gone.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.template.dialogs.GITDialogFragment

class ThankyouDialog : GITDialogFragment() {

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    init {
        setStyle(GITDialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun getLayoutResource(): Int = R.layout.dialog_thank_you

    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        // Outside touches do not close the dialog early, so the timer is what closes it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val handler = Handler()
        val runnable = Runnable {
            activity?.let { !it.isFinishing }
            dialog?.dismiss()
        }
        // The handler is bound to the thread that created the view; the post is removed when
        // the view is destroyed.
        handler.postDelayed(runnable, 2000)
        this.handler = handler
        this.runnable = runnable
    }

    override fun onDestroyView() {
        runnable?.let { handler?.removeCallbacks(it) }
        runnable = null
        handler = null
        super.onDestroyView()
    }
}
