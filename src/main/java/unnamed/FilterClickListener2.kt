/*
 * Turns clicks on the filter screen into actions: opening the choice dialogs, resetting the filter
 * fields, or checking the entered prices and returning the finished filter to the caller. The
 * listener keeps no state of its own apart from the activity reference and an action code fixed at
 * construction; it reads and writes the activity's public fields, bindings and session manager
 * directly. The dialogs get the activity as their click listener, so any choice made in them goes
 * back to the activity rather than to this class. Lists that a dialog shows are loaded lazily just
 * before its argument Bundle is built, so the order load-then-read must be kept.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.FilterActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.TimeFilterDialog
import com.weldelin.dabang.dialogs.TypeKostDialog
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.helper.extensions.showInfoLog

/**
 * One instance is made per control, and actionType picks the branch: 0 to 5 open dialogs, 6
 * resets, 7 applies the filter, and any other value goes back. All effects go through the given
 * activity.
 */
class FilterClickListener2(val activity: FilterActivity, val actionType: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored; behaviour depends only on actionType.
     */
    override fun onClick(view: View?){

        when(actionType){
            0 -> {
                val args = Bundle()
                // The cast requires genderIds to be an ArrayList at runtime. After a reset in case
                // 6 it is built with mutableListOf, which gives an ArrayList on the JVM.
                args.putIntegerArrayList("temp_type", activity.genderIds as ArrayList<Int>)
                // The dialog is created and given arguments only the first time. Later clicks show
                // the same instance again and do not attach a new Bundle.
                if (activity.typeKostDialog == null && !activity.isFinishing) {
                    activity.typeKostDialog = TypeKostDialog()
                    activity.typeKostDialog?.setClickListener(activity)
                    activity.typeKostDialog!!.arguments = args
                    activity.typeKostDialog!!.show(activity.supportFragmentManager, "FilterActivity")
                } else {
                    activity.typeKostDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }

            1 -> {
                Log.i("FilterActivity", "ShowTimeKost ${activity.timeNames},"+
                        " ${activity.timeFilterTemp}")
                // The price range is loaded when the time list is missing or empty or no time is
                // chosen yet. The call must come before timeNames and timeFilterTemp are read into
                // the Bundle below.
                if (activity.timeNames == null || activity.timeNames!!.size == 0 || activity.timeFilterTemp == null) {
                    activity.loadKostPriceRange()
                }
                val args = Bundle()
                // "temp_time" carries the label text currently on screen, so the dialog is given
                // the value shown now.
                args.putString("temp_time", activity.kostBinding.timePeriodTextView.text.toString())
                args.putString("key_title_dialog", "Pilih Jangka Waktu")
                args.putStringArrayList("times", activity.timeNames)
                // Here the destination is the current time value. Cases 3 to 5 pass fixed key
                // strings instead.
                args.putString("destination", activity.timeFilterTemp)
                if (!activity.isFinishing) {
                    // A fresh dialog is made on every click. Cases 1, 3 and 4 share the
                    // timeFilterApartmentDialog field, so each click replaces the one kept from
                    // before.
                    activity.timeFilterApartmentDialog = TimeFilterDialog()
                    activity.timeFilterApartmentDialog?.setClickListener(activity)
                    activity.timeFilterApartmentDialog?.arguments = args
                    activity.timeFilterApartmentDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }

            2 -> {
                val facName = activity.timeFacNames
                // When no facility names are loaded yet, they are filled from the filter response
                // stored in the session before the list is used.
                if (facName.size == 0) {
                    val response = activity.dabangApp.sessionManager.filterKostResponse
                    activity.loadKostFacilities(response)
                }
                // Defaults the payment choice to the first name. facName[0] requires the list to
                // hold at least one entry at this point.
                if (activity.selectedPaymentName == null) {
                    activity.selectedPaymentName = facName[0]
                }
                val args = Bundle()
                args.putString("temp_time", activity.selectedPaymentName)
                args.putString("key_title_dialog", "Minimal Pembayaran")
                args.putStringArrayList("times", facName)
                args.putString("destination", activity.selectedPaymentName)
                // A new dialog is built each time, so the arguments reflect the current payment
                // selection and list.
                if (!activity.isFinishing) {
                    activity.timeFilterDialog = TimeFilterDialog()
                    activity.timeFilterDialog?.setClickListener(activity)
                    activity.timeFilterDialog?.arguments = args
                }
                if (!activity.isFinishing) {
                    activity.timeFilterDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }
            3 -> {
                val apartmentTimeArgs = Bundle()
                // The dialog gets the unit-type label now shown plus the list of unit type names.
                apartmentTimeArgs.putString("temp_time", activity.apartmentBinding.valueApartmentTypeTextView.text.toString())
                apartmentTimeArgs.putString("key_title_dialog", "Tipe Unit")
                apartmentTimeArgs.putStringArrayList("times", activity.apartmentTypeNames)
                apartmentTimeArgs.putString("destination", "key_apartment_unit_type")

                if (!activity.isFinishing) {
                    activity.timeFilterApartmentDialog = TimeFilterDialog()
                    activity.timeFilterApartmentDialog?.setClickListener(activity)
                    activity.timeFilterApartmentDialog?.arguments = apartmentTimeArgs
                    activity.timeFilterApartmentDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }
            4 -> {
                Log.i("FilterActivity", "Clicked Show ApartmentEditEntity ${activity.timeFilterTemp}, ${activity.timeNames}")
                // This repeats the lazy load from case 1 but calls the apartment loader. It runs
                // before timeNames is put in the Bundle.
                if (activity.timeFilterTemp == null || activity.timeNames == null || activity.timeNames!!.size == 0) {
                    activity.loadApartmentPriceRange()
                }

                val apartmentTimeArgs = Bundle()
                // The current apartment time label is passed as the shown choice.
                apartmentTimeArgs.putString("temp_time", activity.apartmentBinding.apartmentTimeTextView.text.toString())
                apartmentTimeArgs.putString("key_title_dialog", "Pilih Jangka Waktu")
                apartmentTimeArgs.putStringArrayList("times", activity.timeNames)
                apartmentTimeArgs.putString("destination", "key_apartment_price_type")

                if (!activity.isFinishing) {
                    activity.timeFilterApartmentDialog = TimeFilterDialog()
                    activity.timeFilterApartmentDialog?.setClickListener(activity)
                    activity.timeFilterApartmentDialog?.arguments = apartmentTimeArgs
                    activity.timeFilterApartmentDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }
            5 -> {
                val apartmentTimeArgs = Bundle()
                // Furnish options use the timeFilterDialog field, the same one as case 2, not the
                // apartment dialog field.
                apartmentTimeArgs.putString("temp_time", activity.apartmentBinding.valueApartmentFurnishTextView.text.toString())
                apartmentTimeArgs.putString("key_title_dialog", "Perabotan")
                apartmentTimeArgs.putStringArrayList("times", activity.apartmentFurnishedNames)
                apartmentTimeArgs.putString("destination", "key_apartment_furnished_type")

                if (!activity.isFinishing) {
                    activity.timeFilterDialog = TimeFilterDialog()
                    activity.timeFilterDialog?.setClickListener(activity)
                    activity.timeFilterDialog?.arguments = apartmentTimeArgs
                    activity.timeFilterDialog?.show(activity.supportFragmentManager, "FilterActivity")
                }
            }
            6 -> {

                // Both price lists are read once here and used by whichever reset branch runs.
                val maxPricesList = activity.maxPricesList
                val minPricesList = activity.minPricesList
                // keyFilterType chooses what is reset. 51 resets the kost fields and sets
                // keySelectProperty to "kost"; 52 resets the apartment fields and sets it to
                // "apartment". Any other value does nothing.
                when (activity.keyFilterType) {
                    51 -> {
                        activity.dabangApp.sendNewEventToFirebase("ResetByFilter",
                                "FilterActivity", "resetFilterKost")
                        val temp_type = arrayListOf(0, 1, 2)
                        activity.keySelectProperty = "kost"
                        // Selected genders and facilities are cleared on the activity's own lists,
                        // and both facility adapters are reset so their views match.
                        activity.genderIds.clear()
                        activity.idFacilities?.clear()
                        activity.facilityAdapter?.reset()
                        activity.otherFacilityAdapter?.reset()
                        // Zero means no minimum payment is chosen. Case 7 then removes
                        // lastFacilityId from the tag ids instead of adding a payment id.
                        activity.idMinPay = 0
                        activity.genderIds = mutableListOf(0,1,2)

                        // Case 7 treats the label text "Semua" as all genders. Whether this
                        // resource text matches that literal decides which gender list gets sent.
                        activity.kostBinding.valueKostTypeTextView.text = activity.getString(R.string.all)

                        var isFacilityRequested = false
                        // With an empty time list and a stored response that is not blank, the
                        // price range is loaded from it. With an empty list and no usable
                        // response, facilities are fetched through the view model instead, and the
                        // price reset below is skipped.
                        if (activity.timeNames != null && activity.timeNames!!.size == 0 &&
                                activity.dabangApp.sessionManager.filterKostResponse.isNotEmpty() &&
                                activity.dabangApp.sessionManager.filterKostResponse.isNotBlank()){
                            activity.loadKostPriceRange()
                        }
                        else if (activity.timeNames != null && activity.timeNames!!.size == 0){
                            activity.viewModel.getFacilityKos()
                            isFacilityRequested = true
                        }
                        // the price fields are only reset when no facility request was started
                        if (!isFacilityRequested) {
                            // Index 2 of timeNames becomes the default period. Both the kost and
                            // apartment time labels are set to it.
                            activity.timeFilterTemp = activity.timeNames?.get(2)
                            activity.setupKostPriceAdapters(true)
                            activity.kostBinding.timePeriodTextView.text = activity.timeFilterTemp
                            activity.apartmentBinding.valueApartmentTypeTextView.text = activity.timeFilterTemp
                            // The minimum resets to the first entry of minPricesList. The maximum
                            // is taken from maxPricesList through ListHelper.fromEnd with 1.
                            activity.minPriceText = minPricesList[0].toString()
                            activity.maxPriceText = ListHelper.fromEnd(1, maxPricesList).toString()
                            activity.kostBinding.minPriceEditText.setText(activity.minPriceText)
                            activity.kostBinding.maxPriceEditText.setText(activity.maxPriceText)
                            // The minimum-payment label resets to the name of the first timeFacs
                            // entry.
                            activity.kostBinding.valueMinimumPaymentTextView.text =
                                    activity.timeFacs[0].facName
                        }
                        // This runs whether or not the prices were reset, so an old error on the
                        // minimum field is always cleared.
                        activity.kostBinding.minPriceEditText.error = null
                    }
                    52 -> {
                        activity.dabangApp.sendNewEventToFirebase("ResetByFilter",
                                "FilterActivity", "resetFilterApartment")
                        activity.keySelectProperty = "apartment"
                        // getOrNull(0) gives null when the response is null or the list is empty.
                        // The label text is then set to null.
                        activity.selectedUnitType = activity.apartmentResponse?.unitType?.getOrNull(0)
                        activity.apartmentBinding.valueApartmentTypeTextView.text = activity.selectedUnitType?.facName
                        activity.selectedFurnished = activity.apartmentResponse?.furnished?.getOrNull(0)
                        activity.apartmentBinding.valueApartmentFurnishTextView.text = activity.selectedFurnished?.facName

                        // The loop compares each furnished entry's facEvent with the first
                        // entry's. TextUtils.equals counts two nulls as equal. Entry 0 always
                        // matches itself, so selectedPaymentName ends as that shared facEvent. An
                        // empty list leaves it unchanged.
                        val facEvent = activity.apartmentResponse?.furnished?.getOrNull(0)?.facEvent
                        for (i in 0 until (activity.apartmentResponse?.furnished?.size ?: 0)) {
                            if (TextUtils.equals(activity.apartmentResponse!!.furnished[i].facEvent, facEvent)) {
                                activity.selectedPaymentName = activity.apartmentResponse!!.furnished[i].facEvent
                            }
                        }
                        // As in the kost reset, the third timeNames entry becomes the default
                        // period. Then the apartment price adapters are rebuilt.
                        activity.timeFilterTemp = activity.timeNames?.get(2)
                        activity.apartmentBinding.apartmentTimeTextView.text = activity.timeFilterTemp
                        activity.setupApartmentPriceAdapters()

                        // The min and max defaults come from the same lists as the kost reset and
                        // are written into the apartment price fields.
                        activity.minPriceText = minPricesList[0].toString()
                        activity.maxPriceText = ListHelper.fromEnd(1, maxPricesList).toString()
                        activity.minPriceText?.let {
                            activity.apartmentBinding.minPriceApartmentTextView.setText(it)
                        }
                        activity.maxPriceText?.let {
                            activity.apartmentBinding.maxPriceApartmentTextView.setText(it)
                        }

                        // This flag is later copied into isFilterApartmentDefault when the
                        // apartment filter is applied.
                        activity.isFilterChanged = true
                        //to hide the error messages
                        activity.apartmentBinding.minPriceApartmentTextView.error = null
                    }
                }

            }
            7 -> {
                // This stays null unless a branch passes validation. Only a non-null result
                // finishes the activity at the end.
                var filterResult: FiltersEntity? = null
                val budgetErrorMessage = activity.minBudgetErrorMessage
                // The all-genders list, sent when the kost type label reads "Semua".
                val temp_type = arrayListOf(0, 1, 2)
                when {
                    // The kost check comes first, so if isKostFilter is true the apartment branch
                    // is never tried. If neither condition holds, nothing is built and the screen
                    // stays open.
                    activity.isKostFilter -> {
                        val rentTypeString = activity.facilityNames
                        val listFacilities = activity.listFacilities
                        // The nullable local works as the pass/fail flag. Every failed check below
                        // sets it to null.
                        var filterSubs: FilterSubs? = FilterSubs()
                        // Falls back to 0 when filterKos or its classTagId is null.
                        filterSubs?.classTagId = activity.filterKos?.classTagId ?: 0

                        // The names of the selected facilities are collected afresh on each press
                        // before facNames is joined and saved to the session.
                        rentTypeString.clear()
                        // For each selected id, every facility in listFacilities is scanned, and
                        // the name of each entry with that id is added. Names therefore follow the
                        // order of idFacilities. An id that matches no facility adds nothing.
                        activity.idFacilities?.let { it.indices.forEach {
                            j ->
                            listFacilities.indices.forEach {
                                k ->
                                if (listFacilities[k].facId == activity.idFacilities!![j]) {
                                    rentTypeString.add(listFacilities[k].facName)
                                }
                            }
                        } }

                        // Example: selected names A and B are saved to the session as "A,B".
                        val facNames = TextUtils.join(",", rentTypeString)
                        activity.dabangApp.sessionManager.facName = facNames

                        val valueKostType = activity.kostBinding.valueKostTypeTextView.text.toString()
                        // This is a literal comparison with the label text. Any other text sends
                        // the activity's genderIds list.
                        if (valueKostType == "Semua") {
                            filterSubs?.gender = temp_type
                        } else {
                            filterSubs?.gender = activity.genderIds
                        }

                        val valueTime = activity.kostBinding.timePeriodTextView.text.toString()
                        // The let gives null when timeNames is null and true when it is empty, so
                        // both cases send rentType 2 with "Bulanan". Otherwise the index of the
                        // list entry equal to the time label becomes rentType. Example: list X, Y,
                        // Z and label Y give rentType 1. If several entries match, the last one
                        // wins. If none matches, rentType keeps the value FilterSubs() gave it.
                        if (activity.timeNames?.let { it.size < 1 } != false) {
                            filterSubs?.rentType = 2
                            filterSubs?.rentTypeString = "Bulanan"
                        } else {
                            for (i in activity.timeNames?.indices ?: IntRange.EMPTY) {
                                if (valueTime == activity.timeNames?.get(i)) {
                                    filterSubs?.rentType = i
                                    filterSubs?.rentTypeString = valueTime
                                }
                            }
                        }

                        val kostBinding = activity.kostBinding
                        // Both fields pass through validatePriceInput. The strings it returns are
                        // parsed below, while the blank checks look at the raw field text.
                        val minPrice = FilterActivity.validatePriceInput(kostBinding.minPriceEditText.text.toString(), kostBinding.minPriceEditText)
                        val maxPrice = FilterActivity.validatePriceInput(kostBinding.maxPriceEditText.text.toString(), kostBinding.maxPriceEditText)

                        // Old errors are cleared first, so afterwards only the error from the
                        // check that fails now is shown.
                        kostBinding.minPriceEditText.error = null
                        kostBinding.maxPriceEditText.error = null

                        // These start values stay in place when toInt throws, for example for
                        // non-digit text or a number above Int.MAX_VALUE (2147483647). The check
                        // at the third when branch then rejects the input.
                        var minPriceInt = -1
                        var maxPriceInt = -2
                        try {
                            minPriceInt = minPrice.toInt()
                        } catch (numberFormat: NumberFormatException) {
                        }

                        try {
                            maxPriceInt = maxPrice.toInt()
                        } catch (numberFormat: NumberFormatException) {
                        }

                        when {
                            // The checks run in order and only the first failure is reported:
                            // blank minimum, blank maximum, a price that did not parse, minimum
                            // above maximum, then equal prices. Example: 500000 and 500000 get
                            // past the earlier checks and stop at the equality branch.
                            kostBinding.minPriceEditText.text.toString().isBlank() -> {
                                kostBinding.minPriceEditText.error = "Tidak boleh kosong"
                                kostBinding.minPriceEditText.requestFocus()
                                filterSubs = null
                            }
                            kostBinding.maxPriceEditText.text.toString().isBlank() -> {
                                kostBinding.maxPriceEditText.error = "Tidak boleh kosong"
                                kostBinding.maxPriceEditText.requestFocus()
                                filterSubs = null
                            }

                            minPriceInt == -1 || maxPriceInt == -2 -> {
                                val basicErrorMessage = "Harga Mulai atau Harga Sampai Terlalu besar, mohon ubah terlebih dahulu"
                                Toast.makeText(activity,
                                        basicErrorMessage,
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            minPriceInt > maxPriceInt -> {
                                kostBinding.minPriceEditText.error = "Angka Salah"
                                kostBinding.minPriceEditText.requestFocus()
                                Toast.makeText(activity,
                                        budgetErrorMessage,
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            minPriceInt == maxPriceInt -> {
                                kostBinding.minPriceEditText.error = "Angka Salah"
                                kostBinding.minPriceEditText.requestFocus()
                                Toast.makeText(activity, "Harga Mulai tidak boleh sama dengan Harga Sampai",
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            else -> {
                                // priceRange and the session prices come from parsePriceValue on
                                // the fields, not from minPriceInt and maxPriceInt. The list is
                                // always minimum first, then maximum.
                                val tempPrices = mutableListOf<Int>()
                                tempPrices.add(FilterActivity.parsePriceValue(activity.kostBinding.minPriceEditText))
                                tempPrices.add(FilterActivity.parsePriceValue(activity.kostBinding.maxPriceEditText))

                                filterSubs?.priceRange = tempPrices

                                activity.dabangApp.sessionManager.priceMin = FilterActivity.parsePriceValue(activity.kostBinding.minPriceEditText)
                                activity.dabangApp.sessionManager.priceMax = FilterActivity.parsePriceValue(activity.kostBinding.maxPriceEditText)

                                // The minimum-payment id is stored in the session whatever its
                                // value. A non-zero id is added to idFacilities once, because the
                                // contains check prevents duplicates. Zero removes lastFacilityId
                                // instead.
                                activity.dabangApp.sessionManager.idMinPayment = activity.idMinPay
                                if (activity.idMinPay != 0) {
                                    if (activity.idFacilities != null && !activity.idFacilities!!.contains(activity.idMinPay)) {
                                        activity.idFacilities?.add(activity.idMinPay)
                                    }
                                } else {
                                    filterSubs?.tagIds = null
                                    activity.idFacilities?.remove(activity.lastFacilityId)
                                }

                                // idFacilities must be non-null here. Its size alone decides
                                // tagIds, so an empty list sends null.
                                if (activity.idFacilities!!.size > 0) {
                                    filterSubs?.tagIds = activity.idFacilities
                                } else {
                                    filterSubs?.tagIds = null
                                }
                                activity.showInfoLog("DoneFilterKost ... $filterSubs")
                            }
                        }

                        // A smart cast applies because filterSubs is a local var. Reaching this
                        // point non-null means every check above passed.
                        if (filterSubs != null) {
                            activity.dabangApp.sendNewEventToFirebase("DoneByFilter",
                                    "FilterActivity", "doneFilterKost")
                            filterSubs.propertyType = activity.keySelectProperty
                            filterResult = FiltersEntity()
                            filterResult?.filterSubs = filterSubs
                            // The defaults used for comparison are the price pair 200000 and
                            // 20000000 and the gender list 0, 1, 2.
                            val priceDefault = mutableListOf<Int>()
                            priceDefault.add(200000)
                            priceDefault.add(20000000)
                            val genderDefault = arrayListOf(0, 1, 2)
                            // Only for the kost property is the filter count updated. Gender, rent
                            // type and price each add one when they differ from the default, and
                            // each tag id adds one. Example: genders 0 and 2, rentType 0, default
                            // prices and tag ids 5 and 7 give numFilter 4 and isFilterDefault
                            // false.
                            if (TextUtils.equals(activity.keySelectProperty, "kost")) {
                                var defaultFilter = true
                                var numFilter = 0
                                // List equality compares elements in order, so the same three
                                // genders in another order also count as a change.
                                if (filterSubs.gender != genderDefault) {
                                    defaultFilter = false
                                    numFilter++
                                }
                                val rentType = filterSubs.rentType
                                if (rentType != 2) {
                                    defaultFilter = false
                                    numFilter++
                                }
                                if (filterSubs.priceRange != priceDefault) {
                                    defaultFilter = false
                                    numFilter++
                                }
                                val tagIds = filterSubs.tagIds
                                if (tagIds != null) {
                                    defaultFilter = false
                                    numFilter += tagIds.size
                                }
                                activity.dabangApp.sessionManager.isFilterDefault = defaultFilter
                                activity.dabangApp.sessionManager.numOfFilter = numFilter
                            }
                        }
                    }
                    // The apartment branch is reached only when isKostFilter is false and
                    // keyFilterType is 52.
                    activity.keyFilterType == 52 -> {
                        var filterSubs: FilterSubs? = FilterSubs()
                        // The unit type is sent by its facName and the furnished choice by its
                        // facEvent. Either is null when nothing is selected.
                        filterSubs?.unitType = activity.selectedUnitType?.facName
                        filterSubs?.furnished = activity.selectedFurnished?.facEvent

                        val valueTime = activity.apartmentBinding.apartmentTimeTextView.text.toString()
                        // rentType is chosen by the same rule as in the kost branch, using the
                        // apartment time label.
                        if (activity.timeNames?.let { it.size < 1 } != false) {
                            filterSubs?.rentType = 2
                            filterSubs?.rentTypeString = "Bulanan"
                        } else {
                            for (i in activity.timeNames?.indices ?: IntRange.EMPTY) {
                                if (valueTime == activity.timeNames?.get(i)) {
                                    filterSubs?.rentType = i
                                    filterSubs?.rentTypeString = valueTime
                                }
                            }
                        }

                        val tempPrices = mutableListOf<Int>()

                        val apartmentBinding = activity.apartmentBinding

                        // Unlike the kost branch, these values are kept for the blank checks as
                        // well as for parsing.
                        val minPrice = FilterActivity.validatePriceInput(apartmentBinding.minPriceApartmentTextView.text.toString(),
                                apartmentBinding.minPriceApartmentTextView)
                        val maxPrice = FilterActivity.validatePriceInput(apartmentBinding.maxPriceApartmentTextView.text.toString(),
                                apartmentBinding.maxPriceApartmentTextView)

                        apartmentBinding.minPriceApartmentTextView.error = null
                        apartmentBinding.maxPriceApartmentTextView.error = null

                        var minPriceInt = -1
                        var maxPriceInt = -2
                        try {
                            minPriceInt = minPrice.toInt()
                        } catch (numberFormat: NumberFormatException) {}

                        try {
                            maxPriceInt = maxPrice.toInt()
                        } catch (numberFormat: NumberFormatException) {}

                        Log.i("FilterActivity", "PriceMin $minPrice, PriceMax $maxPrice")

                        when {
                            // The blank checks here test the strings returned by
                            // validatePriceInput, not the raw field text.
                            minPrice.isBlank() || minPrice.isNullOrEmpty() -> {
                                apartmentBinding.minPriceApartmentTextView.error = "Tidak boleh kosong"
                                apartmentBinding.minPriceApartmentTextView.requestFocus()
                                filterSubs = null
                            }
                            maxPrice.isBlank() || maxPrice.isNullOrEmpty() -> {
                                apartmentBinding.maxPriceApartmentTextView.error = "Tidak boleh kosong"
                                apartmentBinding.maxPriceApartmentTextView.requestFocus()
                                filterSubs = null
                            }
                            minPriceInt == -1 || maxPriceInt == -2 -> {
                                Toast.makeText(activity,
                                        "Harga Mulai atau Harga Sampai Terlalu besar, mohon ubah terlebih dahulu",
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            // By this branch both strings have parsed in the tries above, so these
                            // toInt calls do not throw. There is no equality check here, so equal
                            // prices reach the else branch.
                            minPrice.toInt() > maxPrice.toInt() -> {
                                apartmentBinding.minPriceApartmentTextView.error = "Angka Salah"
                                apartmentBinding.minPriceApartmentTextView.requestFocus()
                                Toast.makeText(activity,
                                        budgetErrorMessage,
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            maxPrice.toInt() < minPrice.toInt() -> {
                                apartmentBinding.maxPriceApartmentTextView.error = "Angka Salah"
                                apartmentBinding.maxPriceApartmentTextView.requestFocus()
                                Toast.makeText(activity, "Harga Sampai harus lebih besar dari Harga Mulai",
                                        Toast.LENGTH_SHORT).show()
                                filterSubs = null
                            }
                            else -> {
                                // The price range is built only after every check passes, minimum
                                // first.
                                tempPrices.add(FilterActivity.parsePriceValue(apartmentBinding.minPriceApartmentTextView))
                                tempPrices.add(FilterActivity.parsePriceValue(apartmentBinding.maxPriceApartmentTextView))

                                filterSubs?.priceRange = tempPrices
                            }
                        }
                        if (filterSubs != null) {
                            activity.dabangApp.sendNewEventToFirebase("DoneByFilter",
                                    "FilterActivity", "doneFilterApartment")
                            // propertyType comes from keySelectProperty, which the apartment reset
                            // sets to "apartment".
                            filterSubs.propertyType = activity.keySelectProperty
                            filterResult = FiltersEntity()
                            filterResult?.filterSubs = filterSubs

                            // The session flag gets isFilterChanged, which case 6 sets to true on
                            // an apartment reset.
                            activity.dabangApp.sessionManager.isFilterApartmentDefault = activity.isFilterChanged
                        }
                    }
                }
                Log.i("FilterActivity", "Filter Done ${filterResult?.filterSubs}")

                // On any failed check the activity stays open with the errors shown. On success
                // the filter goes back under "filter_room" with RESULT_OK and the activity
                // finishes.
                if (filterResult != null) {
                    val result = Intent()
                    result.putExtra("filter_room", filterResult)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                }
            }
            else -> {
                // Any action code not handled above acts like the back button.
                activity.onBackPressed()
            }
        }
    }

}
