/*
 * Handles two kinds of two-argument callbacks from the booking list screen, chosen by handlerType.
 * Type 0 receives a booking and an action code. It opens contract details, accepts or rejects the
 * booking, or opens a group chat deep link; accept and reject go ahead only before the booking's
 * confirm deadline. Any other type receives a filter model and its index. It toggles the chip at
 * that index, then refreshes the filter state, the filter adapter and the data. invoke discards
 * the dispatch result, so callers always get Unit.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.dormelor.pay.helpers.convertStringtoDate
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.FilterBookingModel
import com.dormelor.pay.ui.fragments.BookingListFragment
import java.util.Calendar

class BookingListFragmentHandler(
    val fragment: BookingListFragment,
    val handlerType: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        dispatchInvoke(p1, p2)
    }

    private fun dispatchInvoke(p1: Any?, p2: Any?): Any? {
        when (handlerType) {
            0 -> {
                val item = p1 as BookingModel
                val pos = p2 as Int

                // Taken once per call and compared with confirmExpiredDate parsed as yyyy-MM-dd
                // HH:mm: a deadline one minute ahead still lets the action run, while a deadline
                // already passed shows the expired bottom sheet instead.
                val currentDate = Calendar.getInstance().time

                // pos carries the action code of the clicked booking item
                when (pos) {
                    // Goes to contract details through Reflection with a callback holding the
                    // booking and the fragment; any action code not matched in this block does
                    // nothing.
                    237 -> {
                        Reflection.reflect(
                            FeatureManageContractReflection.OwnerContractDetailActivityArgs(),
                            BookingReflectionCallback(5, item, fragment)
                        )
                    }
                    234 -> {
                        fragment.run {
                            if (currentDate.before(convertStringtoDate(item.confirmExpiredDate, "yyyy-MM-dd HH:mm"))) {
                                fragment.acceptBooking(item)
                            } else {
                                fragment.showExpiredBottomSheet()
                            }
                        }
                    }
                    235 -> {
                        fragment.run {
                            if (currentDate.before(convertStringtoDate(item.confirmExpiredDate, "yyyy-MM-dd HH:mm"))) {
                                rejectBooking(item)
                            } else {
                                showExpiredBottomSheet()
                            }
                        }
                    }
                    238 -> {
                        val url = item.channelUrlChat
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            // The booking's chat channel URL is appended unchanged to the group
                            // messaging scheme path.
                            data = Uri.parse("dormelor://group_messaging/${url}")
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            addCategory(Intent.CATEGORY_DEFAULT)
                            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                        }

                        fragment.requireActivity().openActivityWithUri(intent)
                    }
                }
            }
            else -> {
                val item = p1 as FilterBookingModel
                val pos = p2 as Int

                // The chip at pos gets the opposite of the clicked model's flag; an out-of-range
                // pos skips the toggle but still runs the refresh steps below.
                fragment.listObject.getOrNull(pos)?.apply {
                    isSelected = !item.isSelected
                }

                // Only the first chip ending up selected takes the reset path; every other toggle,
                // including deselecting the first chip, goes through validatingFilter.
                if (pos == 0 && fragment.listObject.getOrNull(0)?.isSelected == true) {
                    fragment.resetFilterSelection()
                } else {
                    fragment.validatingFilter()
                }

                fragment.filterAdapter.notifyDataSetChanged()

                fragment.reloadData()
            }
        }
        return Unit
    }
}
