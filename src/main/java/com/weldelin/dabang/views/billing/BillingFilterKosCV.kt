/*
 * Shows a filter row that pairs a title with a selected value, plus a loading shimmer. The
 * FrameContainer base gets its State from initState and passes it to render. render first fills
 * the two text views, then uses viewState to swap between the shimmer and the content block. The
 * three getters read back the text and visibility that render last wrote.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BillingFilterKosCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameContainer<BillingFilterKosCV.State>(context, attributeSet, defStyle) {
    init {
        inflate(context, R.layout.component_billing_filter_kost, this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        state.apply {
            // With no selection, the title moves into the selected text view as a placeholder and
            // the separate title view is hidden; e.g. title "Kos" with selected null shows only
            // "Kos".
            if (selected == null) {
                findViewById<TextView>(R.id.titleTextView).visibility = View.GONE
                findViewById<TextView>(R.id.selectedTextView).text = title
            } else {
                // Once something is selected, the title becomes a visible caption above the
                // selected value.
                findViewById<TextView>(R.id.titleTextView).text = title
                findViewById<TextView>(R.id.titleTextView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.selectedTextView).text = selected
            }
            // ERROR and SUCCESS take the same branch, so both show the content and attach the
            // click listener.
            when (viewState) {
                ViewState.LOADING -> showLoading()
                else -> {
                    showContent()
                    // The listener reads actionClick only when tapped, so a null callback makes
                    // the tap do nothing.
                    setOnClickListener {
                        actionClick?.invoke()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        findViewById<ShimmerFrameLayout>(R.id.loadingShimmerView).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.loadingShimmerView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.contentLinearLayout).visibility = View.GONE
    }

    private fun showContent() {
        findViewById<ShimmerFrameLayout>(R.id.loadingShimmerView).stopShimmer()
        findViewById<ShimmerFrameLayout>(R.id.loadingShimmerView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.contentLinearLayout).visibility = View.VISIBLE
    }

    enum class ViewState {
        LOADING, ERROR, SUCCESS
    }

    /**
     * Every field starts as null except viewState, so a fresh State renders as loading with no
     * click handler attached.
     */
    class State {
        var title: String? = null
        var selected: String? = null
        var actionClick: (() -> Unit)? = null
        var viewState = ViewState.LOADING
    }

    fun getTitleText(): String {
        return findViewById<TextView>(R.id.titleTextView).text.toString()
    }

    fun getSelectedText(): String {
        return findViewById<TextView>(R.id.selectedTextView).text.toString()
    }

    fun isTitleTextViewVisible(): Boolean {
        return findViewById<TextView>(R.id.titleTextView).visibility == View.VISIBLE
    }
}
