/*
 * Renders a room-type card for an owner. When the state has no room type, it shows only the
 * all-property text. Otherwise it shows the room's photo, name, location, room count with price,
 * and duration. Callers set State's roomTypeModel and onClickListener. Each render switches which
 * of the two view groups is visible, fills the texts and rebinds the click handler. The click
 * handler always passes a non-null model, using an empty OwnerRoomTypeModel when none is set.
 */
package com.weldelin.dabang.views.roomowner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.databinding.ComponentRoomSelectedItemBinding
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.RoomSelectedBindLambda

class RoomSelectedItemCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<RoomSelectedItemCV.State>(context, attributeSet, defStyle) {
    // =================================================================================================================
    // CONSTANTS
    // =================================================================================================================
    companion object {
        /**
         * A style of this component
         */
        const val DEFAULT_STYLE = 0
    }

    // =================================================================================================================
    // STATE
    // =================================================================================================================
    class State : ComponentState() {
        /**
         * A data model which populate in this component
         */
        var roomTypeModel: OwnerRoomTypeModel? = null

        /**
         * A action when this component click
         */
        var onClickListener: ((OwnerRoomTypeModel) -> Unit)? = null
    }

    // =================================================================================================================
    // PROPERTIES
    // =================================================================================================================
    /**
     * An view binding of this component
     */
    internal val binding = ComponentRoomSelectedItemBinding.inflate(LayoutInflater.from(context), this, true)

    // =================================================================================================================
    // INITIALIZATIONS
    // =================================================================================================================
    init {
        // Spans the parent's width, while the height follows the content.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The white fill with a 1dp ALTO stroke is set once here, and render never changes it.
        background = CornerBackgroundMedium().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    // =================================================================================================================
    // OVERRIDE FUNCTIONS
    // =================================================================================================================
    override fun initState() = State()

    /**
     * Checks the passed state for the null model and the listener, while the detail texts below
     * read the component's own state property through this@RoomSelectedItemCV.
     */
    override fun render(state: State) = with(state) {
        // Padding and margin are reapplied on every render, so any padding or margin set elsewhere
        // is overwritten on the next render.
        setComponentPadding(Rectangle(Spacing.x8))
        setComponentMargin(Rectangle(Spacing.x16, Spacing.x12))

        // A null model selects the all-property variant. Both branches toggle the same two views
        // in opposite directions, so exactly one of them is visible after a render.
        if (roomTypeModel == null) {
            binding.roomTypeGroupView.gone()
            binding.allPropertyTextView.visible()
            // The all-property text is bound through RoomSelectedBindLambda with this component
            // and index 0.
            binding.allPropertyTextView.bind(RoomSelectedBindLambda(this@RoomSelectedItemCV, 0))
        } else {
            binding.roomTypeGroupView.visible()
            binding.allPropertyTextView.gone()
            // A missing model, photo or medium URL falls back to an empty URL string passed to the
            // loader.
            binding.photoImageView.loadImageUrlWithPlaceHolderWithOption(this@RoomSelectedItemCV.state.roomTypeModel?.photoUrl?.medium ?: "")
            binding.roomNameTextView.bind { text = this@RoomSelectedItemCV.state.roomTypeModel?.name }
            // Location example: subdistrict A with regency B gives "A, B". An empty or missing
            // regency gives just "A", and a missing subdistrict with regency B gives ", B".
            var location = this@RoomSelectedItemCV.state.roomTypeModel?.subdistrict?.name ?: ""
            if ((this@RoomSelectedItemCV.state.roomTypeModel?.regency?.name?.isNotEmpty() == true)) location += ", ${this@RoomSelectedItemCV.state.roomTypeModel?.regency?.name}"
            binding.roomLocationTextView.bind { text = location }
            // Falls back to a bare number when the context is unavailable
            val totalRoom = (context?.getString(R.string.number_with_room) ?: "%d").format(this@RoomSelectedItemCV.state.roomTypeModel?.totalRoom)
            // A null price stays null here and becomes an empty string through orEmpty below.
            val price = this@RoomSelectedItemCV.state.roomTypeModel?.price?.toStringRupiahWithoutSpace()
            binding.roomInformationTextView.bind {
                // Joins the room count and price with a bullet, so with no price the text still
                // ends in " • ".
                text = totalRoom.plus(" • ").plus(price.orEmpty())
            }
            // The duration text is bound through RoomSelectedBindLambda with this component and
            // index 2, unlike the index 0 used in the null branch.
            binding.roomDurationTextView.bind(RoomSelectedBindLambda(this@RoomSelectedItemCV, 2))
        }

        // Set after both branches, so either variant is clickable. The listener receives the
        // current model, or a newly built OwnerRoomTypeModel when it is null, so it never gets
        // null.
        setOnClickListener { this.onClickListener?.invoke(this.roomTypeModel ?: OwnerRoomTypeModel()) }
    }
}
