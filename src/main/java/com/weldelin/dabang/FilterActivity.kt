/*
 * Builds the search filter screen for kost or apartment listings: it reads the filter type and an
 * incoming FilterSubs extra, asks FilterViewModel for facility and price data, and fills the form
 * from what comes back. render runs the setup steps in a fixed order, and registering the
 * observers comes last. The observed kost response is saved to the session as JSON, then read back
 * to build the period names and price ranges. The price adapter setups pick the chosen period's
 * min and max lists and put defaults or restored values into the auto-complete price fields.
 * Choices made in dialogs come back through onEvent and update genderIds, idMinPay, idFacilities
 * and the labels.
 */
package com.weldelin.dabang

import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.adapters.FasilitasFilterAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.ActivityFilterBinding
import com.weldelin.dabang.databinding.FilterAdsApartmentBinding
import com.weldelin.dabang.databinding.FilterAdsKostBinding
import com.weldelin.dabang.dialogs.TimeFilterDialog
import com.weldelin.dabang.dialogs.TypeKostDialog
import com.weldelin.dabang.entities.FacEntity
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.PriceEntity
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.FilterApartmentResponse
import com.weldelin.dabang.network.responses.FilterKostResponse
import com.weldelin.dabang.viewModels.FilterViewModel
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FilterActivityCallback
import unnamed.FilterClickListener2

/**
 * Receives dialog results as a HashMap through onEvent, where the map's keys tell the kind of
 * choice.
 */
