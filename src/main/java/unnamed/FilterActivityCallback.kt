/*
 * Handles values from the filter screen's observers, one kind per branch: price input checks, the
 * loading indicator, facility responses passed to the view model, and kost and apartment filter
 * responses. The two filter response branches cache the response as JSON in the session manager,
 * read that cache back, and fill price, facility, unit type and furnished choices on the activity.
 * All state lives on the activity, which the callback reads and writes directly.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.weldelin.dabang.FilterActivity
import com.weldelin.dabang.adapters.FasilitasFilterAdapter
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.PriceEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.FilterApartmentResponse
import com.weldelin.dabang.network.responses.FilterKostResponse
import com.google.gson.Gson
import java.util.Locale

// Observer callbacks of FilterActivity; the branch selects which observed value is handled.
class FilterActivityCallback(private val activity: FilterActivity, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Branch numbers 0 to 4 are handled explicitly; every other number falls to the apartment
        // branch.
        when (branch) {
            0 -> {
                // The cast throws unless p1 is a non-null String; the prices compared below come
                // from the edit text fields.
                val minPriceText = p1 as String
                val minText =FilterActivity.validatePriceInput(
                    activity.kostBinding.minPriceEditText.text.toString(),
                    activity.kostBinding.minPriceEditText
                )
                val maxPriceText = FilterActivity.validatePriceInput(
                    activity.kostBinding.maxPriceEditText.text.toString(),
                    activity.kostBinding.maxPriceEditText
                )
                // Unparseable text becomes -1 for the minimum and -2 for the maximum, so when both
                // fail the check below is false and the error is kept.
                val minPrice =
                    try {
                        minText.toInt()
                    } catch (e: NumberFormatException) {
                        -1
                    }
                val maxPrice =
                    try {
                        maxPriceText.toInt()
                    } catch (e: NumberFormatException) {
                        -2
                    }
                // This only clears the minimum field's error and never sets it; for example 100000
                // and 500000 clear it, while 500000 and 100000 leave any existing error.
                if (minPrice < maxPrice) {
                    activity.kostBinding.minPriceEditText.error = null
                }
            }

            1 -> {
                (p1 as Boolean?)?.let {
                    if (it) {
                        // Visibility changes only while the activity is not finishing; a null
                        // value changes nothing.
                        if (!activity.isFinishing) {
                            activity.binding.loadingFilterView.visibility = View.VISIBLE
                        }
                    } else {
                        if (!activity.isFinishing) {
                            activity.binding.loadingFilterView.visibility = View.GONE
                        }
                    }
                }
            }

            // Null responses are ignored here and in branch 4; others go to the matching view
            // model facility handler.
            2 -> {
                val response = p1 as ApiResponse?
                response?.let {
                    activity.viewModel.handleFacilityKosResponse(it)
                }
            }

            3 -> {
                val filterKostResponse = p1 as FilterKostResponse?
                if (filterKostResponse != null) {
                    // The response is cached as JSON first, because loadKostFacilities below reads
                    // it back from the session manager.
                    val jsonResponse = Gson().toJson(filterKostResponse)
                    activity.dabangApp.sessionManager.filterKostResponse = jsonResponse
                    activity.dabangApp.sessionManager.filterKostVersionApp = activity.dabangApp.sessionManager.filterKostVersionAPI

                    activity.priceRangeKost = filterKostResponse.getPriceRange()
                    activity.setupKostPriceAdapters(false)

                    val filterKostData =  activity.dabangApp.sessionManager.filterKostResponse
                    activity.loadKostFacilities(filterKostData)

                    // Both facility adapters share the activity's idFacilities and use the
                    // activity as click listener; the !! on the grid views relies on these
                    // assignments.
                    activity.facilityAdapter = FasilitasFilterAdapter(
                        activity,
                        filterKostResponse.getFacs(),
                        activity.idFacilities
                    )
                    activity.facilityAdapter?.setClickListener(activity)
                    activity.otherFacilityAdapter = FasilitasFilterAdapter(
                        activity,
                        filterKostResponse.getOtherFacs(),
                        activity.idFacilities
                    )

                    activity.otherFacilityAdapter?.setClickListener(activity)
                    activity.kostBinding.tagFacilityGridView.setExpanded(true)
                    activity.kostBinding.tagFacilityGridView.setAdapter(activity.facilityAdapter!!)
                    activity.kostBinding.tagOtherGridView.setExpanded(true)
                    activity.kostBinding.tagOtherGridView.setAdapter(activity.otherFacilityAdapter!!)
                }
            }

            4 -> {
                val response = p1 as ApiResponse?
                response?.let {
                    activity.viewModel.handleFacilityApartmentResponse(it)
                }
            }

            else -> {
                val filterApartmentResponse = p1 as FilterApartmentResponse?
                filterApartmentResponse?.let {
                    // The JSON is cached first, then parsed back into apartmentResponse below as a
                    // separately deserialized object.
                    val jsonResponse = Gson().toJson(it)
                    activity.dabangApp.sessionManager.filterApartmentResponse = jsonResponse
                    activity.dabangApp.sessionManager.filterApartmentVersionApp = activity.dabangApp.sessionManager.filterApartmentVersionAPI

                    // The apartment price range is stored in the same priceRangeKost field the
                    // kost branch uses.
                    activity.priceRangeKost = it.priceRange as MutableList<PriceEntity>

                    // These are the activity's own lists; nothing here clears them, so each
                    // response appends its names again.
                    val furnished = activity.apartmentFurnishedNames
                    val typeUnit = activity.apartmentTypeNames

                    activity.apartmentResponse = Gson().fromJson(activity.dabangApp.sessionManager.filterApartmentResponse, FilterApartmentResponse::class.java)

                    for (i in 0 until activity.apartmentResponse!!.unitType.size) {
                        typeUnit.add(activity.apartmentResponse!!.unitType.get(i).facName)
                    }

                    for (i in 0 until activity.apartmentResponse!!.furnished.size) {
                        furnished.add(activity.apartmentResponse!!.furnished.get(i).facName)
                    }

                    activity.loadApartmentPriceRange()

                    // An empty saved apartment filter shows defaults and marks the filter as
                    // changed; otherwise the saved FilterSubs JSON is restored and the flag is
                    // cleared.
                    if (activity.dabangApp.sessionManager.filterSubsApartment.isEmpty()) {
                        // The price lists are read after loadApartmentPriceRange; index 0 throws
                        // if the minimum list is empty, and the fromEnd result must be a String.
                        activity.minPriceText = activity.minPricesApartment[0]
                        activity.maxPriceText = ListHelper.fromEnd(1, activity.maxPricesApartment) as String

                        activity.apartmentBinding.minPriceApartmentTextView.setText(activity.minPriceText)
                        activity.apartmentBinding.maxPriceApartmentTextView.setText(activity.maxPriceText)

                        // Defaults are the first unit type and furnished names; either list being
                        // empty throws here.
                        activity.apartmentBinding.valueApartmentTypeTextView.setText(typeUnit[0])
                        activity.apartmentBinding.valueApartmentFurnishTextView.setText(furnished[0])

                        activity.isFilterChanged = true
                    } else {
                        activity.filterSubsBackup = Gson().fromJson(activity.dabangApp.sessionManager.filterSubsApartment, FilterSubs::class.java)

                        // Unit type is matched by facName, falling back to the first entry, or to
                        // null when the list is empty.
                        activity.filterSubsBackup?.let { filterSubs ->
                            activity.apartmentResponse?.let { apartmentResponse ->
                                activity.selectedUnitType = apartmentResponse.unitType.firstOrNull { it.facName == filterSubs.unitType } ?: apartmentResponse.unitType.getOrNull(0)
                                activity.apartmentBinding.valueApartmentTypeTextView.setText(activity.selectedUnitType?.facName)

                                // Furnished is matched by facEvent rather than facName, with the
                                // same first-entry fallback.
                                activity.selectedFurnished = apartmentResponse.furnished.firstOrNull { it.facEvent == filterSubs.furnished } ?: apartmentResponse.furnished.getOrNull(0)
                                activity.apartmentBinding.valueApartmentFurnishTextView.setText(activity.selectedFurnished?.facName)

                                // With a saved furnished value, the last entry whose facEvent
                                // matches wins, and no match leaves both fields unchanged; without
                                // one, index 0 is used and throws on an empty list.
                                if (filterSubs.furnished != null) {
                                    for (indexFurnish in apartmentResponse.furnished.indices) {
                                        if (TextUtils.equals(apartmentResponse.furnished.get(indexFurnish).facEvent, filterSubs.furnished)) {
                                            activity.furnishedName = apartmentResponse.furnished.get(indexFurnish).facName
                                            activity.selectedPaymentName = apartmentResponse.furnished.get(indexFurnish).facEvent
                                        }
                                    }
                                } else {
                                    activity.furnishedName = apartmentResponse.furnished.get(0).facName
                                    activity.selectedPaymentName = apartmentResponse.furnished.get(0).facEvent
                                }

                                // A null rentType selects index 0; the value is used directly as a
                                // priceRange index, so an out-of-range value throws.
                                activity.timeFilterTemp = apartmentResponse.priceRange.get(filterSubs.rentType ?: 0).table
                                activity.apartmentBinding.apartmentTimeTextView.text = apartmentResponse.priceRange.get(filterSubs.rentType ?: 0).table
                                Log.i("FilterActivity", "TimeFilterTemp SessionApartment ${activity.timeFilterTemp}")

                                // Locale.US groups with commas, which are then turned into dots,
                                // so 1500000 becomes 1,500,000 and then 1.500.000; a null
                                // priceRange gives 0.
                                activity.minPriceText = String.format(Locale.US, "%,d", filterSubs.priceRange?.get(0) ?: 0).replace(',', '.')
                                activity.apartmentBinding.minPriceApartmentTextView.setText(activity.minPriceText)

                                activity.maxPriceText = String.format(Locale.US, "%,d", filterSubs.priceRange?.get(1) ?: 0).replace(',', '.')
                                activity.apartmentBinding.maxPriceApartmentTextView.setText(activity.maxPriceText)

                                activity.isFilterChanged = false
                            }
                        }
                    }
                }
            }
        }
    }
}
