/*
 * Turns a list of BookingModel entries into RecyclerView rows built from
 * ItemBookingRequestBinding, one BookingItem holder per row. Each bind first fills the text fields
 * and works out a room-number label, then sets button and info visibility from the booking status.
 * Permission checks then override that visibility, and the room text is cut to length after that.
 * Last, the click listeners are attached again so they hand the current model, plus a request
 * code, to itemClickListener or itemButtonClickListener. Paging goes through loadMore, which only
 * calls the loadData lambda supplied by the owner.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemBookingRequestBinding
import com.dormelor.pay.enums.LimitingBookingType
import com.dormelor.pay.helpers.loadImageUrlWithError
import com.dormelor.pay.helpers.takeDrawable
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.fragments.BookingListFragment

/**
 * The three lambdas are the adapter's only link back to its owner: loadData fetches more items,
 * itemClickListener handles a tap on a whole row, and itemButtonClickListener handles the row's
 * action buttons.
 */
class BookingListAdapter(
    context: Context,
    items: ArrayList<BookingModel>,
    val loadData: () -> Unit,
    val itemClickListener: (bookingModel: BookingModel) -> Unit,
    val itemButtonClickListener: (bookingModel: BookingModel, viewId: Int) -> Unit
) : RecyclerAdapter<BookingModel, BookingListAdapter.BookingItem>(context, items) {

    companion object {
        /**
         * A room label longer than this is cut to this many characters and then gets "...", so a
         * 30-character label ends up as 25 + 3 = 28 characters.
         */
        const val ROOM_TITLE_MAX_CHARS = 25
    }

    /**
     * Holds the inflated row binding and the model it last showed, so one holder is reused for
     * different bookings as rows recycle.
     */
    inner class BookingItem(val binding: ItemBookingRequestBinding) :
        BaseViewHolder(binding.root) {

        /**
         * This is assigned at the start of bind, and the helpers and click lambdas read it.
         * Calling hasLimitingPermission or tapping a row before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var bookingModel: BookingModel

        fun hasLimitingPermission(limitingBookingType: LimitingBookingType): Boolean {
            // A null roomPermissions list counts as having no permission, so such a booking never
            // shows the accept, reject or chat controls.
            return bookingModel.roomPermissions?.contains(limitingBookingType.value) ?: false
        }

        fun isRoomNumberTruncated(): Boolean {
            return binding.roomNumberTextView.text.toString().length > ROOM_TITLE_MAX_CHARS
        }

        /**
         * Toggles the divider and the confirmation marker together, using GONE so they take no
         * space when hidden.
         */
        fun setLineViewsVisible(isVisible: Boolean) {
            binding.lineView3.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.needKonfirmasiView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Accept and reject are always shown or hidden as a pair.
         */
        fun setActionButtonsVisible(isVisible: Boolean) {
            binding.rejectButton.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.acceptButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        init {
            // The arrow icon is the same for every booking, so it is set once when the holder is
            // created rather than on every bind.
            binding.detailBookingTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_arrow_right_green),
                null
            )
        }

        override fun bind(item: BookingModel) {
            bookingModel = item
            binding.userImageView.loadImageUrlWithError(
                bookingModel.photo?.small.toString(),
                com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder
            )
            binding.userNameTextView.text = bookingModel.name
            binding.roomNameTextView.text = bookingModel.roomNameAndLocation.toString()
            binding.checkInDateTextView.text = bookingModel.checkinDateFormatted?.trim()
            binding.durationTextView.text =
                "${bookingModel.durationCount} ${bookingModel.durationType}"
            // When a room allotment exists, its text is shown as is. Otherwise a label is built
            // from the booking flags and put into a format string.
            bookingModel.roomAllotment?.let {
                binding.roomNumberTextView.text = it.roomNumberText
            } ?: run {
                // The checks run in order. Needing room confirmation or being expired by the owner
                // gives the not-confirmed text. Otherwise an existing room number is shown, unless
                // it is marked to be chosen on location, in which case the select-on-location text
                // is shown, as it also is when there is no room number.
                var locationName = if (bookingModel.isNeedRoomConfirmed) {
                    context.getString(R.string.title_not_confirmed_yet)
                } else {
                    if (bookingModel.isExpiredByOwner) {
                        context.getString(R.string.title_not_confirmed_yet)
                    } else {
                        if (bookingModel.isRoomNumberExists) {
                            if (bookingModel.isRoomNumberSelectLocation) context.getString(R.string.title_select_on_location) else bookingModel.roomNumber
                        } else {
                            context.getString(R.string.title_select_on_location)
                        }
                    }
                }
                // Cancelled or expired bookings always show the room number (or the on-location hint)
                if (bookingModel.isCancelByAdmin || bookingModel.isExpired) {
                    locationName = if (bookingModel.isRoomNumberExists) {
                        if (bookingModel.isRoomNumberSelectLocation) context.getString(R.string.title_select_on_location) else bookingModel.roomNumber
                    } else {
                        context.getString(R.string.title_select_on_location)
                    }
                }
                // The label chosen above fills the single argument of msg_room_data_string_format.
                binding.roomNumberTextView.text =
                    context.getString(R.string.msg_room_data_string_format, locationName)
            }

            // An empty status label hides the badge entirely instead of showing an empty chip.
            binding.statusTextView.visibility =
                if (bookingModel.statusLabel.isNotEmpty()) View.VISIBLE else View.GONE
            binding.statusTextView.text = bookingModel.statusLabel
            // The resource id is applied as the text color. The background comes from
            // backgroundViewColor on the next line. When either is null, the view keeps whatever
            // it had from an earlier bind of this recycled holder.
            bookingModel.statusLabelBackgroundColor?.let {
                binding.statusTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
            bookingModel.backgroundViewColor?.let { binding.statusTextView.setBackgroundResource(it) }
            // isFlashSale is nullable, and only an explicit true shows the tag.
            binding.tagFlashSaleTextView.visibility =
                if (bookingModel.isFlashSale == true) View.VISIBLE else View.GONE
            binding.tagFlashSaleTextView.setCompoundDrawablesWithIntrinsicBounds(
                context.takeDrawable(R.drawable.ic_electricity_white),
                null,
                null,
                null
            )
            // Each status sets a full visibility table for this row. For example, "booked" shows
            // accept and reject plus the confirmation deadline, "paid" shows only the contract
            // button, and unknown statuses hide everything. Several of these values are replaced
            // by the permission checks that follow.
            when (bookingModel.status) {
                "booked" -> {
                    binding.infoBookingTextView.visibility = View.VISIBLE
                    binding.infoBookingTextView.text =
                        context.getString(
                            R.string.msg_before_confirmation_bold_format,
                            bookingModel.confirmExpiredDateFormatted
                        )
                    setLineViewsVisible(true)
                    setActionButtonsVisible(true)
                    binding.directionChatButton.visibility = View.GONE
                    binding.seeContractButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                }
                "confirmed" -> {
                    binding.infoBookingTextView.visibility = View.VISIBLE
                    binding.infoBookingTextView.text =
                        context.getString(
                            R.string.msg_pembayaran_kedaluwarsa_format,
                            bookingModel.confirmExpiredDateFormatted
                        )
                    setLineViewsVisible(true)
                    setActionButtonsVisible(false)
                    binding.seeContractButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                    binding.directionChatButton.visibility = View.VISIBLE
                }
                "paid" -> {
                    binding.infoBookingTextView.visibility = View.GONE
                    setLineViewsVisible(true)
                    setActionButtonsVisible(false)
                    binding.directionChatButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                    binding.seeContractButton.visibility = View.VISIBLE
                }
                "verified" -> {
                    binding.infoBookingTextView.visibility = View.GONE
                    setLineViewsVisible(true)
                    setActionButtonsVisible(false)
                    binding.seeContractButton.visibility = View.GONE
                    binding.directionChatButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.VISIBLE
                }
                "terminated" -> {
                    binding.infoBookingTextView.visibility = View.GONE
                    setLineViewsVisible(false)
                    setActionButtonsVisible(false)
                    binding.seeContractButton.visibility = View.GONE
                    binding.directionChatButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                }
                "finished" -> {
                    binding.infoBookingTextView.visibility = View.GONE
                    setLineViewsVisible(false)
                    setActionButtonsVisible(false)
                    binding.seeContractButton.visibility = View.GONE
                    binding.directionChatButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                }
                else -> {
                    binding.infoBookingTextView.visibility = View.GONE
                    setLineViewsVisible(false)
                    setActionButtonsVisible(false)
                    binding.seeContractButton.visibility = View.GONE
                    binding.directionChatButton.visibility = View.GONE
                    binding.lihatPembayaranButton.visibility = View.GONE
                }
            }
            // Permissions override the status-based visibility above
            setActionButtonsVisible(bookingModel.isNewRequestStatus && hasLimitingPermission(LimitingBookingType.WRITE_BOOKING))
            // Chat requires both a confirmed status and read-chat permission, whatever the branch
            // above chose.
            binding.directionChatButton.visibility =
                if (bookingModel.isStatusConfirmed && hasLimitingPermission(LimitingBookingType.READ_CHAT)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The info text and the divider below follow the same rule: a confirmed or new booking
            // plus write permission.
            binding.infoBookingTextView.visibility =
                if ((bookingModel.isStatusConfirmed || bookingModel.isNewRequestStatus) && hasLimitingPermission(
                        LimitingBookingType.WRITE_BOOKING
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.lineView3.visibility =
                if ((bookingModel.isStatusConfirmed || bookingModel.isNewRequestStatus) && hasLimitingPermission(
                        LimitingBookingType.WRITE_BOOKING
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // This runs after every path that sets roomNumberTextView, so both the allotment text
            // and the formatted label are cut.
            if (isRoomNumberTruncated()) {
                val text: CharSequence = binding.roomNumberTextView.text

                binding.roomNumberTextView.text =
                    text.replaceRange(ROOM_TITLE_MAX_CHARS, text.length, "...")
            }

            // The two gold-plus labels use INVISIBLE rather than GONE, so their layout space stays
            // fixed. The one placed for the ellipsis is shown when the text was cut, and the other
            // when it was not.
            if (bookingModel.roomAllotment?.isGoldPlus == true) {
                binding.goldPlusLabelWithElipsis.visibility =
                    if (isRoomNumberTruncated()) View.VISIBLE else View.INVISIBLE
                binding.goldPlusLabelWithoutElipsis.visibility =
                    if (isRoomNumberTruncated()) View.INVISIBLE else View.VISIBLE
            } else {
                binding.goldPlusLabelWithElipsis.visibility = View.INVISIBLE
                binding.goldPlusLabelWithoutElipsis.visibility = View.INVISIBLE
            }

            // Listeners are set again on every bind so the lambdas capture the current
            // bookingModel. The request code of the button's action (BookingListFragment.TO_*) tells
            // the single button callback which action was tapped.
            itemView.setOnClickListener { itemClickListener(bookingModel) }
            binding.acceptButton.setOnClickListener {
                itemButtonClickListener(
                    bookingModel,
                    BookingListFragment.TO_ACCEPT_BOOKING
                )
            }
            binding.rejectButton.setOnClickListener {
                itemButtonClickListener(
                    bookingModel,
                    BookingListFragment.TO_REJECT_BOOKING
                )
            }
            // Unlike the other buttons, this one passes its own view id instead of a
            // BookingListFragment constant, so the callback has to recognise that id.
            binding.seeContractButton.setOnClickListener {
                itemButtonClickListener(
                    bookingModel,
                    it.id
                )
            }
            binding.lihatPembayaranButton.setOnClickListener {
                itemButtonClickListener(
                    bookingModel,
                    BookingListFragment.TO_DETAIL_PAYMENT
                )
            }
            binding.directionChatButton.setOnClickListener {
                itemButtonClickListener(
                    bookingModel,
                    BookingListFragment.TO_CHAT
                )
            }
            // A null or blank managed-by label hides the view. Otherwise the label is shown with
            // its text.
            binding.manageByLabelTextView.run {
                val text = bookingModel.managedByLabel?.takeIf { it.isNotBlank() }
                if (text != null) {
                    setText(text)
                    visible()
                } else {
                    gone()
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView itself attaches the row view to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingItem = BookingItem(
        ItemBookingRequestBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    /**
     * The adapter does no fetching itself and only forwards the request to the loadData lambda
     * from its owner.
     */
    override fun loadMore() {
        loadData()
    }

}
