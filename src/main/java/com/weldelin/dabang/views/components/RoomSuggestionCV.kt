/*
 * Shows one suggested room from state.roomEntity: its photo, title, subtitle, gender label, price
 * and a scrolling row of facility labels. Every field is read with safe calls, so a null entity
 * leaves the texts null and hides the subtitle and facility row. The image is loaded only when its
 * URL differs from lastImageUrl. The facility labels are rebuilt from scratch on each render.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.CvRoomSuggestionBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.component.setRipple
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class RoomSuggestionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RoomSuggestionCV.State>(context, attributeSet, defStyle) {

    internal val binding: CvRoomSuggestionBinding =
        CvRoomSuggestionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as null, and photoUrl is never null after orEmpty, so the first render always loads
     * an image.
     */
    private var lastImageUrl: String? = null

    init {
        // These layout params make the row fill its parent's width and fit its content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setRipple(ColorPalette.NARVIK, null)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)

        // A missing entity or photo gives an empty URL. That URL is loaded once and then cached
        // like any other.
        val photoUrl = this.state.roomEntity?.photoUrl?.small.orEmpty()
        // Reload the image only when its URL changed
        if (lastImageUrl != photoUrl) {
            binding.roomImageView.loadImageUrlWithPlaceHolder(photoUrl)
            lastImageUrl = photoUrl
        }

        binding.roomTitleTextView.text = this.state.roomEntity?.formattedTitle

        val subtitle = this.state.roomEntity?.formattedSubtitle
        // A null or empty subtitle hides the view. The text is still assigned, so the old value is
        // cleared.
        binding.roomSubtitleTextView.isVisible = !subtitle.isNullOrEmpty()
        binding.roomSubtitleTextView.text = subtitle

        binding.genderLabelCV.bind {
            val genderType = this@RoomSuggestionCV.state.roomEntity?.gender
            // A blank gender such as "  " becomes null, the same as a missing one.
            labelText = genderType?.takeIf { it.isNotBlank() }
            labelStyle = LabelCV.LabelStyle.RAINBOW_GREY
        }

        binding.roomPriceTextView.text = this.state.roomEntity?.formattedPrice

        // The old labels are removed first, or each render would add to the previous ones. For
        // example, rendering three facilities twice still shows three labels.
        binding.facilityLinearLayout.removeAllViews()
        val facilities = this.state.roomEntity?.topFacilities.orEmpty()
        val isFacilitiesEmpty = facilities.isEmpty()
        // The whole scroll row is hidden when there are no facilities.
        binding.facilityHorizontalScrollView.isVisible = !isFacilitiesEmpty
        if (!isFacilitiesEmpty) {
            for (index in facilities.indices) {
                val labelView = LabelCV(context)
                labelView.bind {
                    labelText = facilities[index]
                }
                binding.facilityLinearLayout.addView(labelView)
            }
        }
    }

    class State : ComponentState() {
        var order: Int? = null
        var roomEntity: SuggestionLocationEntity.RoomEntity? = null
    }
}
