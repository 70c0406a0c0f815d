/*
 * Renders a kos card for gold plus screens from a mutable State. render applies margins, padding,
 * shadow and stroke, shows or hides optional views, loads the photo, fills texts and labels, and
 * wires click handlers. Callers fill State field by field or through the kosGoldPlusEntity or
 * kosEntity setters, which copy entity values into the plain fields that render reads. The switch
 * writes its new value back into the same State object and repaints the stroke without a full
 * render, so isSelectedView is shared between the caller and the view. Taps on the card and on the
 * detail button both go to onDetailStatisticClickListener, passing the url or the id.
 */
package com.weldelin.dabang.views.components

import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.CvKosGoldPlusBinding
import com.weldelin.dabang.lib.core.ui.extension.showIf
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.helpers.setContentPadding

class KosGoldPlusCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<KosGoldPlusCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here at
     * construction.
     */
    internal var binding: CvKosGoldPlusBinding = CvKosGoldPlusBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(state: State) {
        binding.apply {
            seeDetailStatisticButton.showIf {
                state.isSelectedView
            }

            kosSwitchView.showIf {
                state.isShowSwitchView
            }

            // A null count is read as defaultValue, so the text only shows for positive counts:
            // null or 0 hides it, while 3 shows it.
            roomCountTextView.showIf {
                (state.roomCount ?: defaultValue) > defaultValue
            }
        }
    }

    private fun setupContainerView(state: State) {
        setComponentMargin(state.componentMargin)
        binding.kosGoldPlusCardView.setContentPadding(state.componentPadding)

        // The shadow is skipped when the view already has a background, so an existing background
        // is kept.
        if (state.isEnableShadow && background == null) {
            shadowLarge(cornerRadius = CornerRadius.LARGE)
        }

        state.cardCornerRadius?.let {
            binding.kosGoldPlusCardView.setRadius(it.value.toFloat())
        }

        state.cardStrokeWidth?.let {
            binding.kosGoldPlusCardView.setStrokeWidth(it)
        }

        // Called on every render so the stroke matches isSelectedView, not only after a switch
        // tap.
        setCardStrokeColor(state)
    }

    private fun setupImageView(state: State) {
        // A null or blank URL leaves the image view as it was; otherwise the loading drawable
        // shows until the URL loads.
        state.kosPhotoUrl?.takeIf { it.isNotBlank() }?.let {
            binding.kosPhotoImageView.loadImageUrlWithPlaceHolder(
                photoUrl = it,
                idPlaceHolder = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
            )
        }
    }

    private fun setViewClickListener(state: State) {
        // A card tap sends the url, while a detail-button tap below sends the id as a string; both
        // use the same callback, and nothing is sent when the matching value is null.
        setOnClickListener {
            state.url?.let { url ->
                state.onDetailStatisticClickListener?.invoke(url)
            }
        }

        binding.seeDetailStatisticButton.setOnClickListener {
            state.id?.let {
                state.onDetailStatisticClickListener?.invoke(it.toString())
            }
        }
    }

    private fun setTextView(state: State) {
        binding.kosNameTextView.text = state.kosName

        binding.kosAddressTextView.text = state.kosAddress

        binding.roomCountTextView.text =
            context.getString(R.string.title_room_count_format, state.roomCount)
    }

    private fun setupSwitchView(state: State) {
        // The checked state is taken from isSelectedView on each render.
        binding.kosSwitchView.setChecked(
            state.isSelectedView,
        )

        // Toggle selection, refresh the card stroke and report the new value
        binding.kosSwitchView.setClickViewListener {
            state.isSelectedView = !state.isSelectedView
            setCardStrokeColor(state)
            state.onChangeSwitchListener?.invoke(state.isSelectedView)
        }
    }

    /**
     * The stroke color is only set when a default color exists. The active color wins only when
     * the card is selected and an active color is set: with default grey, active green and
     * selected true the stroke is green, and with active null it stays grey.
     */
    private fun setCardStrokeColor(state: State) {
        state.cardStrokeDefaultColor?.let {
            binding.kosGoldPlusCardView.setStrokeColor(
                state.cardStrokeActiveColor?.takeIf {
                    state.isSelectedView
                } ?: it
            )
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setupContainerView(state)
        setupView(state)
        setupImageView(state)
        setTextView(state)
        setViewClickListener(state)
        setupSwitchView(state)

        // Each label is made visible and bound only when its text is non-null and non-blank.
        state.goldPlusStatus?.takeIf { it.isNotBlank() }?.let {
            binding.goldPlusStatusLabelCV.visible()
            binding.goldPlusStatusLabelCV.bind {
                labelText = state.goldPlusStatus
            }
        }

        state.kosGender?.takeIf { it.isNotBlank() }?.let {
            binding.kosGenderLabelCV.visible()
            binding.kosGenderLabelCV.bind {
                labelText = state.kosGender
            }
        }

        state.membershipStatusLabelText?.takeIf { it.isNotBlank() }?.let {
            binding.membershipStatusLabelCV.visible()
            binding.membershipStatusLabelCV.bind {
                labelText = state.membershipStatusLabelText
                // The style is only changed when one is given; otherwise the label keeps its
                // current style.
                state.membershipStatusLabelStyle?.let { style -> labelStyle = style }
            }
        }
    }

    /**
     * Mutable holder read by render; the switch listener also writes isSelectedView back into it.
     */
    class State : ComponentState() {

        var id: Int? = null
        var roomCount: Int? = null
        var goldPlusStatus: String? = null
        var kosGender: String? = null
        var kosName: String? = null
        var kosAddress: String? = null
        var kosPhotoUrl: String? = null
        var url: String? = null
        var isEnableShadow: Boolean = false
        var isShowSwitchView: Boolean = false
        var isSelectedView: Boolean = false
        var membershipStatusLabelText: String? = null
        var membershipStatusLabelStyle: LabelCV.LabelStyle? = null
        var cardCornerRadius: CornerRadius? = null
        var cardStrokeWidth: Int? = null
        var cardStrokeDefaultColor: Int? = null
        var cardStrokeActiveColor: Int? = null
        var onDetailStatisticClickListener: ((String) -> Unit)? = null
        var onChangeSwitchListener: ((Boolean) -> Unit)? = null

        /**
         * Fills the card fields from a gold plus statistic row.
         */
        var kosGoldPlusEntity: KosGoldPlusEntity? = null
            set(value) {
                field = value
                // A null entity is stored but returns early, leaving the previously copied fields
                // untouched.
                value ?: return
                id = value.id
                roomCount = value.roomCount
                kosName = value.roomTitle
                kosAddress = value.address
                kosPhotoUrl = value.photo?.medium
                kosGender = value.kosGenderText
                url = value.statisticUrl
                goldPlusStatus = value.goldPlusStatus?.value
                membershipStatusLabelText = value.membershipStatus?.value
            }

        /**
         * Fills the card fields from an owner's kos (gold plus registration list).
         */
        var kosEntity: OwnerDataKostEntity? = null
            set(value) {
                field = value
                value ?: return
                // Unlike kosGoldPlusEntity, this setter leaves url, goldPlusStatus and
                // membershipStatusLabelText as they were.
                id = value.id
                roomCount = value.roomCount
                kosName = value.roomTitle
                kosAddress = value.address
                kosPhotoUrl = value.photoUrl?.medium
                kosGender = value.genderWithoutKosText
            }

        /**
         * Told the new selection whenever the card's switch is toggled.
         */
        var onSelectedKos: ((Boolean) -> Unit)?
            get() = onChangeSwitchListener
            set(value) {
                // Has no storage of its own: reading or writing it uses onChangeSwitchListener.
                onChangeSwitchListener = value
            }

    }

    companion object {
        /**
         * Threshold for roomCount in setupView: a count must be greater than it for the room count
         * text to show.
         */
        const val defaultValue = 0
    }
}
