/*
 * Badge view that shows a count as text, or a fixed overflow string once the count passes 99.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.PartialRedCircleBinding

@Deprecated(message = "Please use BadgeCounterCV")
class CircleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the badge layout becomes a child of this FrameLayout.
     */
    internal var binding: PartialRedCircleBinding

    init {
        binding = PartialRedCircleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setCountTextView(
        count: Int
    ){
        // Null while the count still fits in the badge, otherwise the overflow text stays
        val trueCount = if (count <= 99) {
            null
        } else {
            count
        }

        binding.countTextView.apply {
            // The overflow text is set first and replaced by the number only when the count fits.
            // For example, 42 shows "42" and 150 keeps the overflow string; zero and negative
            // counts also show as numbers.
            text = context.getString(R.string.count_badge_above_ninetynine)

            if (trueCount == null){
                text = count.toString()
            }
        }
    }

}
