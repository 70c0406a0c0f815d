/*
 * Shows a Material Snackbar whose content is replaced by a custom inflated layout. It sits on a
 * transparent, flat background at full width with a bottom margin. The init block creates the
 * Snackbar on rootView with empty text and a short duration, adjusts its layout params, adds the
 * custom root and wires the close icon to dismiss. Most setters return this, so callers can chain
 * them before show(). The layout has two variants: one with an action and one with text only. The
 * title is written to both, and setVisibleClose(false) switches to the text-only variant.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialSnackbarViewBinding
import com.dormelor.pay.helpers.setTextColorResource

class MamiSnackbarView(
    context: Context,
    val rootView: ViewGroup
){

    private val cSnackBar: Snackbar
    /**
     * Inflated without a parent; init adds it to the Snackbar's own view.
     */
    private val binding = PartialSnackbarViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Converts using the display density: 16 dp at density 2.0 gives 32 px. Fractions are
     * truncated by toInt.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    init {
        cSnackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_SHORT)
        val view = cSnackBar.view as Snackbar.SnackbarLayout

        // Only the bottom margin is set (the dp_16 dimension), and the width is stretched to match
        // the parent.
        val params = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            val space = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            setMargins(0, 0, 0, space)
        }

        // Zero elevation and a transparent background remove the Snackbar's own appearance, so
        // only the custom layout is visible.
        view.elevation = 0f
        view.layoutParams = params
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))

        view.addView(binding.root)

        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only non-null arguments change a margin, and each is given in dp. Views whose params are not
     * margin params are left untouched.
     */
    fun setMargins(
        view: View,
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ){
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            leftMarginDp?.let {
                p.leftMargin = dpToPx(it,view.context)
            }
            topMarginDp?.let {
                p.topMargin = dpToPx(it,view.context)
            }
            rightMarginDp?.let {
                p.rightMargin = dpToPx(it,view.context)
            }
            bottomMarginDp?.let {
                p.bottomMargin = dpToPx(it,view.context)
            }

            view.requestLayout()
        }
    }

    fun setTitle(title: String): MamiSnackbarView = apply {
        binding.titleTextView.text = title
        // Both text views get the title, so it shows whichever variant is visible.
        binding.titleTextOnlyTextView.text = title
    }

    fun setActionTextColor(
        @ColorRes textColorResource : Int
    ): MamiSnackbarView = apply {
        binding.actionTextView.setTextColorResource(textColorResource)
    }

    fun setVisibleClose(
        isVisible: Boolean
    ): MamiSnackbarView = apply {
        // The action text is always hidden here, so setVisibleActionTextView must be called after
        // this method if an action should show.
        binding.actionTextView.visibility = View.GONE
        binding.closeImageView.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Hiding the close icon switches to the text-only variant and replaces the init bottom
        // margin with dp_20. Passing true does not switch the variant back.
        if (!isVisible) {
            val view = cSnackBar.view
            binding.snackBarTextOnly.visibility = View.VISIBLE
            binding.snackBarWithAction.visibility = View.GONE
            val defaultMargin = view.context.resources.getDimensionPixelSize(R.dimen.dp_20)
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(0, 0, 0, defaultMargin)
                view.requestLayout()
            }
        }
    }

    fun setVisibleActionTextView(
        isVisibleAction: Boolean = true,
        titleAction: String
    ): MamiSnackbarView = apply {
        binding.actionTextView.visibility = if (isVisibleAction) View.VISIBLE else View.GONE
        binding.actionTextView.text = titleAction
    }

    infix fun setActionClickListener(listener: () -> Unit): MamiSnackbarView = apply {
        binding.actionTextView.setOnClickListener {
            listener.invoke()
        }
    }

    infix fun setDuration(snackbarDuration: SnackbarDurationEnum): MamiSnackbarView = apply {
        cSnackBar.duration = snackbarDuration.duration
    }

    /**
     * The listener runs only when the Snackbar times out; dismissals from the close icon or
     * dismiss() go to the base callback. Each call adds another callback, and the method does not
     * return this for chaining.
     */
    infix fun setDismissListener(dismissListener: () -> Unit) {
        cSnackBar.addCallback(object: BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (event == DISMISS_EVENT_TIMEOUT) dismissListener.invoke() else super.onDismissed(transientBottomBar, event)
            }
        })
    }

    val isShow get() = cSnackBar.isShown

    fun show(): MamiSnackbarView = apply {
        cSnackBar.show()
    }

    /**
     * The duration is applied before showing, because show() reads it.
     */
    fun show(snackbarDuration: SnackbarDurationEnum): MamiSnackbarView = setDuration(snackbarDuration).show()

    fun dismiss() : MamiSnackbarView = apply {
        // Calls dismiss only while the Snackbar is showing.
        if (cSnackBar.isShown) {
            cSnackBar.dismiss()
        }
    }
}
