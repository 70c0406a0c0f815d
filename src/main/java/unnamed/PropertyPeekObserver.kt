/*
 * Routes LiveData emissions for the property peek screen into PropertyPeekActivity, and the
 * constructor's type picks the branch. Types 0, 2 and 4 forward ApiResponse values to the view
 * model. Type 1 rebuilds the nearby list, the first-run showcase, the price dropdown and the
 * chart. Type 3 fills the room dropdown and requests a comparison for the first room. Any other
 * type tracks a premium-profile visit. Branches write the activity's binding and fields such as
 * priceDropDown, locationDropDown and searchAreaShowCase directly.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.networks.responses.PropertyCompareResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.PropertyAroundListener
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import com.weldelin.dabang.views.DropDownView

/**
 * The type is fixed per instance, so one observer serves one kind of emission.
 */
class PropertyPeekObserver(private val activity: PropertyPeekActivity, private val type: Int) : Observer<Any?> {

    /**
     * Each branch casts to a nullable type, so a null emission is skipped (type 3 still shows the
     * scroll view), while a value of another type throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> (t as ApiResponse?)?.let { activity.viewModel.handlePropertyCompareApiResponse(it) }
            1 -> {
                val locationShowCase = activity.locationShowCase

                (t as PropertyCompareResponse?)?.result?.run {
                    // The nearby link shows only above 3 properties, and a null count counts as 0.
                    // For example, 5 shows it, while 3 or null hides it.
                    activity.binding.propertyNearbyTextView.isVisible =
                            (this.propertyNearbyCount ?: 0L) > 3
                    // The bottom spacer shows only when the list holds exactly one property, and a
                    // null list counts as 0.
                    activity.binding.spaceBottomView.isVisible = (this.nearbyProperty?.size
                            ?: 0) == 1
                    activity.binding.propertyNearbyTextView.text = activity.getString(R.string.title_see_property_nearby) + " (${this.propertyNearbyCount?.minus(3)})"

                    val nearbyProperty = this.nearbyProperty
                    val binding = activity.binding

                    // The empty state is shown only when there is no nearby property
                    binding.propertyEmptyImageView.isVisible = nearbyProperty.isNullOrEmpty()
                    binding.propertyEmptyTextView.isVisible = nearbyProperty.isNullOrEmpty()

                    // The view is cleared first so a repeated emission rebuilds the list instead
                    // of appending to the old cards.
                    binding.propertyView.removeAllViews()
                    if (!nearbyProperty.isNullOrEmpty()) {
                        nearbyProperty.forEachIndexed { index, property ->
                            val item = KostItem(activity)
                            item.showLoveImageView(false)
                            item.bind(property, "")
                            item.setEventListenerItem(PropertyAroundListener(activity))

                            // Any positive apartmentProjectId gives the card the "Apartemen" label
                            // and hides its gender text.
                            if (property.apartmentProjectId > 0) {
                                item.setPropertyLabelView("Apartemen")
                                item.showPropertyLabelView(true)
                                item.showGenderTextView(false)
                            }

                            // Only the first card turns vertical, gets the around-title view
                            // inserted at its top and posts MultiActionRunnable to its message
                            // queue, so it runs after this callback returns.
                            if (index == 0) {
                                item.orientation = LinearLayout.VERTICAL
                                item.addView(activity.createAroundTitleView(), 0)
                                item.post(MultiActionRunnable(binding, item, activity))
                                binding.propertyView.addView(item)
                            } else {
                                binding.propertyView.addView(item)
                            }
                        }
                    } else {
                        // With no properties the ftue view is hidden and the title view is added
                        // alone, so the section heading stays on screen.
                        binding.ftuePropertyAroundView.visibility = View.GONE
                        binding.propertyView.addView(activity.createAroundTitleView(), 0)
                    }

                    // The flag is cleared before the showcase is built, so it shows once per set
                    // flag. The chart branch runs only when this one does not, after a 500 ms
                    // delay.
                    if (activity.dabangApp.sessionManager?.isNeedShowFtuePropertyPeekActivity == true) {
                        activity.dabangApp.sessionManager?.isNeedShowFtuePropertyPeekActivity = false
                        locationShowCase.value.run {
                            // The margin is half the location text height plus the x16 spacing.
                            // For example, a 48 px view gives 24 px plus that spacing.
                            setMargin(topMargin = binding.locationTextView.height / 2 + Spacing.x16.value)
                        }
                        activity.searchAreaShowCase = PropertyPeekActivity.buildShowCase(
                                locationShowCase.value,
                                binding.locationTextView,
                                ShowCasePositionEnum.TOP_TO_BOTTOM
                        )
                        activity.searchAreaShowCase?.show()
                    } else if (activity.dabangApp.sessionManager?.isNeedShowFtueChartPropertyPeekActivity == true) {
                        binding.scrollView
                                .postDelayed(PropertyPeekFtueRunnable(binding, activity, 1), 500)
                    }

                    val price = this.dataPrice

                    // A fresh dropdown replaces the previous priceDropDown on every emission, so
                    // old entries are not carried over.
                    activity.priceDropDown = DropDownView(activity).apply { setSelectedColorFeature(true) }
                    val padding = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
                    val horizontalPadding = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_10dp)
                    val width = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_150dp)
                    activity.priceDropDown?.setWidthAndGravityRight(width, ViewGroup.LayoutParams.WRAP_CONTENT, padding, horizontalPadding, padding, horizontalPadding)

                    // Each entry takes its list index as its id. Every monthly entry is marked
                    // active and updates the filter text and compared prices, so with several the
                    // last one wins, and with none the text is left unchanged.
                    price?.forEachIndexed { index, property ->
                        val id = index
                        val name = property.indonesiaPriceType()
                        val selected = property.isMonthly()
                        val propertyDropDown = DropDownEntity(id, name = name, isActive = selected)

                        activity.priceDropDown?.addData(propertyDropDown)

                        if (selected) {
                            binding.priceRentFilterTextView.text = propertyDropDown.name
                            activity.bindComparePrices(property)
                        }
                    }

                    binding.chartItemView.bind(this.propertySearchStatistic, this.searchProperty)
                    binding.propertyNearbyTextView.text = activity.getString(R.string.title_see_property_nearby) + " (${this.propertyNearbyCount})"
                }
            }
            2 -> (t as ApiResponse?)?.let { activity.viewModel.handlePropertyApiResponse(it) }
            // A non-null room list fills the location dropdown, with the first room preselected.
            3 -> {
                activity.binding.scrollView.visible()
                (t as OwnerKostResponse?)?.rooms?.let {
                    activity.locationDropDown = DropDownView(activity).apply { setSelectedColorFeature(true) }
                    val padding = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
                    val horizontalPadding = activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_10dp)
                    activity.locationDropDown?.setWidthAndGravityRight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, padding, horizontalPadding, padding, horizontalPadding)

                    // Unlike in the price dropdown, ids here are room ids, not positions.
                    for (position in 0 until it.size) {
                        val id = it[position].id
                        val name = it[position].roomTitle
                        val selected = position == 0
                        val propertyDropDown = DropDownEntity(id, name = name, isActive = selected)

                        activity.locationDropDown?.addData(propertyDropDown)
                    }
                    activity.setLocationArrow(false)
                    // An empty room list starts no comparison load and leaves both titles as they
                    // were. Otherwise the first room's id drives loadPropertyCompare and both
                    // title views.
                    val room = it.getOrNull(0)
                    if (room != null) {
                        activity.viewModel.loadPropertyCompare(room.id)
                        activity.binding.locationTextView.text = room.roomTitle
                        activity.binding.titleTextView.text = room.roomTitle
                    }
                }
            }
            4 -> (t as ApiResponse?)?.let { activity.viewModel.handleOwnerProfileResponse(it) }
            else -> {
                (t as PremiumProfileResponse?)?.let {
                    // Any type outside 0 to 4 lands here. The tracked source comes from the
                    // redirection_source extra, or falls back to the promo-dashboard source when
                    // that extra is missing.
                    val redirectionSource = activity.intent
                            .getStringExtra("redirection_source")
                            ?: RedirectionSourceEnum.PROPERTY_PROMO_DASHBOARD.source

                    OwnerPremiumTracker.trackPropertyPeekVisited(
                            activity,
                            it.profile,
                            redirectionSource
                    )
                }
            }
        }
    }
}
