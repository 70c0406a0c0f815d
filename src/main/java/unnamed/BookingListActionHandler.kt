/*
 * Handles taps from the booking list screen, and the mode fixed at construction chooses how the
 * two arguments are read. In mode 0 they are a BookingModel and an action code. Two codes first
 * check the booking's confirm-expiry time and then open a confirmation dialog. One code passes the
 * booking to Reflection.reflect, and one opens a group messaging deep link. In any other mode they
 * are a FilterBookingModel and its list position: the filter flags are updated so that entry 0 is
 * exclusive with the rest, then the adapter refreshes and bookings reload. All state lives in the
 * activity passed in.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.dormelor.pay.R
import com.dormelor.pay.helpers.convertStringtoDate
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.RejectRequestBookingActivity
import com.dormelor.pay.ui.fragments.BookingListFragment

import java.util.Calendar

/**
 * Implements Function2 so that an instance can be invoked with two untyped arguments. Each
 * instance handles one argument shape only, the one its mode selects.
 */
public class bookingListActionHandler(
    private val activity: CertainBookingListActivity,
    private val mode: Int,
) : Function2<Any?, Any?, Unit> {
    public override fun invoke(p1: Any?, p2: Any?) {
        // Only mode 0 is matched explicitly, so every other mode value runs the filter branch.
        when (this.mode) {
            0 -> {
                // The casts are not guarded by the mode. Mode 0 needs a BookingModel and an Int,
                // or a ClassCastException is thrown.
                val model = p1 as BookingModel
                val p2 = p2 as Int
                val companion = CertainBookingListActivity.Companion
                // Codes 234 and 235 go on only while this time is strictly before the parsed
                // confirm-expiry date. A time equal to the expiry counts as expired.
                val time = Calendar.getInstance().getTime()
                // Any action code other than 234, 235, 237 and 238 matches no branch and does
                // nothing.
                when (p2) {
                    234 -> if (time.before(
                            model.getConfirmExpiredDate().convertStringtoDate("yyyy-MM-dd HH:mm")
                        )
                    ) {
                        // The room check runs only after the expiry test passes, so an expired
                        // booking shows the modal even when a room is free.
                        val isValidRoomAvailable: Boolean = model.isValidRoomAvailable()
                        if (isValidRoomAvailable) {
                            // The last lambda is handed to the dialog and calls
                            // getOwnerBookingAccept with the booking id.
                            this.activity.showConfirmationDialog(
                                this.activity.getString(R.string.msg_confirm_accept_booking),
                                this.activity.getString(R.string.msg_accept_booking),
                                null,
                                null,
                                { this.activity.viewModel.getOwnerBookingAccept(model.id) }
                            )
                        } else {
                            // With no valid room, the room id goes to the full-room dialog and no
                            // accept call is offered.
                            this.activity.showRoomFullDialog(model.getRoomId())
                        }
                    } else {
                        // Past the expiry, code 234 falls back to showModal, just as code 235 does
                        // below.
                        this.activity.showModal()
                    }

                    235 -> if (time.before(
                            model.getConfirmExpiredDate().convertStringtoDate("yyyy-MM-dd HH:mm")
                        )
                    ) {
                        // This is the same expiry gate as 234 but with no room check. The booking
                        // travels to the reject screen as a serializable intent extra.
                        this.activity.showConfirmationDialog(
                            this.activity.getString(R.string.msg_confirm_reject_booking),
                            this.activity.getString(R.string.msg_reject_booking),
                            null,
                            null,
                            {
                                // The reject screen answers under 235, on which the list reloads.
                                this.activity.startActivityForResult(
                                    Intent(this.activity, RejectRequestBookingActivity::class.java)
                                        .putExtra(BookingListFragment.EXTRA_DETAIL_BOOKING, model),
                                    235
                                )
                            }
                        )
                    } else {
                        this.activity.showModal()
                    }

                    // Codes 237 and 238 have no expiry check. The booking and activity are wrapped
                    // in a SwitchBindingLambda built with 20 and handed to Reflection.reflect.
                    237 -> Reflection.reflect(
                        FeatureManageContractReflection.OwnerContractDetailActivityArgs(),
                        SwitchBindingLambda(
                            20,
                            model,
                            this.activity
                        )
                    )

                    238 -> {
                        val channelUrlChat = model.getChannelUrlChat()
                        val intent = Intent("android.intent.action.VIEW")
                        // The channel value is appended as it stands after group_messaging/, so it
                        // must already form a valid URI path.
                        intent.setData(Uri.parse("dormelor://group_messaging/$channelUrlChat"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.addCategory("android.intent.category.DEFAULT")
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                        this.activity.openActivityWithUri(intent)
                    }
                }
            }

            else -> {
                // In any nonzero mode the arguments must be the tapped FilterBookingModel and its
                // Int position.
                val filterModel = p1 as FilterBookingModel
                val position = p2 as Int
                val companion = CertainBookingListActivity.Companion
                val filterModels: MutableList<FilterBookingModel> =
                    this.activity.filterModels
                // A position outside the list skips the toggle, but normalization and the reload
                // below still run.
                val filterBookingModel = filterModels.getOrNull(position)
                if (filterBookingModel != null) {
                    // The new state is the inverse of the passed model's state, written onto the
                    // list entry at that position. When both are the same object, this is a plain
                    // toggle.
                    filterBookingModel.isSelected = !filterModel.isSelected
                }
                // i is set only when entry 0 was tapped. Otherwise it is null and control goes to
                // the else branch.
                var i: FilterBookingModel?
                if (position == 0) {
                    i = filterModels.getOrNull(0)
                } else {
                    i = null
                }
                // When entry 0 has just become selected, every other entry is cleared, so entry 0
                // stands alone.
                if ((if (i != null) i.isSelected else false)) {
                    val last = filterModels.size
                    for (i in 1..<last) {
                        val filterBookingModel2 = filterModels.getOrNull(i)
                        if (filterBookingModel2 != null) {
                            filterBookingModel2.isSelected = false
                        }
                    }
                } else {
                    // Any other tap, or a tap that deselects entry 0, first clears entry 0.
                    val filterBookingModel3 = filterModels.getOrNull(0)
                    if (filterBookingModel3 != null) {
                        filterBookingModel3.isSelected = false
                    }
                    // After the loop, unselectedCtr is still true only if every entry from index 1
                    // on is selected. isAnyFilterModelTypeSelected is still true only if none of
                    // them is.
                    var unselectedCtr = true
                    var isAnyFilterModelTypeSelected = true
                    val i3 = filterModels.size
                    var i5 = 1
                    while (i5 < i3) {
                        val filterBookingModel4 = filterModels.getOrNull(i5)
                        if (filterBookingModel4 != null && !filterBookingModel4.isSelected) {
                            unselectedCtr = false
                        }
                        val filterBookingModel5 = filterModels.getOrNull(i5)
                        if (filterBookingModel5?.isSelected ?: false) {
                            isAnyFilterModelTypeSelected = false
                        }
                        i5++
                    }
                    // Either extreme resets the list to entry 0 alone. Example with entries 0 to
                    // 3, where 1 and 2 are selected and 3 is tapped: all of 1 to 3 are now
                    // selected, unselectedCtr stays true, and only 0 ends selected. With a single
                    // entry, deselecting 0 sets both flags true, so 0 is reselected at once. With
                    // an empty list nothing changes.
                    if (unselectedCtr || isAnyFilterModelTypeSelected) {
                        val filterBookingModel6 = filterModels.getOrNull(0)
                        if (filterBookingModel6 != null) {
                            filterBookingModel6.isSelected = true
                        }
                        val last = filterModels.size
                        for (i3 in 1..<last) {
                            val filterBookingModel7 = filterModels.getOrNull(i3)
                            if (filterBookingModel7 != null) {
                                filterBookingModel7.isSelected = false
                            }
                        }
                    }
                }
                // The adapter is refreshed only after every flag change, and reloadBookings runs
                // on every filter tap.
                this.activity.filterAdapter.notifyDataSetChanged()
                this.activity.reloadBookings()
            }
        }
    }
}
