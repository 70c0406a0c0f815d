/*
 * Shows a summary card for a room: a photo loaded from a URL with a placeholder, plus gender, room
 * name, sub-district and facility text components. render takes each value from State. The photo
 * is loaded directly, and each text component is bound through a method reference on a
 * RoomSectionBinder built from the same state.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.booking.databinding.CvBookingRoomSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.RoomSectionBinder

class BookingRoomSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<BookingRoomSectionCV.State>(
    context,
    attributeSet,
    defStyle,
) {

    companion object {
        private const val defaultIndex = 0
    }

    internal var binding: CvBookingRoomSectionBinding =
        CvBookingRoomSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerPadding(
            horizontal = Spacing.x16,
            vertical = Spacing.x24,
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // A null photo URL is passed on as an empty string instead of null.
        binding.photoImageView.loadImageUrlWithPlaceHolder(state.roomPhoto.orEmpty())
        // Each line builds its own RoomSectionBinder around the same state object.
        binding.genderCv.bind(RoomSectionBinder(state)::bindRoomGenderCV)
        binding.roomNameCv.bind(RoomSectionBinder(state)::bindRoomNameCV)
        binding.subDistrictCv.bind(RoomSectionBinder(state)::bindSubDistrictCV)
        binding.facilityCv.bind(RoomSectionBinder(state)::bindFacilityCV)
    }

    /**
     * Every field defaults to null until it is set before render.
     */
    class State : ComponentState() {
        var roomName: String? = null
        var roomPhoto: String? = null
        var roomGender: String? = null
        var subDistrict: String? = null
        var facilities: String? = null
    }
}
