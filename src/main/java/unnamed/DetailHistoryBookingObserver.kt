/*
 * Observes values for the booking history detail screen; the constructor's type decides how each
 * value is read. Types 0 and 2 pass API responses to the activity's view model. Type 1 draws a
 * tenant contract into the activity's binding. Any other type opens the booking form from a
 * preview loader response. Each value is cast without a check, so an instance must observe only a
 * source of the matching class, and null values are skipped. In the contract view, the rating area
 * switches between two views depending on whether a written review exists.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.DetailTenantContractModel
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.toStringWithPoint
import java.util.Locale

class DetailHistoryBookingObserver(val activity: DetailHistoryBookingActivity, val type: Int):
    Observer<Any?> {

    /**
     * A value of the wrong class for this type throws ClassCastException instead of being ignored.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // The safe call means a null response never reaches the view model.
            0 -> {
                (value as ApiResponse?)?.run { activity.viewModel.handleDetailContractApiResponse(this) }
            }
            1 -> {
                (value as DetailTenantContractModel?)?.run {
                    with(activity.binding) {
                        // Dates in server format are rewritten with English month names, whatever
                        // the device locale.
                        detailHistoryValueCheckInDateValue.text = DateHelper.convertDateFormat(
                            startDate,
                            DateHelper.ARG_DATE_FORMAT_SERVER,
                            DateHelper.DATE_FORMAT_MONTH_NAME,
                            Locale.ENGLISH
                        )
                        detailHistoryValueCheckOutDateValue.text = DateHelper.convertDateFormat(
                            endDate,
                            DateHelper.ARG_DATE_FORMAT_SERVER,
                            DateHelper.DATE_FORMAT_MONTH_NAME,
                            Locale.ENGLISH
                        )

                        val review = this@run.review
                        // A review counts as written only when its content is not blank, so a
                        // review with only a rating, or with whitespace-only content, goes to the
                        // unrated branch.
                        val showRating = !review?.content.isNullOrBlank()
                        if (showRating) {
                            // The other view is hidden and unbound before this one is shown, so
                            // only one rating view is visible and bound at a time.
                            ratingKosView.gone()
                            ratingKosView.unbind()

                            showRatingKosView.visible()
                            // The displayed rating may be null when the review has no rating
                            // value.
                            showRatingKosView.bind {
                                ratingValue = this@run.review?.rating
                            }
                            // This replaces any earlier listener with one that does nothing.
                            showRatingKosView.setOnClickListener { }
                            // The rated view wraps its content in both directions, while the
                            // unrated view takes its width from Spacing.x0.
                            showRatingKosView.setContainerParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        } else {
                            // This mirrors the branch above: the rated view is cleared before the
                            // unrated view is bound.
                            showRatingKosView.gone()
                            showRatingKosView.unbind()

                            ratingKosView.visible()
                            ratingKosView.bind { }
                            // Without a review, tapping opens the review of the contract's kos,
                            // whose result reloads the contract.
                            ratingKosView.setOnClickListener {
                                activity.startActivityForResult(
                                    DetailReviewActivityV2.onNewIntent(
                                        activity,
                                        room.id,
                                        activity.viewModel.contractId,
                                        this@run.review
                                    ),
                                    DetailHistoryBookingActivity.CODE_REVIEW_RESULT
                                )
                            }
                            // The width comes from Spacing.x0 instead of wrap-content, unlike the
                            // rated branch.
                            ratingKosView.setContainerParams(
                                Spacing.x0.value,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // The room photo is loaded from the medium-size URL into the thumbnail.
                        detailHistoryRoomThumbnailImageView.loadUrl(room.photo.medium)
                        detailHistoryRoomNameTextView.text = room.name
                        detailHistoryGenderTextView.text = room.type
                        detailHistoryDotRoomName.text = "Kamar ${room.number}"
                        detailHistoryFloorName.text = room.floor
                        // The floor text is always set but hidden when room.isValidFloor() is
                        // false.
                        detailHistoryFloorName.isVisible = room.isValidFloor()
                        // A dash separator follows the contract type in the label.
                        detailHistoryRoomType.text = "$contractType - "
                        detailHistoryDurationRentValue.text = durationString
                        detailHistoryKosOwnerValue.text = owner?.name
                        detailHistoryTenantValue.text = tenant?.name
                        // The savings label is shown only when isValidTotalDiscount() holds, but
                        // its text below is set either way.
                        detailHistoryInvoiceValue.isVisible = isValidTotalDiscount()
                        // Prices are prefixed with Rp and formatted by toStringWithPoint.
                        detailHistoryRoomPrice.text = "Rp${basicAmount.toStringWithPoint()}"
                        detailHistoryInvoiceValue.text = "Hemat Rp${totalDiscount.toStringWithPoint()}"
                        // The format string gets the duration text first, then the formatted total
                        // contract amount.
                        detailHistoryInvoiceCaption.text = activity.getString(
                            R.string.msg_total_payment_contract_kos_format,
                            durationString,
                            totalContractAmount.toStringWithPoint()
                        )

                        val groupChannelUrl = this@run.groupChannelUrl
                        // The chat entry point is only ever made visible here; with no URL, its
                        // visibility stays as it was.
                        if (!groupChannelUrl.isNullOrEmpty()) {
                            val groupChannelViewLiveData = this@run.groupChannelUrl
                            val entryPoint = detailHistoryChatOwnerEntryPoint
                            entryPoint.visibility = View.VISIBLE
                            entryPoint.setOnClickListener {
                                // The URL captured when the contract was drawn is passed to
                                // openChat on each tap.
                                activity.openChat(groupChannelViewLiveData.toString())
                            }
                        }
                    }
                }
            }
            // Works like type 0, but the response goes to the room booking handler.
            2 ->
                (value as ApiResponse?)?.run { activity.viewModel.handleRoomBookingApiResponse(this) }
            else ->(value as PreviewLoaderResponse?)?.run { activity.openBookingForm(data) }
        }
    }

}
