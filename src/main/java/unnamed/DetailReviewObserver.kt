/*
 * Handles the updates for the detail review screen, with one shared observer class whose constant
 * caseIndex chooses how each value is handled. Each branch casts t to the type that its stream
 * carries. Case 0 loads the first contract and requests its review. Cases 1 and 3 pass API
 * responses to the view model. Case 2 fills the review detail views. Case 4 passes a send result
 * to the activity. Any other index binds the submit button.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.network.responses.DataReviewResponse
import com.weldelin.dabang.networks.responses.DetailReviewResponse
import com.weldelin.dabang.networks.responses.HistoryTenantContractResponse
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder

class DetailReviewObserver(
    val activity: DetailReviewActivityV2,
    val caseIndex: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                t as HistoryTenantContractResponse?

                t?.let {
                    // Only the first contract is used, and an empty list leads to the run branch
                    // below.
                    val data = it.data.data.firstOrNull()

                    data?.let {
                        // The ids are stored on the view model before getReview is called, so
                        // later handling can read them.
                        activity.viewModel.contractId = it.id
                        activity.viewModel.roomId = it.room.id
                        activity.viewModel.getReview(activity.viewModel.contractId)
                    } ?: run {
                        activity.showToast(
                            activity.getString(R.string.msg_kos_reviewed),
                        )
                        activity.finish()
                    }
                }
            }
            1 -> {
                // t must not be null here, because the !! throws a NullPointerException on null.
                t as ApiResponse?

                activity.viewModel.handleGetReview(t!!)
            }
            2 -> {
                t as DetailReviewResponse?

                if (activity.viewModel.isFromDeeplink) {
                    // When the screen was opened from a deeplink, existing review content means
                    // the user has already reviewed. finish() does not return, so the bindings
                    // below still run.
                    if (t!!.data?.content != null) {
                        activity.showToast(
                            activity.getString(R.string.msg_kos_reviewed),
                        )
                        activity.finish()
                    }
                }

                activity.binding.reviewDetailScrollView.visible()

                val data = t!!.data

                // let is called without ?. here, so it runs even when data or room is null: the
                // name becomes null and the photo falls back to an empty string.
                data?.room.let {
                    activity.binding.roomNameTextView.text = it?.name
                    activity.binding.roomThumbnailImageView.loadImageUrlWithPlaceHolder(t.data?.room?.photo ?: "")
                }

                data?.contract.let {
                    // A missing date is passed as an empty string. Both dates are reformatted as
                    // "dd MMM yyyy" and then placed, start first, into title_status_value.
                    val dateStart = DateHelper.convertDateText(
                        value = it?.startDate ?: "",
                        formatTo = "dd MMM yyyy",
                    )
                    val dateEnd = DateHelper.convertDateText(
                        value = it?.endDate ?: "",
                        formatTo = "dd MMM yyyy",
                    )
                    activity.binding.roomDateTextView.text = String.format(
                        activity.getString(R.string.title_status_value),
                        dateStart,
                        dateEnd,
                    )
                }

                // Each rating bar is set only when its value is present, converted with toFloat.
                // An absent value leaves that bar's current rating unchanged.
                data?.ratingDetails?.let {
                    it?.clean?.let {
                        activity.binding.cleanRatingBar?.rating = it.toFloat()
                    }

                    it?.happy?.let {
                        activity.binding.comfortableRatingBar?.rating = it.toFloat()
                    }

                    it?.safe?.let {
                        activity.binding.safetyRatingBar?.rating = it.toFloat()
                    }

                    it?.pricing?.let {
                        activity.binding.priceRatingBar?.rating = it.toFloat()
                    }

                    it?.roomFacilities?.let {
                        activity.binding.facilityRatingBar?.rating = it.toFloat()
                    }

                    it?.publicFacilities?.let {
                        activity.binding.publicFacilityRatingBar?.rating = it.toFloat()
                    }
                }
            }
            3 -> {
                t as ApiResponse?

                t?.let {
                    // Unlike case 1, this case ignores a null response.
                    activity.viewModel.handleSendReview(it)
                }
            }
            4 -> {
                t as DataReviewResponse?

                activity.handleSendReview(t!!)
            }
            else -> {
                // This branch covers every index outside 0 to 4. The boolean value is not read;
                // the branch only binds the send click handler.
                t as Boolean?

                activity.binding.submitReviewButton.bind(activity::onClickSendButton)
            }
        }
    }
}
