/*
 * Routes each value it observes into a loyalty detail screen, with the constructor's kind fixing
 * how that value is read. Kind 0 hands an ApiResponse to the activity's view model. Kind 1 reads a
 * DetailLoyaltyModel: it sorts its statistics into three view-model fields and fills the progress
 * list and header labels. Kind 2, kind 3 and every other kind fill the booking, transaction and
 * review sections from a StatisticLoyaltyModel. Each branch casts the value to its own type, so a
 * source must be paired with the matching kind, or onChanged throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.DetailLoyaltyModel
import com.weldelin.dabang.models.StatisticLoyaltyModel
import com.weldelin.dabang.ui.activities.DetailLoyaltyActivity
import com.weldelin.dabang.ui.adapters.ProgressLoyaltyAdapter
import com.weldelin.dabang.ui.adapters.StatisticLoyaltyAdapter

/**
 * One instance serves one observed source, and kind stays fixed for its lifetime, so every
 * emission from that source takes the same branch.
 */
class DetailLoyaltyObserver(val activity: DetailLoyaltyActivity, val kind:Int): Observer<Any> {

    override fun onChanged(t: Any) {

        when(kind){
            0 -> {
                val data = t as ApiResponse
                activity.viewModel.handleLoyaltyResponse(data)
            }

            1 -> {
                val data = t as DetailLoyaltyModel

                // A null statistics list skips all routing. Each statistic is matched by
                // case-insensitive substring on its total text, and the first matching word wins:
                // a text containing both "booking" and "invoice" goes only to loyaltyBookingModel.
                // A statistic matching none of the three words is dropped. A later statistic with
                // the same word overwrites the earlier one.
                data.statistics?.forEach {

                    when {
                        it.getTotalStatistic().contains("booking", true) -> activity.viewModel.loyaltyBookingModel.value = it
                        it.getTotalStatistic().contains("invoice", true) -> activity.viewModel.loyaltyTransactionModel.value = it
                        it.getTotalStatistic().contains("review", true) -> activity.viewModel.loyaltyReviewModel.value = it
                    }
                }

                (data.progress ?: ArrayList()).let { it1 ->
                    (
                            ProgressLoyaltyAdapter(
                            activity,
                            it1,
                            activity::showTooltip
                        )).let { it2 ->
                        activity.binding.progressLoyaltyRecyclerView.adapter = it2
                    }
                }

                // The header labels take the model's formatted strings as they are, and the room
                // count is turned into text with a string template.
                activity.binding.totalLoyaltyTextView.text = data.getTotalLoyalty()
                activity.binding.nameOwnerTextView.text = data.getGreetName()
                activity.binding.totalRoomTextView.text = "${data.totalListedRoom}"
                // The expiry row is shown only when isExpiredDateAvailable is true, but the date
                // text below is set in both cases.
                activity.binding.expiredLoyaltyView.visibility =
                    if (data.isExpiredDateAvailable()) View.VISIBLE else View.GONE
                activity.binding.expiredDateTextView.text = data.getExpiredDateInBahasa()
            }

            2 -> {

                // A null stages list becomes an empty adapter rather than leaving the old one in
                // place, so the booking list is cleared.
                val data = t as StatisticLoyaltyModel

                (data.stages ?: ArrayList()).let { it1 ->
                    (
                            StatisticLoyaltyAdapter(
                                activity,
                                it1
                            )
                            ).let { it2 ->
                        activity.binding.bookingLoyaltyRecyclerView.adapter = it2
                    }
                }

                activity.binding.totalBookingTextView.text = data.getTotalStatistic()
                activity.binding.bookingLoyaltyTextView.text = data.getTotalLoyalty()
            }

            3 -> {

                // Same steps as the booking branch, applied to the transaction list and its two
                // labels.
                val data = t as StatisticLoyaltyModel

                (data.stages ?: ArrayList()).let { it1 ->
                    (
                            StatisticLoyaltyAdapter(
                                activity,
                                it1
                            )
                            ).let { it2 ->
                        activity.binding.transactionLoyaltyRecyclerView.adapter = it2
                    }
                }

                activity.binding.totalTransactionTextView.text = data.getTotalStatistic()
                activity.binding.transactionLoyaltyTextView.text = data.getTotalLoyalty()
            }

            else -> {

                // Every kind other than 0 to 3 lands here and is cast to StatisticLoyaltyModel,
                // which then fills the review section.
                val data = t as StatisticLoyaltyModel
                (data.stages ?: ArrayList()).let { it1 ->
                    (
                            StatisticLoyaltyAdapter(
                                activity,
                                it1
                            )
                            ).let { it2 ->
                        activity.binding.reviewLoyaltyRecyclerView.adapter = it2
                    }
                }

                activity.binding.totalReviewTextView.text = data.getTotalStatistic()
                activity.binding.reviewLoyaltyTextView.text = data.getTotalLoyalty()
            }
        }
    }
}