class FilterActivity : BaseActivity<FilterViewModel, ActivityFilterBinding>(FilterViewModel::class, ActivityFilterBinding::inflate),
  EventListener<HashMap<String, Any>> {

  /**
   * The cast throws if the application object is not a DabangApp; lazy defers it until first use,
   * after the activity is attached.
   */
  internal val dabangApp by lazy { application as DabangApp }
  internal val remoteConfig = RemoteConfig

  /**
   * Only 0 and 51 show the kost form, and only 52 shows the apartment form; any other value shows
   * neither and still fetches apartment facilities.
   */
  @VisibleForTesting
  var keyFilterType = 0
  /**
   * Indexes into R.array.type_gender; onEvent replaces the whole list and reset clears it.
   */
  internal var genderIds = mutableListOf<Int>()
  /**
   * facId of the minimum payment period the user picked, found by name in timeFacs.
   */
  @VisibleForTesting
  var idMinPay: Int = 0
  /**
   * When the incoming filter has non-empty tagIds, this field is pointed at that same list, so
   * edits here also change filterKos.tagIds.
   */
  @VisibleForTesting
  var idFacilities: MutableList<Int>? = java.util.ArrayList()
  /**
   * The payment id chosen before, so picking another payment can remove the old id from
   * idFacilities.
   */
  internal var lastFacilityId = 0
  @VisibleForTesting
  var priceRangeKost = mutableListOf<PriceEntity>()
  @VisibleForTesting
  var timeNames: ArrayList<String>? = java.util.ArrayList()
  /**
   * Rebuilt on each price setup call, wrapping the shared min and max lists.
   */
  private var minPriceAdapter: ArrayAdapter<String>? = null
  private var maxPriceAdapter: ArrayAdapter<String>? = null
  /**
   * The last text written into the min and max price fields.
   */
  internal var minPriceText: String? = null
  internal var maxPriceText: String? = null
  internal var furnishedName: String = ""
  @VisibleForTesting
  var keySelectProperty: String? = null
  @VisibleForTesting
  val apartmentTypeNames = java.util.ArrayList<String>()
  @VisibleForTesting
  val apartmentFurnishedNames = java.util.ArrayList<String>()
  /**
   * Shared by the kost and apartment adapters; they are cleared and refilled in place, so the
   * adapters keep seeing the current period's prices.
   */
  internal val minPricesList = java.util.ArrayList<String>()
  internal val maxPricesList = java.util.ArrayList<String>()
  @VisibleForTesting
  val minPricesApartment = java.util.ArrayList<String>()
  @VisibleForTesting
  val maxPricesApartment = java.util.ArrayList<String>()
  /**
   * Filled alongside the price lists from priceMinEvent and priceMaxEvent.
   */
  private val minEventPrices = java.util.ArrayList<String>()
  private val maxEventPrices = java.util.ArrayList<String>()
  internal var selectedUnitType: FacEntity? = null
  internal var selectedFurnished: FacEntity? = null
  internal val timeFacNames = java.util.ArrayList<String>()
  internal val timeFacs = java.util.ArrayList<FacEntity>()
  @VisibleForTesting
  val listFacilities = java.util.ArrayList<FacEntity>()
  internal val facilityNames = java.util.ArrayList<String>()
  /**
   * Holds the chosen payment name for kost, but the chosen furnished item's facEvent for
   * apartments.
   */
  internal var selectedPaymentName: String? = null
  /**
   * The latest single choice, or the starting period set by loadKostPriceRange; the price setups
   * prefer it over the period label's text.
   */
  @VisibleForTesting
  var timeFilterTemp: String? = null
  internal var isFilterChanged = false
  /**
   * The filter passed in through EXTRA_FILTER_KOS; stays null when no extra was sent.
   */
  internal var filterKos: FilterSubs? = null
  internal var filterSubsBackup: FilterSubs? = null
  /**
   * onEvent treats a non-null timeFilterDialog as a sign that a payment or furnished choice is
   * being returned, not a period choice.
   */
  internal var typeKostDialog: TypeKostDialog? = null
  internal var timeFilterDialog: TimeFilterDialog? = null
  internal var timeFilterApartmentDialog: TimeFilterDialog? = null
  @VisibleForTesting
  var facilityAdapter: FasilitasFilterAdapter? = null
  @VisibleForTesting
  var otherFacilityAdapter: FasilitasFilterAdapter? = null
  internal var apartmentResponse: FilterApartmentResponse? = null

  internal val minBudgetErrorMessage =
    "Anggaran minimum tidak boleh lebih besar dari anggaran maksimum"

  /**
   * lazy reads keyFilterType only once, on first use, so later changes to the type don't change
   * the class section; type 51 does not show it.
   */
  private val showClassSection: Boolean by lazy { keyFilterType == 0 }

  // Filter types 0 and 51 show the kost filter, 52 shows the apartment filter
  internal val isKostFilter: Boolean
    get() = keyFilterType == 0 || keyFilterType == 51

  /**
   * Both bindings are lazy, so they are only reached once binding exists.
   */
  @VisibleForTesting
  val kostBinding: FilterAdsKostBinding by lazy {
    binding.filterAdsKos
  }
  @VisibleForTesting
  val apartmentBinding: FilterAdsApartmentBinding by lazy {
    binding.filterAdsApartment
  }

  companion object {
    const val DEFAULT_RENT_TYPE_STRING = "Bulanan"
    const val KEY_FILTER = "filter_room"
    const val EXTRA_FILTER_KOS = "extra_filter_kos"

    // Matches prices grouped in thousands, optionally followed by two decimals after a comma
    internal fun validatePriceInput(inputText: String, priceAutoText: AutoCompleteTextView?): String {
      // Accepts whole numbers grouped by dots, such as "100.000", or plain digits such as "1500",
      // each with an optional comma and two digits. "100.000" becomes "100000" and clears the
      // field's error, while "1500" is returned unchanged. Input that doesn't match returns "" and
      // leaves the error as it is. priceAutoText must not be null when the input contains a dot.
      if (inputText.matches(Regex("^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))(\\,\\d\\d)?$"))) {
        if (inputText.contains("."))
          return inputText.replace("[.]".toRegex(), "")?.let {
            priceAutoText!!.error = null
            it
          } ?: priceAutoText!!.run {
            error = "Contoh format 100.000"
            "00"
          }
        if (TextUtils.equals(inputText, "0")) return "0"
        return inputText
      }
      return ""
    }

    /**
     * Keeps only the digits, so "1.500.000" gives 1500000. Empty text, or a number past
     * Int.MAX_VALUE, makes toInt throw.
     */
    internal fun parsePriceValue(priceAutoText: AutoCompleteTextView): Int =
      priceAutoText.text.toString().replace(Regex("[\\D]"), "").toInt()
  }

  /**
   * Section titles come from remote config on every start, except the minimum payment title, which
   * is fixed text.
   */
  override fun onStart() {
    super.onStart()
    kostBinding.apply {
      titleKostTypeTextView.text = remoteConfig.getString("filter_tipe_gender_text")
      titleRangeTimeTextView.text = remoteConfig.getString("filter_waktu_text")
      titleRangePriceTextView.text = remoteConfig.getString("filter_harga_text")
      titleMinimumPaymentTextView.text = "Minimal Pembayaran"
      titleFacilityTextView.text = remoteConfig.getString("filter_fasilitas_text")
      titleOtherFacilityTextView.text =
        remoteConfig.getString("filter_fasilitas_lain_text")
    }
    binding.resetFilterTextView.text =
      remoteConfig.getString("filter_reset_button_text")
    binding.confirmFilterTextView.text = remoteConfig.getString("filter_ok_button_text")
  }

  /**
   * setupFilterType must run before setupFilterClasses, so the radio buttons it checks from
   * filterKos don't reach the class listener. Observers are attached last, after filterKos is
   * known, because loadKostPriceRange reads filterKos.rentType.
   */
  override fun render(): Job {
    return launch {
      setupActionBar()
      setupFilterType()
      setupFilterClasses()
      setupListenerView()
      afterTextChangedMinPriceKost()
      registerObserver()
    }
  }

  /**
   * Only edits to the min field run this check, but it validates both fields. For example, min
   * "500.000" and max "100.000" give 500000 > 100000, so the min field shows the budget error.
   * Validation first clears the min field's error when its text has a dot, so the error disappears
   * once the values are in order again.
   */
  internal fun afterTextChangedMinPriceKost() {
    kostBinding.minPriceEditText.afterTextChanged {
      val minPrice = validatePriceInput(kostBinding.minPriceEditText.text.toString(), kostBinding.minPriceEditText)
      val maxPrice = validatePriceInput(kostBinding.maxPriceEditText.text.toString(), kostBinding.maxPriceEditText)
      if (minPrice.isNotEmpty() && maxPrice.isNotEmpty() &&
        parsePriceValue(kostBinding.minPriceEditText) > parsePriceValue(kostBinding.maxPriceEditText)
      ) {
        kostBinding.minPriceEditText.error = minBudgetErrorMessage
      }
    }
  }

  /**
   * Raw API responses go back to the view model to handle, and it publishes the parsed kost or
   * apartment response that the next observers act on.
   */
  internal fun registerObserver() {
    viewModel.isLoading.observe(this) { isLoading ->
      binding.confirmFilterTextView.isEnabled = isLoading != true
    }
    viewModel.facilityKosApiResponse.observe(this) { response ->
      viewModel.handleFacilityKosResponse(response)
    }
    viewModel.facilityKosResponse.observe(this) { response ->
      response?.let {
        // loadKostPriceRange reads the periods' prices back from the session: nothing else keeps them there.
        dabangApp.sessionManager.setFilterKostResponse(Gson().toJson(it))
        loadKostPriceRange()
        FilterActivityCallback(this, 3).invoke(it)
      }
    }
    viewModel.facilityApartmentApiResponse.observe(this) { response ->
      viewModel.handleFacilityApartmentResponse(response)
    }
    // Names are appended on every emission, so a repeated response lists each type twice.
    viewModel.facilityApartmentResponse.observe(this) { response ->
      apartmentResponse = response
      response?.unitType?.forEach { apartmentTypeNames.add(it.facName) }
      response?.furnished?.forEach { apartmentFurnishedNames.add(it.facName) }
      // The price periods come from the apartment response kept in the session, not from
      // `response`.
      loadApartmentPriceRange()
      // Needs at least one price in each list for the chosen period, because the defaults index
      // the first and last entries.
      setupApartmentPriceAdapters()
    }
  }

  internal fun setupActionBar() {
    // Tapping the toolbar title closes the screen without returning a filter.
    binding.titleFilterToolbarTextView.setOnClickListener { finish() }
  }

  /**
   * All eight class buttons across the three groups share one handler, so the groups act as one
   * single-choice control.
   */
  internal fun setupFilterClasses() {
    kostBinding.apply {
      titleClassTextView.isVisible = showClassSection
      basicRadioGroup.isVisible = showClassSection
      exclusiveRadioGroup.isVisible = showClassSection
      residenceRadioGroup.isVisible = showClassSection
    }
    kostBinding.apply {
      basicRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      basicPlusRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      exclusiveRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      exclusivePlusRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      exclusiveMaxRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      residenceRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      residencePlusRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
      residenceMaxRadioButton.setOnCheckedChangeListener(::onClassCheckedChanged)
    }
  }

  // The class groups act as one selection, so checking a button clears the other groups
  private fun onClassCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    // clearCheck on the other groups fires unchecked callbacks; returning early here stops them
    // from clearing more groups or reaching the dispatcher again.
    if (!isChecked) return
    kostBinding.apply {
      if (button.parent != basicRadioGroup) basicRadioGroup.clearCheck()
      if (button.parent != exclusiveRadioGroup) exclusiveRadioGroup.clearCheck()
      if (button.parent != residenceRadioGroup) residenceRadioGroup.clearCheck()
    }
    // Case 8 keeps the button's tag as the filter's class.
    unnamed.CheckedChangeDispatcher(this, 8).onCheckedChanged(button, isChecked)
  }

  /**
   * The kost path fills the form from the extra and fetches kost facilities, then returns early.
   * Every other type fetches apartment facilities.
   */
  internal fun setupFilterType() {
    kostBinding.mainFilterKostView.isVisible = isKostFilter
    apartmentBinding.mainFilterApartmentView.isVisible = keyFilterType == 52
    keySelectProperty = dabangApp.sessionManager.keyPropertyType
    if (isKostFilter) {
      val filterExtra = intent.getParcelableExtra<FilterSubs>(EXTRA_FILTER_KOS)
      if (filterExtra != null) {
        filterKos = filterExtra
        // An empty or null tagIds keeps the existing empty list, so no facilities start selected.
        if (filterExtra.tagIds != null && !filterKos?.tagIds.isNullOrEmpty()) {
          idFacilities?.clear()
          idFacilities = filterKos?.tagIds
        }
        if (filterKos?.gender != null) {
          genderIds = filterKos?.gender ?: mutableListOf()
          val genderNames = resources.getStringArray(R.array.type_gender)
          // Joins the gender names with ", ", so ids [0, 2] give the first and third names of
          // type_gender. Each id must be a valid index into that array.
          val builder = StringBuilder()
          for (index in genderIds.indices) {
            if (index == genderIds.size - 1) {
              builder.append(genderNames[genderIds[index]])
            } else {
              builder.append(genderNames[genderIds[index]])
              builder.append(", ")
            }
          }
          // Three ids are shown as the "all" string instead of the joined names.
          if (genderIds.size == 3) {
            kostBinding.valueKostTypeTextView.text = getString(R.string.all)
          } else {
            kostBinding.valueKostTypeTextView.text = builder.toString()
          }
        }
        kostBinding.apply {
          // Each button is checked only when filterKos reports that class, so at most the classes
          // it reports start checked.
          basicRadioButton.isChecked = filterKos?.isBasicClass() == true
          basicPlusRadioButton.isChecked = filterKos?.isBasicPlusClass() == true
          exclusiveRadioButton.isChecked = filterKos?.isExclusiveClass() == true
          exclusivePlusRadioButton.isChecked = filterKos?.isExclusivePlusClass() == true
          exclusiveMaxRadioButton.isChecked = filterKos?.isExclusiveMaxClass() == true
          residenceRadioButton.isChecked = filterKos?.isResidenceClass() == true
          residencePlusRadioButton.isChecked = filterKos?.isResidencePlusClass() == true
          residenceMaxRadioButton.isChecked = filterKos?.isResidenceMaxClass() == true
        }
      }
      viewModel.getFacilityKos()
      return
    }
    viewModel.getFacilityApartment()
  }

  internal fun setupListenerView() {
    // The click handler opens each chooser with its list, choice and listener.
    kostBinding.valueKostTypeTextView.setOnClickListener(FilterClickListener2(this, 0))
    kostBinding.timePeriodTextView.setOnClickListener(FilterClickListener2(this, 1))
    kostBinding.valueMinimumPaymentTextView.setOnClickListener(FilterClickListener2(this, 2))
    apartmentBinding.valueApartmentTypeTextView.setOnClickListener(FilterClickListener2(this, 3))
    apartmentBinding.apartmentTimeTextView.setOnClickListener(FilterClickListener2(this, 4))
    apartmentBinding.valueApartmentFurnishTextView.setOnClickListener(FilterClickListener2(this, 5))
    // Reset clears the genders, facilities and class, then reloads the current period's default
    // prices: the first min and the last max.
    binding.resetFilterTextView.setOnClickListener {
      genderIds.clear()
      idFacilities?.clear()
      clearClassSelection()
      if (isKostFilter) setupKostPriceAdapters(true) else setupApartmentPriceAdapters()
    }
    // Case 7 checks the prices and hands the filter back.
    binding.confirmFilterTextView.setOnClickListener(FilterClickListener2(this, 7))
    // Each price field formats itself as the user types, using the "#,###" pattern.
    kostBinding.minPriceEditText.addTextChangedListener(
      NumberTextWatcher(kostBinding.minPriceEditText, "#,###")
    )
    kostBinding.maxPriceEditText.addTextChangedListener(
      NumberTextWatcher(kostBinding.maxPriceEditText, "#,###")
    )
    apartmentBinding.minPriceApartmentTextView.addTextChangedListener(
      NumberTextWatcher(apartmentBinding.minPriceApartmentTextView, "#,###")
    )
    apartmentBinding.maxPriceApartmentTextView.addTextChangedListener(
      NumberTextWatcher(apartmentBinding.maxPriceApartmentTextView, "#,###")
    )
  }

  /**
   * An empty list stands in for null items. The shown dialog is returned so the caller can keep it
   * in one of the dialog fields and dismiss it later.
   */
  private fun showSingleChoiceDialog(items: ArrayList<String>?, destination: String?): TimeFilterDialog =
    TimeFilterDialog().apply {
      arguments = Bundle().apply {
        putStringArrayList(TimeFilterDialog.KEY_TIMES, items ?: java.util.ArrayList())
        putString(TimeFilterDialog.KEY_DESTINATION, destination)
      }
    }.also {
      it.show(supportFragmentManager, TimeFilterDialog::class.java.simpleName)
    }

  /**
   * Only the first key found is handled, in this order: ok_type, then single_choice, then
   * fac_select.
   */
  override fun onEvent(value: HashMap<String, Any>?) {
    // A true ok_type replaces the genders with the returned ids and shows the returned text;
    // either way the kost type dialog reference is dropped.
    if (value?.get("ok_type") != null) {
      if (value["ok_type"] as? Boolean == true) {
        val data = (value["ids"] as? IntArray)
        val text  = (value["text"] as? String)
        genderIds.clear()
        genderIds.addAll(data?.asList() ?: listOf())

        kostBinding.valueKostTypeTextView.text = text
      }
      if(typeKostDialog != null) typeKostDialog = null
    } else if (value?.get("single_choice") != null) {
      // Set for every single choice, so a payment or furnished pick also overwrites it.
      timeFilterTemp = value["single_choice"] as? String ?: ""
      if (isKostFilter) {
        // Payment choices return early, so they don't change the period, don't log an event, and
        // don't dismiss the apartment dialog.
        if(timeFilterDialog != null) {
          selectedPaymentName = value["single_choice"] as? String ?: ""
          kostBinding.run {
            valueMinimumPaymentTextView.text = selectedPaymentName
          }
          // For example, if payment 10 was chosen before and is in idFacilities, picking payment
          // 11 removes 10 and sets lastFacilityId to 11. The new id is not added to idFacilities
          // here.
          for (i in timeFacs.indices) {
            if (timeFacs[i].facName == selectedPaymentName) {
              idMinPay = timeFacs[i].facId
              if (lastFacilityId != 0 && lastFacilityId != idMinPay) {
                if (idFacilities?.contains(lastFacilityId) == true) {
                  idFacilities?.remove(lastFacilityId)
                }
              }
              if (idMinPay != 0) {
                lastFacilityId = idMinPay
              }
            }
          }

          timeFilterDialog?.dismiss()
          timeFilterDialog = null
          return
        }
        // data gets refreshed
        if(kostBinding.timePeriodTextView.text.toString() != timeFilterTemp) {
          setupKostPriceAdapters(true)
        }
        kostBinding.timePeriodTextView.text = timeFilterTemp
      } else if (keyFilterType == 52) {
        // single_destination tells which apartment chooser sent the value.
        when(value["single_destination"]) {
          "key_apartment_price_type" -> {
            if(apartmentBinding.apartmentTimeTextView.text.toString() != timeFilterTemp) {
              setupApartmentPriceAdapters()
            }
            apartmentBinding.apartmentTimeTextView.text = timeFilterTemp
          }
          "key_apartment_furnished_type" -> {
            // apartmentResponse must already be set, or the `!!` in the loop throws.
            if(timeFilterDialog != null) {
              furnishedName = value["single_choice"]
                .run { this as? String ?: "" }

              selectedFurnished = apartmentResponse?.furnished?.find {
                it.facName == value["single_choice"]
              }

              apartmentBinding.valueApartmentFurnishTextView.text = selectedFurnished?.facName

              for (data: FacEntity in apartmentResponse!!.furnished) {
                if (TextUtils.equals(data.facName, furnishedName)) {
                  selectedPaymentName = data.facEvent
                }
              }
              timeFilterDialog?.dismiss()
              timeFilterDialog = null
            }
          }
          "key_apartment_unit_type" -> {
            // If no unit type matches the name, selectedUnitType and the label become null.
            selectedUnitType = apartmentResponse?.unitType?.find {
              it.facName == value["single_choice"]
            }
            apartmentBinding.valueApartmentTypeTextView.text = selectedUnitType?.facName
          }
        }
      }
      // timeFilterTemp was set to a non-null string above. The event name joins "Filter_" and the
      // choice, for example "Filter_Bulanan".
      dabangApp.sendNewEventToFirebase("Filter_" + timeFilterTemp!!, "Filter", "Filter J.Waktu")
      timeFilterApartmentDialog?.run {
        dismiss()
        timeFilterApartmentDialog = null
      }
    }  else if (value?.get("fac_select") != null) {
      clearClassSelection() // Always clear Class Selection
      val fasilitasEntity = value["fac_select"] as? FacEntity
      if (fasilitasEntity != null) {
        val facId = fasilitasEntity.facId
        // When nothing is selected yet, the facility is logged and its id added.
        if (idFacilities == null || idFacilities?.size == 0) {
          dabangApp.sendNewEventToFirebase(
            fasilitasEntity.facEvent, "Filter", "Filter Fasilitas"
          )
          idFacilities!!.addAll(listOf(facId))
        } else {
          // Only the first index runs for a selected facility: the id is appended and the loop
          // ends. For a deselected one, the loop scans for the id, so [4, 7] with 7 deselected
          // becomes [4]. Selecting 9 on [4, 7] gives [4, 7, 9].
          val idx = idFacilities?.indices ?: listOf()
          for (i in idx) {
            if (!fasilitasEntity.isSelected && idFacilities!![i] == facId) {
              idFacilities!!.removeAt(i)
              break
            } else {
              if (fasilitasEntity.isSelected) {
                idFacilities!!.add(facId)
                break
              }
            }
          }
        }
      }
    }
  }

  /**
   * Resets the selected kost class and unchecks every class radio group.
   */
  internal fun clearClassSelection() {
    // The unchecked callbacks caused by clearCheck return early in onClassCheckedChanged, so only
    // classTagId and the radio state change.
    filterKos?.classTagId = 0
    kostBinding.run {
      basicRadioGroup.clearCheck()
      exclusiveRadioGroup.clearCheck()
      residenceRadioGroup.clearCheck()
    }
  }

  /**
   * Parses the JSON into a FilterKostResponse and passes it to the private overload.
   */
  internal fun loadKostFacilities(data: String) =
    loadKostFacilities(Gson().fromJson(data, FilterKostResponse::class.java))

  /**
   * Inside run the response is the innermost receiver, so unqualified timeFacs refers to the
   * response's list. Its names go to timeFacNames, and its entities are appended to the activity's
   * list.
   */
  private fun FilterActivity.loadKostFacilities(response: FilterKostResponse) =
    response.run {
      timeFacs.forEach { timeFacNames.add(it.facName) }
      this@FilterActivity.timeFacs.addAll(timeFacs)
    }

  /**
   * Reads the kost response JSON that the observer has just saved. The starting period is
   * priceRange[rentType] when rentType is above 0, otherwise the first period; for example,
   * rentType 2 picks the third period. An empty list or a rentType past the end throws.
   */
  internal fun loadKostPriceRange() =
    Gson().fromJson(
      dabangApp.sessionManager.getFilterKostResponse(),
      FilterKostResponse::class.java
    ).run {
      priceRange.forEach {
        timeNames?.add(it.table)
        Log.i("FilterActivity", "TimeNames $timeNames")
      }
      priceRangeKost.addAll(priceRange)
      val type = filterKos?.rentType ?: 0
      timeFilterTemp =
        if (type > 0) priceRange[type].table else priceRange[0].table
      kostBinding.timePeriodTextView.text = timeFilterTemp
    }

  /**
   * Unlike the kost version, this sets no starting period, so the apartment price setup falls back
   * to the period label unless a choice has set timeFilterTemp.
   */
  internal fun loadApartmentPriceRange() =
    Gson().fromJson(
      dabangApp.sessionManager.getFilterApartmentResponse(),
      FilterApartmentResponse::class.java
    ).run {
      priceRange.forEach {
        timeNames?.add(it.table)
        Log.i("FilterActivity", "TimeNames ApartmentEditEntity $timeNames")
      }
      priceRangeKost.addAll(priceRange)
    }

  internal fun setupKostPriceAdapters(isRefreshingData: Boolean) {
    // If no period's table equals the selected name, the lists keep their previous contents. If
    // they are still empty, the defaults below throw.
    val selectedPeriod =
      timeFilterTemp
        ?: kostBinding.timePeriodTextView.text.toString()

    val maxPriceList = maxPricesList
    val minPriceList = minPricesList
    priceRangeKost.forEach { p ->
      if (selectedPeriod == p.table) {
        minPriceList.clear()
        maxPriceList.clear()
        minEventPrices.clear()
        maxEventPrices.clear()
        minPriceList.addAll(p.priceMin)
        maxPriceList.addAll(p.priceMax)
        minEventPrices.addAll(p.priceMinEvent)
        maxEventPrices.addAll(p.priceMaxEvent)
      }
    }

    // Threshold 1 shows price suggestions after a single typed character.
    minPriceAdapter = ArrayAdapter(
      this@FilterActivity,
      R.layout.item_spinner_default,
      minPriceList
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
    maxPriceAdapter = ArrayAdapter(
      this@FilterActivity,
      R.layout.item_spinner_default,
      maxPriceList
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    with(kostBinding) {
      minPriceEditText.threshold = 1
      minPriceEditText.setAdapter(minPriceAdapter)
      maxPriceEditText.threshold = 1
      maxPriceEditText.setAdapter(maxPriceAdapter)
    }

    // Refreshing takes the period's first min and last max. Restoring formats the stored range
    // instead, so 1500000 becomes "1,500,000" and then "1.500.000". A negative stored value falls
    // back to the list ends.
    if (isRefreshingData) {
      minPriceText = "" + minPriceList[0]
      maxPriceText = "" + maxPriceList[maxPriceList.size - 1]
    } else {
      minPriceText = if ((filterKos?.priceRange?.get(0) ?: 0) >= 0) {
        "" + String.format(Locale.US, "%,d", filterKos?.priceRange?.get(0)).replace(',', '.')
      } else {
        "" + minPriceList[0]
      }
      maxPriceText = if ((filterKos?.priceRange?.get(1) ?: 0) >= 0) {
        "" + String.format(Locale.US, "%,d", filterKos?.priceRange?.get(1)).replace(',', '.')
      } else {
        "" + maxPriceList[maxPriceList.size - 1]
      }
    }

    // setText sets off the text watchers, including the min-versus-max check on the min field.
    minPriceText?.let { kostBinding.minPriceEditText.setText(it) }
    maxPriceText?.let { kostBinding.maxPriceEditText.setText(it) }
  }

  /**
   * Always picks the period's first min and last max; apartments never restore prices from
   * filterKos.
   */
  internal fun setupApartmentPriceAdapters() {
    val selectedPeriod =
      timeFilterTemp ?: apartmentBinding.apartmentTimeTextView.text.toString()

    val maxPriceList = maxPricesList
    val minPriceList = minPricesList
    priceRangeKost.forEach { p ->
      if (selectedPeriod == p.table) {
        minPriceList.clear()
        maxPriceList.clear()
        minEventPrices.clear()
        maxEventPrices.clear()
        minPriceList.addAll(p.priceMin)
        maxPriceList.addAll(p.priceMax)
        minEventPrices.addAll(p.priceMinEvent)
        maxEventPrices.addAll(p.priceMaxEvent)
      }
    }

    minPriceAdapter = ArrayAdapter(
      this@FilterActivity,
      R.layout.item_spinner_default, minPriceList
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
    maxPriceAdapter = ArrayAdapter(
      this@FilterActivity, R.layout.item_spinner_default, maxPriceList
    ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

    minPriceText = "" + minPriceList[0]
    maxPriceText = "" + maxPriceList[maxPriceList.size - 1]


    // Adapters are attached before setText, so the suggestion lists already match the new period
    // when the text changes.
    apartmentBinding.minPriceApartmentTextView.threshold = 1
    apartmentBinding.minPriceApartmentTextView.setAdapter(minPriceAdapter)
    apartmentBinding.maxPriceApartmentTextView.threshold = 1
    apartmentBinding.maxPriceApartmentTextView.setAdapter(maxPriceAdapter)

    apartmentBinding.minPriceApartmentTextView.setText(minPriceText)
    apartmentBinding.maxPriceApartmentTextView.setText(maxPriceText)
  }
}
