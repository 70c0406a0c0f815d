/*
 * A full-size loading screen that inflates its layout into itself and shows a large spinner above
 * two lines of text. Data binding sets its background colour, title and subtitle through the
 * static adapters in the companion object. Each adapter writes into the inflated layout through
 * the internal binding property.
 */
package com.weldelin.dabang.core.mamipay.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import com.weldelin.dabang.core.databinding.PartialMamipayLoadingViewBinding
import com.weldelin.dabang.lib.ui.component.loading.SpinnerSize

class MamiPayLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_FLAG = 0

        @JvmStatic
        @BindingAdapter("loadingBackground")
        fun setLoadingBackground(view: MamiPayLoadingView, @ColorRes colorRes: Int) {
            // colorRes must be a colour resource id, which is resolved against the view's context
            // into a colour int before it is applied.
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
        }

        // The title is the first text under the spinner, the subtitle the second.
        @JvmStatic
        @BindingAdapter("titleTextView")
        fun setTitleTextView(view: MamiPayLoadingView, @StringRes text: Int) {
            // Non-text children are skipped when counting, and elementAt throws if the container
            // holds no TextView at all.
            view.binding.mainPayLoadingView.children.filterIsInstance<TextView>().elementAt(0).setText(text)
        }

        @JvmStatic
        @BindingAdapter("subtitleTextView")
        fun setSubtitleTextView(view: MamiPayLoadingView, @StringRes text: Int) {
            // Needs at least two TextView children under the container, otherwise elementAt throws
            // IndexOutOfBoundsException.
            view.binding.mainPayLoadingView.children.filterIsInstance<TextView>().elementAt(1).setText(text)
        }
    }

    /**
     * Inflated with attachToParent set to true, so the layout becomes this frame's child during
     * construction, before init runs.
     */
    internal val binding: PartialMamipayLoadingViewBinding = PartialMamipayLoadingViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Every instance gets the large spinner size, and no setter here changes it.
        binding.imagePayLoadingView.bind { spinnerSize = SpinnerSize.LARGE }
    }
}
