/*
 * Reacts to three streams of the ads detail screen, chosen by kind. Kind 0 closes the screen with
 * a toast once the property is reported empty, and kind 1 hands non-null ApiResponses to the view
 * model. Any other kind shows the promo button, records a visit event with the owner's ad total
 * and balance, then fills the property card. The card reads the view model's current
 * propertyResponse, so that value has to be set before this branch runs for the card to show data.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.helper.extensions.getTitleDash
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.ManageDetailAdsModel
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity

/**
 * Observes one of the activity's LiveData streams; [kind] selects which one.
 */
class ManageDetailAdsObserver(
    private val activity: ManageDetailAdsActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Null and false both keep the screen open; only an explicit true closes it.
                val isPropertyEmpty = value as Boolean?
                if (isPropertyEmpty == true) {
                    activity.showToast("Property not found")
                    activity.finish()
                }
            }

            1 -> {
                val response = value as ApiResponse?
                response?.let {
                    activity.viewModel.handlePropertyApiResponse(it)
                }
            }

            else -> {
                val response = value as OwnerDataKostResponse
                with(activity.binding) {
                    managePromoButtonCV.visibility = View.VISIBLE
                    managePromoButtonCV.bind(ManageDetailAdsBinder(activity, 1))

                    // Counts kost and apartment ads together, so 3 and 2 give 5 active ads in the
                    // tracking params.
                    val totalActiveAds: Int =
                        DormeLorSession.totalAdsKost + DormeLorSession.totalAdsApartment

                    val model =
                        ManageDetailAdsModel(
                            DormeLorSession.ownerId,
                            totalActiveAds,
                            DormeLorSession.mamiAdsBalance.toInt(),
                            activity.viewModel.redirectionSource.value
                        )

                    CoreTracking.trackEvent(
                        activity,
                        "[Owner] Premium Balance Allocation Visited",
                        model.generateTrackingParams()
                    )

                    val property =
                        activity.viewModel.propertyResponse.value?.room

                    // The whole detail block is hidden when there is no property or its title is
                    // null or blank.
                    adsDetailView.visibility =
                        if (!property?.roomTitle.isNullOrBlank()) View.VISIBLE else View.GONE

                    propertyImageView.loadUrl(property?.photoUrl?.medium)
                    propertyNameTextView.text = property?.roomTitle
                    propertyLocationTextView.text = property?.address

                    // Apartments show no gender label; a missing property counts as not an
                    // apartment, so the label stays visible.
                    propertyGenderTextView.visibility =
                        if (property?.isApartmentProperty == true) View.GONE else View.VISIBLE
                    propertyGenderTextView.setTextColor(
                        activity.viewModel.getGenderColor(property)
                    )
                    propertyGenderTextView.text = activity.getString(getTitleDash(property?.genderText))

                    titlePromoTextView.text = activity.getString(
                        getTitleDash(property?.promoText),
                        property?.promoTitle
                    )

                    // The status label and its caption follow the same rule: they are shown only
                    // when the promo status is not blank.
                    infoStatusPromoTextView.visibility =
                        if (!property?.promoStatus.isNullOrBlank()) View.VISIBLE else View.GONE

                    statusPromoTextView.visibility =
                        if (!property?.promoStatus.isNullOrBlank()) View.VISIBLE else View.GONE
                    statusPromoTextView.setTextColorResource(property?.promoStatusColor)
                    statusPromoTextView.text = activity.getString(
                        getTitleDash(property?.promoStatusText),
                        property?.promoStatus
                    )
                }
            }
        }
    }
}
