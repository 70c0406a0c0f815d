/*
 * Shows a list of draft room bookings, one card per ItemRoomDraftEntity, and turns taps into calls
 * on callbacks the host assigns after construction. Each LastBookingItem.bind fills a card from
 * item.room. It decides from the check-in date whether the action button offers continuing or
 * re-booking, and from the available-room count whether the button is enabled at all. Paging goes
 * through loadMore, which hands off to the Runnable given at construction.
 */
package com.weldelin.dabang.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.inflate
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.indonesiaDateFormat
import com.dormelor.pay.ui.views.MamiButtonView
import java.util.Locale

class DraftTenantBookingAdapter(
    val activity: Activity,
    items: MutableList<ItemRoomDraftEntity>,
    val loadMore: Runnable
) : RecyclerAdapter<ItemRoomDraftEntity, DraftTenantBookingAdapter.LastBookingItem>(activity, items) {

    private var totalProperty: Int? = null

    /**
     * Nullable and mutable so a host can replace or clear it; when it is null, the safe call in
     * bind leaves the cover image untouched.
     */
    var glideImageLoader: GlideImageLoader? = GlideImageLoader(context)
    /**
     * The callbacks default to no-ops, so taps do nothing until the host assigns them; the delete
     * callback receives item.id, while the detail callback receives item.room.kostId.
     */
    var deleteClickListener: (kostId: Int?) -> Unit = {}
    var toDetailListener: (kostId: Int?) -> Unit = {}
    var continueBookingListener: (item: ItemRoomDraftEntity, isRebooking: Boolean) -> Unit = { _, _ ->}

    /**
     * Clears needToLoadMore before running the caller's Runnable, so the flag is already false
     * while the next page is requested.
     */
    override fun loadMore() {
        needToLoadMore = false
        loadMore.run()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastBookingItem {
        return LastBookingItem(activity.inflate(R.layout.item_last_booking, parent))
    }

    fun setTotalProperty(totalPropertyCount: Int?) {
        this.totalProperty = totalPropertyCount
    }

    inner class LastBookingItem(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(item: ItemRoomDraftEntity) {
            var ctaText = context.getString(R.string.action_continue_booking)
            var isRebooking = false

            itemView.findViewById<TextView>(R.id.kosNameTextView).text = item.room.name
            glideImageLoader?.loadImageUrl(itemView.findViewById(R.id.coverImageView), item.room.image.medium)
            itemView.findViewById<TextView>(R.id.availableCountTextView).text = formatAvailableRoom(item.room.availableRoom)
            itemView.findViewById<TextView>(R.id.availableCountTextView).setTextColor(availableCountColor(item.room.availableRoom))
            itemView.findViewById<TextView>(R.id.kosGenderTextView).text = item.room.type.capitalizeWords()
            itemView.findViewById<TextView>(R.id.kosGenderTextView).setTextColor(genderColor(item.room.type))
            itemView.findViewById<TextView>(R.id.priceInfoTextView).text = "${item.room.price?.currencySymbol} ${item.room.price?.price} Per ${item.room.price?.rentTypeUnit}"
            itemView.findViewById<TextView>(R.id.durationValueTextView).text = item.room.rentDuration
            itemView.findViewById<TextView>(R.id.tagFlashSaleTextView).isVisible = item.room.isFlashSale
            // Falls back to the not-filled-yet text when checkin is null or when
            // indonesiaDateFormat returns null. Only a value containing a dash reaches
            // DateHelper.isAfterPlusDay; any other value leaves isRebooking false.
            val checkIn = if (item.room.checkin != null) {
                if (item.room.checkin!!.contains("-")) {
                    isRebooking = DateHelper.isAfterPlusDay(item.room.checkin!!)
                }

                item.room.checkin?.indonesiaDateFormat(DateHelper.ARG_DATE_FORMAT_SERVER) ?: context.getString(R.string.title_not_filled_yet)
            } else {
                context.getString(R.string.title_not_filled_yet)
            }

            val cta = itemView.findViewById<MamiButtonView>(R.id.continueBookingButton)
            // Availability outranks re-booking. With availableRoom 0 or below, the button is
            // disabled and reads full room even when isRebooking is true. With 2 rooms and
            // isRebooking true, it is enabled and reads re-booking.
            if (item.room.availableRoom > 0) {
                cta.isEnabled = true

                if (isRebooking) {
                    ctaText = context.getString(R.string.action_re_booking)
                }
            } else {
                cta.isEnabled = false
                ctaText = context.getString(R.string.title_full_room)
            }

            itemView.findViewById<TextView>(R.id.checkInDateTextView).text = checkIn
            cta.text = ctaText

            itemView.findViewById<ImageView>(R.id.deleteImageView).setOnClickListener {
                deleteClickListener(item.id)
            }

            // The lambda captures isRebooking from this bind call, so a recycled holder reports
            // the flag of the item it was last bound to.
            itemView.findViewById<MamiButtonView>(R.id.continueBookingButton).setOnClickListener {
                continueBookingListener(item, isRebooking)
            }

            itemView.findViewById<TextView>(R.id.toDetailTextView).setOnClickListener {
                toDetailListener(item.room.kostId)
            }
        }

        /**
         * The branches are checked in order. 1..5 uses the few-left wording and 0 the full-room
         * text; anything else, including counts above 5 and negatives, uses the available-count
         * wording. For example, 3 gives the left format with 3 and 8 gives the available format
         * with 8.
         */
        private fun formatAvailableRoom(availableRoom: Int): String =
            when (availableRoom) {
                in 1..5 -> context.getString(R.string.title_left_room_format, availableRoom)
                0 -> context.getString(R.string.title_full_room)
                else -> context.getString(R.string.title_available_room_format, availableRoom)
            }

        /**
         * Uses the same three bands as formatAvailableRoom, so the count text and its colour stay
         * matched.
         */
        private fun availableCountColor(availableRoom: Int): Int =
            when (availableRoom) {
                in 1..5 -> context.getColorFromAttr(R.attr.secondaryOneColor)
                0 -> context.getColorFromAttr(R.attr.greyOneColor)
                else -> context.getColorFromAttr(R.attr.mainOneColor)
            }

        /**
         * Lower-cases the type with the device locale before comparing it with the GenderKey short
         * texts; a type matching neither gets wisteria.
         */
        private fun genderColor(genderType: String): Int =
            when (genderType.lowercase(Locale.getDefault())) {
                GenderKey.MALE.localShortText -> ContextCompat.getColor(context, R.color.picton_blue)
                GenderKey.FEMALE.localShortText -> ContextCompat.getColor(context, R.color.wild_watermelon)
                else -> ContextCompat.getColor(context, R.color.wisteria)
            }
    }
}
