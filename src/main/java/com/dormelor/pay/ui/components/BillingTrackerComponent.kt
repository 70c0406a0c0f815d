/*
 * Draws one step of a billing timeline: a title, time and description beside a status ring and an
 * optional connecting line, styled by the step's ViewState. render copies the text fields straight
 * into the views. It then picks the ring drawable, line colour, header visibility and description
 * colour from status. The VisibleForTesting getters read text and visibility back. State defaults
 * to LOADING with the line shown, so an unconfigured step renders grey and without a header.
 */
package com.dormelor.pay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ComponentBillingTrackerBinding
import com.dormelor.pay.enums.ViewState

class BillingTrackerComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearContainer<BillingTrackerComponent.State>(
    context,
    attributeSet,
    defStyle,
) {

    val binding: ComponentBillingTrackerBinding

    init {
        setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL

        binding = ComponentBillingTrackerBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.apply {

            titleTextView.text = state.title
            timeTextView.text = state.time
            descriptionTextView.text = state.description
            // Line visibility comes only from isShowLine, independent of status. For example, a
            // last step with isShowLine false and status SUCCESS still hides its line.
            statusLineView.isVisible = state.isShowLine
            // Every branch sets header visibility, ring background, line colour and description
            // colour. Re-rendering with a new status therefore fully replaces the previous look
            // instead of leaving parts of it behind.
            when (state.status) {
                ViewState.SUCCESS -> {
                    headerView.isVisible = true
                    statusRingView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_brand_ring)
                    statusLineView.setBackgroundColor(ColorPalette.BRAND)
                    descriptionTextView.setTextColor(ColorPalette.TUNDORA)
                }
                // Same as SUCCESS, including the brand ring, except that the line takes
                // ROSE_MADDER, so only the line colour tells an error step from a successful one.
                ViewState.ERROR -> {
                    headerView.isVisible = true
                    statusRingView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_brand_ring)
                    statusLineView.setBackgroundColor(ColorPalette.ROSE_MADDER)
                    descriptionTextView.setTextColor(ColorPalette.TUNDORA)
                }
                else -> {
                    headerView.isVisible = false
                    statusRingView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_white_ring_mercury_outline)
                    statusLineView.setBackgroundColor(ColorPalette.MERCURY)
                    descriptionTextView.setTextColor(ColorPalette.SILVER)
                }
            }
        }
    }

    @VisibleForTesting
    fun getTitleTextViewText() = binding.titleTextView.text.toString()

    @VisibleForTesting
    fun getTimeTextViewText() = binding.timeTextView.text.toString()

    @VisibleForTesting
    fun getDescriptionTextViewText() = binding.descriptionTextView.text.toString()

    @VisibleForTesting
    fun isHeaderVisible() = binding.headerView.isVisible

    @VisibleForTesting
    fun isStatusLineVisible() = binding.statusLineView.isVisible

    class State {
        var title: String? = null
        var description: String? = null
        var time: String? = null
        /**
         * The default status, which falls into the else branch of render.
         */
        var status = ViewState.LOADING
        var isShowLine = true
    }
}
