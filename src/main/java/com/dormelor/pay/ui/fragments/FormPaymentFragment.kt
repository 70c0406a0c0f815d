/*
 * Runs a rent payment form for a tenant contract: rent type, duration, start date, billing day,
 * deposit, penalty, extra costs and down payment. LiveData observers on the view model fill the
 * spinners and price fields. When the fixed billing switch is on, the start date, billing day and
 * rent-type month count set a prorated first payment. On save the form is validated, then either
 * updates the contract (edit mode) or fills the view model's tenant form model and saves it. The
 * spinners must exist before the edit or booking data is filled in, because filling selects
 * spinner positions.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentFormPaymentBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isBeforeToday
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.helpers.showErrorMessage
import com.dormelor.pay.helpers.showMessageIfEmpty
import com.dormelor.pay.helpers.textColorId
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.models.TenantFormModel
import com.dormelor.pay.ui.activities.AdditionalPriceActivity
import com.dormelor.pay.ui.activities.DownPaymentActivity
import com.dormelor.pay.ui.adapters.PriceFormAdapter
import com.dormelor.pay.ui.dialogs.BottomConfirmationDialog
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_form_payment.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk23.listeners.onItemSelectedListener

/**
 * Also implements ActionClick, whose setupActionClick is called during viewDidLoad to wire the
 * billing switch.
 */
class FormPaymentFragment : BaseSupportFragment<FragmentFormPaymentBinding, FormAddTenantViewModel>(FormAddTenantViewModel::class),
        ActionClick {

    /**
     * Request codes and extra keys for the screens opened with startActivityForResult; the
     * down-payment keys are sent out and the matching results are read back in onActivityResult.
     */
    companion object {
        const val TO_ADDITIONAL_PRICE = 306
        const val TO_DOWN_PAYMENT = 307

        const val EXTRA_DOWN_PAYMENT_AMOUNT = "down_payment_amount"
        const val EXTRA_RENTAL_PRICE = "rental_price"
        const val EXTRA_DEPOSIT = "deposit"

        /**
         * Fallback rent-type code for the price adapter when the booking's rent type is not found
         * in the value array.
         */
        const val DEFAULT_RENTAL_SPINNER = 1
        /**
         * Compared with billingRentType; a weekly billing type keeps the fixed billing date row
         * hidden.
         */
        const val KEY_TYPE_WEEKLY = "weekly"
    }

    override val layoutResource: Int = R.layout.fragment_form_payment
    override val bindingVariable: Int = BR.viewModel

    private lateinit var priceAdapter: PriceFormAdapter
    /**
     * Set from the "extra_save_to_all" result of the additional price screen and sent as
     * saveCostGroup when saving.
     */
    private var saveToAllEnabled = false
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * The down-payment amount, percentage and date are filled from the down payment screen's
     * result and sent back to it when it is reopened.
     */
    private var downPaymentAmount = 0
    /**
     * Zero means no original price has been read yet; the room model observer only loads it in
     * that case.
     */
    private var originalPrice = 0
    private var downPaymentPercentage = 0

    /**
     * The three rent-type arrays are parallel: a spinner position indexes the display string, the
     * value sent to the server and a code that the billing calendars add as months.
     */
    val rentTypeStrings by lazy { resources.getStringArray(R.array.array_rent_type_string) }
    private val rentTypeValues by lazy { resources.getStringArray(R.array.array_rent_type_value) }
    private val rentTypeCode by lazy { resources.getIntArray(R.array.array_rent_type_code) }

    /**
     * Built on first access, so the fragment must be attached: 52 entries "1 - X" to "52 - X",
     * where X is element 1 of the week duration resource array.
     */
    private val weekDurations by lazy {
        val weeks = mutableListOf<String>()
        for (i in 1..52) {
            weeks.add("$i - ${resources.getStringArray(R.array.array_week_duration)[1]}")
        }
        weeks
    }
    /**
     * The same pattern with 12 entries, taking its label from element 1 of the month duration
     * array.
     */
    private val monthDurations by lazy {
        val months = mutableListOf<String>()
        for (i in 1..12) {
            months.add("$i - ${resources.getStringArray(R.array.array_month_duration)[1]}")
        }
        months
    }
    private val per3MonthDurations by lazy { resources.getStringArray(R.array.array_per_3month_duration).toList() }
    private val per6MonthDurations by lazy { resources.getStringArray(R.array.array_per_6month_duration).toList() }
    private val yearDurations by lazy { resources.getStringArray(R.array.array_year_duration).toList() }
    /**
     * Parallel arrays: the spinner shows the display strings, and fillBillingRule maps a stored
     * penalty type back to a position through the value array.
     */
    val penaltyDurationTypes by lazy { resources.getStringArray(R.array.array_time_type) }
    val penaltyDurationStrings by lazy { resources.getStringArray(R.array.array_time_type_string) }

    /**
     * Shared start date: the date picker and the two parse functions replace it or change it, and
     * both billing calendars and formatStartDate read it.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Penalty duration type sent when saving; updateContractPayment2 sends it only when the
     * penalty fee is above zero.
     */
    var penaltyDuration: String = TenantFormModel.DEFAULT_FINE_DURATION_TYPE

    /**
     * Holds a display string from rentTypeStrings, not a server value; getRentDurationOptions
     * matches against it.
     */
    var rentType = ""
    private var additionalPrices = arrayListOf<AdditionalPriceModel>()
    /**
     * Durations from the rent count type response; a null or empty list makes the extend spinner
     * use the default options for the current rent type.
     */
    private var extendDurations: List<String>? = arrayListOf()

    private var downPaymentDate = ""
    var billingRentType = ""
    var beforeSelected = ""

    /**
     * Maps the current rent type to its duration list by position in rentTypeStrings, e.g.
     * rentTypeStrings[1] gives the 12 monthly entries; any other string, including an empty one,
     * falls through to the yearly list.
     */
    fun getRentDurationOptions(): List<String> {
        return when (rentType) {
            rentTypeStrings[0] -> weekDurations
            rentTypeStrings[1] -> monthDurations
            rentTypeStrings[2] -> per3MonthDurations
            rentTypeStrings[3] -> per6MonthDurations
            else -> yearDurations
        }
    }

    /**
     * Order matters: the price adapter is set before getAdditionalPrice so the observer that calls
     * priceAdapter.notifyDataSetChanged finds the lateinit adapter set, and the spinners get their
     * adapters before initDataByMode selects positions in them.
     */
    override fun viewDidLoad() {
        setupBinding()
        observeViewModel()
        setupRecyclerView()
        setPriceAdapter()
        viewModel.getAdditionalPrice()
        setRupiahTextWatcher()
        setupSpinners()
        setFocusChangeOnEditText()
        setupActionClick()
        setExpiredPenaltyVisibility(false)
        initDataByMode()
    }

    private fun setupBinding() {
        binding.fragment = this
    }

    private fun observeViewModel() {
        observeRoomDetail()
        // Each status LiveData is handed back to the view model's handler, and the data arrives
        // through the paired LiveData observed next; all observers are bound to this fragment's
        // lifecycle.
        viewModel.statusAditionalPriceResponse.observe(this, Observer {
            viewModel.handleResponseAdditionalPrice(it)
        })
        viewModel.aditionalPriceResponse.observe(this, Observer {
            // Appends to the same list instance the adapter holds, so notifying the adapter is
            // enough; a null cost list adds nothing.
            additionalPrices.addAll(it.additionalCosts ?: arrayListOf())
            priceAdapter.notifyDataSetChanged()
        })
        viewModel.statusRentCountTypeResponse.observe(this, Observer {
            it?.let { viewModel.handleRentCountTypeResponse(it) }
        })
        viewModel.rentCountTypeResponse.observe(this, Observer {
            // Resets the form for the returned durations, refills the rent price with the view
            // model's price for the current rent type, keeps the durations for the extend spinner
            // and rebuilds that spinner.
            it?.let {
                applyRentTypeSelection(DEFAULT_RENTAL_SPINNER, it.data)
                priceRentEditText.setText(viewModel.getOriginalPriceBasedOnRentType(rentType).toString())
                extendDurations = it.data
                setExtendDurationSpinner()
            }
        })
    }

    private fun observeRoomDetail() {
        viewModel.statusDetailRoomResponse.observe(this, Observer {
            viewModel.handleDetailRoomResponse(it)
        })
        // Reloaded after the room price screen returns (request code 300), so a price entered
        // there flows back into the form through this observer.
        viewModel.roomModel.observe(this, Observer {
            if (originalPrice == 0) {
                updateOriginalPrice()
            }
            // Only a price marked as not found is refilled here; otherwise the rent price field
            // keeps its current text.
            if (viewModel.isPriceNotFound.value == true) {
                priceRentEditText.setText(viewModel.getOriginalPriceBasedOnRentType(rentType).toString())
                updateProratedDescription()
            }
            updateInputEditability()
        })
    }

    private fun setupRecyclerView() {
        priceFormRecyclerView.layoutManager = LinearLayoutManager(context)
        priceFormRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setPriceAdapter() {
        // Shows the hint only when not editing a contract and down payment is exactly false; a
        // null down-payment value shows nothing.
        val onItemClick = {
            if (!viewModel.isEditContract && viewModel.isDownPayment.value == false) {
                val msgSave = Html.fromHtml(getString(R.string.msg_please_edit_detail_at_choice))
                Toast.makeText(requireActivity(), msgSave, Toast.LENGTH_SHORT).show()
            }
        }
        context?.let {
            // The adapter takes the list reference itself. Its rent-type code comes from the
            // booking's rent type: its index in rentTypeValues picks the code at that index; a
            // missing or null type gives index -1, getOrNull returns null, and
            // DEFAULT_RENTAL_SPINNER is used.
            priceAdapter = PriceFormAdapter(it, additionalPrices, onItemClick,
                    rentTypeCode.getOrNull(rentTypeValues.indexOf(viewModel.bookingRequestModel?.rentType))
                            ?: DEFAULT_RENTAL_SPINNER)
            priceFormRecyclerView.adapter = priceAdapter
        }
    }

    private fun setRupiahTextWatcher() {
        //setup watcher input editext
        priceRentEditText.addTextChangedListener(RupiahTextWatcher(priceRentEditText))
        depositFeeEditText.addTextChangedListener(RupiahTextWatcher(depositFeeEditText))
        // A nonzero penalty fee shows the penalty duration views and zero hides them.
        penaltyFeeEditText.addTextChangedListener(RupiahTextWatcher(penaltyFeeEditText) { price ->
            setExpiredPenaltyVisibility(price.priceInt() != 0)
        })
        firstAmountFeeEditText.addTextChangedListener(RupiahTextWatcher(firstAmountFeeEditText))
    }

    private fun setExpiredPenaltyVisibility(isShow: Boolean) {
        // Read before the change so the reset below only happens on a real show/hide transition;
        // editing a nonzero fee while already shown keeps the typed duration.
        val wasShown = expiredPenaltyView.visibility == VISIBLE
        expiredPenaltyView.visibility = if (isShow) VISIBLE else GONE
        expiredPenaltyTextView.visibility = if (isShow) VISIBLE else GONE
        // Resetting to "0" when the visibility changes means a newly shown penalty field starts at
        // zero, which setActionClickSaveData rejects until it is changed.
        if (wasShown != isShow) {
            penaltyDurationEditText.setText("0")
        }
    }

    private fun setupSpinners() {
        setRentTypeSpinner()
        setRentDurationSpinner()
        setPenaltyDurationTypeSpinner()
        setBillingDateSpinner()
    }

    private fun setRentTypeSpinner() {
        // context!! throws if the fragment is detached; rentType starts at the first display
        // string before any selection event.
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_item, rentTypeStrings)
        rentType = rentTypeStrings[0]
        rentTypeSpinner.onItemSelectedListener(
                RentTypeItemSelectedConfig(this, adapter))
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        rentTypeSpinner.adapter = adapter
    }

    /**
     * Puts the current rentType into the text field, records it in beforeSelected, refreshes the
     * original price, hides the fixed billing rows, rebuilds the duration spinner from the given
     * durations (defaults when null or empty) and refreshes the prorated text.
     */
    internal fun applyRentTypeSelection(position: Int, durations: List<String>? = null) {
        rentTypeEditText.setText(rentType)
        beforeSelected = rentType
        updateOriginalPrice()
        setFixedBillingVisibility(false)
        setRentDurationSpinner(durations)
        updateProratedDescription()
    }

    private fun updateOriginalPrice() {
        // Caches the full, unprorated price for the current rent type and shows it in rupiah form.
        originalPrice = viewModel.getOriginalPriceBasedOnRentType(rentType)
        originPriceRentEditText.setText(originalPrice.toStringRupiah())
    }

    private fun setFixedBillingVisibility(isVisible: Boolean = false) {
        // The billing date row needs both the request and a non-weekly billing type; the prorated
        // fee row needs the request and the switch checked, so a false argument hides both.
        fixedBillingDateView.visibility = if (isVisible && billingRentType != KEY_TYPE_WEEKLY) VISIBLE else GONE
        proratedFeeView.visibility = if (isVisible && fixedBillingDateSwitch.isChecked) VISIBLE else GONE
    }

    private fun setRentDurationSpinner(durations: List<String>? = null) {
        rentDurationSpinner.onItemSelectedListener(RentDurationItemSelectedConfig(this, durations))
        context?.let {
            // Supplied durations take priority; null or empty falls back to the options for the
            // current rentType.
            val adapter = if (durations.isNullOrEmpty()) ArrayAdapter(it, android.R.layout.simple_spinner_item, getRentDurationOptions())
            else ArrayAdapter(it, android.R.layout.simple_spinner_item, durations)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            rentDurationSpinner.adapter = adapter
        }
        // In edit mode the profile duration is matched as "1 - <duration>" in the default options,
        // not in any supplied list; indexOf gives -1 when absent and that value is passed on.
        if (viewModel.isEditingTenant) {
            viewModel.profileModel?.let {
                val duration = "1 - ${it.duration}"
                selectRentDurationSpinner(getRentDurationOptions().indexOf(duration))
            }
        }
    }

    /**
     * Does nothing while the spinner has no adapter or no items. Larger positions are clamped to
     * the last item (count 12, position 20 selects 11), and the flag is passed as
     * Spinner.setSelection's animate argument.
     */
    internal fun selectRentDurationSpinner(position: Int, fromEditTenant: Boolean = true) {
        val adapateCount = rentDurationSpinner.adapter?.count ?: 0
        if (adapateCount == 0) {
            return
        }
        val pos = if (position >= adapateCount) adapateCount - 1 else position
        rentDurationSpinner.setSelection(pos, fromEditTenant)
    }

    private fun setExtendDurationSpinner() {
        // The fallback is never null, so the let block always runs; the listener gets the same
        // list the adapter shows.
        val durations = if (extendDurations.isNullOrEmpty()) getRentDurationOptions() else extendDurations
        durations?.let { options ->
            extendDurationSpinner.onItemSelectedListener(ExtendDurationItemSelectedConfig(this, options))
            context?.let {
                val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, options)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                extendDurationSpinner.adapter = adapter
            }
        }

    }

    private fun setPenaltyDurationTypeSpinner() {
        penaltyDurationTypeSpinner.onItemSelectedListener(PenaltyDurationTypeItemSelectedConfig(this))
        context?.let {
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, penaltyDurationStrings)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            penaltyDurationTypeSpinner.adapter = adapter
        }
    }

    private fun setBillingDateSpinner() {
        // Offers days 1..28, or 1..N when the contract's billing day N is above 28 (30 gives
        // 1..30). Position p stands for day p + 1, which fillBillingDate relies on.
        val billingDates = mutableListOf<Int>()
        val lastBillingDate = viewModel.detailContractModel?.billingDate?.takeIf { it > 28 } ?: 28
        for (i in 1..lastBillingDate) {
            billingDates.add(i)
        }
        billingDateSpinner.onItemSelectedListener(BillingDateItemSelectedConfig(this, billingDates))
        context?.let {
            val adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, billingDates)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            billingDateSpinner.adapter = adapter
        }
    }

    /**
     * Both dates are formatted dd/MM/yyyy in Locale.US for the description; the prorated amounts
     * are recomputed only while the fixed billing switch is on.
     */
    fun updateProratedDescription() {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val startDate = formatter.format(calendar.time)
        val billingDate = formatter.format(getBillingEndCalendar().time)
        proratedDescTextView.text = getString(R.string.msg_prorated_desc,
                startDate,
                billingDate)
        if (fixedBillingDateSwitch.isChecked)
            updateProratedPrice()
    }

    private fun updateProratedPrice() {
        val price = priceRentEditText.text.toString()
        // An empty rent price skips the update and leaves the first-payment field as it was.
        if (price != "") {
            // daysDiff counts from the start date to the billing end; daysMaxDiff counts from the
            // billing start to the billing end. Both go with the typed rent price to the view
            // model's prorata calculation.
            val daysDiff = viewModel.daysBetween(calendar, getBillingEndCalendar())
            val daysMaxDiff = viewModel.daysBetween(getBillingStartCalendar(), getBillingEndCalendar())
            val currentRentPrice = price.priceInt().toLong()
            val currentProratedPrice = viewModel.getProrataPrice(daysDiff, daysMaxDiff, currentRentPrice)
            firstAmountFeeEditText.setText(currentProratedPrice.toString())
            if (fixedBillingDateSwitch.isChecked) {
                updateProratedOriginalPrice()
            }
        }
    }

    private fun updateProratedOriginalPrice() {
        // Uses the view model's original price for the rent type, not the typed rent price, and
        // shows the prorated result in the original price field.
        val currentRentPrice = viewModel.getOriginalPriceBasedOnRentType(rentType)
        val daysDiff = viewModel.daysBetween(calendar, getBillingEndCalendar())
        val daysMaxDiff = viewModel.daysBetween(getBillingStartCalendar(), getBillingEndCalendar())
        val currentProratedOriginalPrice = viewModel.getProrataPrice(daysDiff, daysMaxDiff, currentRentPrice.toLong())
        originPriceRentEditText.setText(currentProratedOriginalPrice.toStringRupiah())
    }

    private fun getBillingEndCalendar(): Calendar {
        // Works on a clone so the shared start date is not changed. currentMonth holds the day of
        // month.
        val today = calendar.clone() as Calendar
        var monthToAdd = 0
        val currentMonth = calendar.get(Calendar.DATE)
        val selectedDate = billingDateSpinner.selectedItemPosition + 1
        // A position of -1 (nothing selected) leaves monthToAdd at 0 and avoids indexing the code
        // array.
        if (rentTypeSpinner.selectedItemPosition > -1) {
            val monthsCount = rentTypeCode[rentTypeSpinner.selectedItemPosition]
            // The months are added only when the start day is on or after the chosen billing day.
            // Example: start day 20, spinner position 9 (day 10), code 1: 20 >= 10 adds one month,
            // then DATE is set to the raw position value 9.
            monthToAdd = if (currentMonth >= selectedDate) monthsCount else 0
        }
        today.add(Calendar.MONTH, monthToAdd)
        today.set(Calendar.DATE, billingDateSpinner.selectedItemPosition)
        return today
    }

    private fun getBillingStartCalendar(): Calendar {
        val today = calendar.clone() as Calendar
        var monthToAdd = 0
        val currentMonth = calendar.get(Calendar.DATE)
        // Goes back one rent period when the start day falls before the billing day: start day 5,
        // billing day 10, code 1 gives day 10 of the previous month; start day 20 stays on day 10
        // of the same month.
        if (currentMonth < billingDateSpinner.selectedItemPosition + 1 &&
                rentTypeSpinner.selectedItemPosition > -1) {
            monthToAdd = -rentTypeCode[rentTypeSpinner.selectedItemPosition]
        }
        today.add(Calendar.MONTH, monthToAdd)
        today.set(Calendar.DATE, billingDateSpinner.selectedItemPosition + 1)
        return today
    }

    private fun setFocusChangeOnEditText() {
        // Each text field acts as a trigger: gaining focus opens its spinner. The start date field
        // only hides the keyboard, and its picker is opened by setActionClickOnDateView.
        rentTypeEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showSpinnerOnFocus(hasFocus, rentTypeSpinner)
        }
        rentDurationEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showSpinnerOnFocus(hasFocus, rentDurationSpinner)
        }
        startDateEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            activity?.hideKeyboard()
        }
        billingDateEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showSpinnerOnFocus(hasFocus, billingDateSpinner)
        }
        penaltyDurationTypeEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            showSpinnerOnFocus(hasFocus, penaltyDurationTypeSpinner)
        }
    }

    /**
     * Acts only on focus gain: the spinner is made visible, performClick opens its dropdown, and
     * the keyboard is hidden.
     */
    private fun showSpinnerOnFocus(hasFocus: Boolean, spinner: Spinner) {
        if (hasFocus) {
            spinner.visibility = View.VISIBLE
            spinner.performClick()
            activity?.hideKeyboard()
        }
    }

    override fun setupActionClick() {
        setActionBillingSwitch()
    }

    fun setActionClickOnDateView() {
        showDatePicker()
    }

    private fun showDatePicker() {
        // Starts at the current start date; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects. The picked date goes into a clone, so the shared calendar changes only if
        // onStartDatePicked applies it.
        datePickerDialog = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    val calendar = this@FormPaymentFragment.calendar.clone() as Calendar
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DATE, day)
                    onStartDatePicked(calendar)
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE))
        datePickerDialog?.show()
    }

    private fun onStartDatePicked(calendar: Calendar) {
        // Today or later is applied at once with prorated inputs enabled; a past date first needs
        // confirmation.
        if (calendar.isBeforeToday) {
            showStartDateConfirmationDialog(calendar)
        } else {
            applyStartDate(calendar, true)
        }
    }

    private fun showStartDateConfirmationDialog(calendar: Calendar) {
        // Confirming applies the past date but disables the deposit and first-payment inputs,
        // which zeros them. Cancelling only clears the field text and leaves the calendar
        // unchanged.
        val onNext = {
            applyStartDate(calendar, false)
        }
        val onCancel = {
            startDateEditText.setText("")
        }
        val message = getString(R.string.msg_confirmation_start_rental_date_before_today)
        BottomConfirmationDialog.newInstance(message, onNext = onNext, onCancel = onCancel)
                .show(childFragmentManager, "start_rental")
    }

    private fun applyStartDate(calendar: Calendar, isEnabled: Boolean) {
        updateStartDate(calendar)
        setProratedInputsEnabled(isEnabled)
    }

    private fun updateStartDate(calendar: Calendar) {
        // Replaces the shared calendar reference that the billing calculations and formatStartDate
        // read.
        this.calendar = calendar
        val formattedDate = SimpleDateFormat("dd MMMM yyyy", Locale.US).format(calendar.time)
        startDateEditText.setText(formattedDate)
        updateProratedDescription()
    }

    private fun setProratedInputsEnabled(isEnabled: Boolean) {
        // The first-payment field is enabled or recoloured only when isBookingActiveStatus is
        // exactly false; the deposit field is always affected. When disabled, all five views are
        // greyed and both amounts reset to "0".
        if (viewModel.isBookingActiveStatus.value == false) {
            firstAmountFeeEditText.isEnabled = isEnabled
        }
        depositFeeEditText.isEnabled = isEnabled
        val blueColor = R.color.boulder
        val grey233 = R.color.greyish_brown
        val grey118 = R.color.brown_grey_nine
        if (isEnabled) {
            proratedTextView.textColorId(blueColor)
            proratedDescTextView.textColorId(blueColor)
            if (viewModel.isBookingActiveStatus.value == false) {
                firstAmountFeeEditText.textColorId(grey233)
            }
            depositTextView.textColorId(blueColor)
            depositFeeEditText.textColorId(grey233)
        } else {
            proratedTextView.textColorId(grey118)
            proratedDescTextView.textColorId(grey118)
            firstAmountFeeEditText.textColorId(grey118)
            depositTextView.textColorId(grey118)
            depositFeeEditText.textColorId(grey118)

            firstAmountFeeEditText.setText("0")
            depositFeeEditText.setText("0")
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissed and dropped here so the dialog does not stay attached to a stopped fragment.
        datePickerDialog?.dismiss()
        datePickerDialog = null
    }

    fun setActionClickAddPrices() {
        // Sends the current list; the edited list returns under the same key in the
        // TO_ADDITIONAL_PRICE branch below.
        startActivityForResult(AnkoInternals.createIntent(requireActivity(), AdditionalPriceActivity::class.java,
                arrayOf<Pair<String, Any?>>("extra_prices" to additionalPrices)), TO_ADDITIONAL_PRICE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK for these codes, and unknown codes, go to the superclass.
        when {
            requestCode == TO_ADDITIONAL_PRICE && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    if (it.hasExtra("extra_prices")) {
                        // The list is replaced, not appended, so the adapter is rebuilt because
                        // the old one still holds the previous list; the save-to-all flag is read
                        // even without prices and defaults to false.
                        additionalPrices = it.getParcelableArrayListExtra("extra_prices")
                        setPriceAdapter()
                    }
                    saveToAllEnabled = it.getBooleanExtra("extra_save_to_all", false)
                }
            }
            requestCode == TO_DOWN_PAYMENT && resultCode == Activity.RESULT_OK -> {
                data?.let {
                    // The switch mirrors the returned flag, the down-payment values are kept for
                    // saving and for reopening the screen, and rent price, deposit and the
                    // add-price button are then locked.
                    viewModel.isDownPayment.value = it.getBooleanExtra("extra_is_down_payment", false)
                    viewModel.isDownPayment.value?.let { status ->
                        downPaymentActivatedSwitch.isChecked = status
                    }
                    downPaymentPercentage = it.getIntExtra("extra_percentage_down_payment", 0)
                    downPaymentDate = it.getStringExtra("extra_date_down_payment")
                    downPaymentAmount = it.getIntExtra("extra_down_payment", 0)
                    viewModel.isCanEditRentPrice.value = false
                    viewModel.isCanEditDeposit.value = false
                    setDownPaymentFieldsEnabled(false)
                }
            }
            requestCode == 300 && resultCode == Activity.RESULT_OK -> {
                // Request code 300 is the room price screen started by openRoomPriceScreen;
                // reloading the room detail sends the new price through the roomModel observer.
                viewModel.getDetailRoom()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checked in order: a shown penalty duration starting with the zero string (case-insensitive)
     * is rejected; a positive rent price submits; a price marked not found opens the room price
     * screen; otherwise a toast asks for a price above zero.
     */
    fun setActionClickSaveData() {
        val price = priceRentEditText.text.toString().trim().priceInt()
        if (expiredPenaltyView.visibility == VISIBLE && penaltyDurationEditText.text.toString().startsWith(getString(R.string.msg_zero), true)) {
            penaltyDurationEditText.showErrorMessage(getString(R.string.msg_zero_time_penalty))
        } else if (price > 0) {
            submitForm()
        } else if (viewModel.isPriceNotFound.value == true) {
            Toast.makeText(requireActivity(), getString(R.string.msg_not_found_rental_price), Toast.LENGTH_SHORT).show()
            openRoomPriceScreen()
        } else {
            Toast.makeText(requireActivity(), getString(R.string.msg_the_rental_price_must_be_filled_in_more_than_0), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openRoomPriceScreen() {
        val intent = Intent()
        val bundle = Bundle()
        // The room id goes as a string and the room model as a parcelable; the implicit action
        // selects the screen, and code 300 brings control back to onActivityResult.
        bundle.putString("room_id", viewModel.roomId.toString())
        bundle.putParcelable("room_model", viewModel.roomModel.value)
        intent.putExtras(bundle)
        intent.action = "android.intent.action.OwnerRoomPriceActivity"
        startActivityForResult(intent, 300)
    }

    private fun submitForm() {
        if (validateForm()) {
            // Edit mode updates the existing contract; any other mode builds a new payment.
            if (viewModel.isEditingTenant)
                updateContractPayment2()
            else
                saveNewPayment()
        }
    }

    /**
     * Only the first empty field in this order gets a message and the method returns false. With
     * the fixed billing switch off, the billing day and first-payment fields are not checked at
     * all.
     */
    private fun validateForm(): Boolean {
        var isValid = false
        when {
            rentTypeEditText.isTextEmpty() -> {
                rentTypeEditText.showMessageIfEmpty("Hitungan sewa harus diisi")
            }
            priceRentEditText.isTextEmpty() -> {
                priceRentEditText.showMessageIfEmpty("Harga sewa harus diisi")
            }
            rentDurationEditText.isTextEmpty() -> {
                rentDurationEditText.showMessageIfEmpty("Durasi harus diisi")
            }
            startDateEditText.isTextEmpty() -> {
                startDateEditText.showMessageIfEmpty("Masa sewa dari tanggal harus diisi")
            }
            depositFeeEditText.isTextEmpty() -> {
                depositFeeEditText.showMessageIfEmpty("Deposit harus diisi")
            }
            penaltyFeeEditText.isTextEmpty() -> {
                penaltyFeeEditText.showMessageIfEmpty("Denda harus diisi")
            }
            penaltyDurationEditText.isTextEmpty() -> {
                penaltyDurationEditText.showMessageIfEmpty("Waktu dikenakan denda harus diisi")
            }
            !fixedBillingDateSwitch.isChecked -> {
                isValid = true
            }
            billingDateEditText.isTextEmpty() -> {
                billingDateEditText.showMessageIfEmpty("Tanggal penagihan harus diisi")
            }
            firstAmountFeeEditText.isTextEmpty() -> {
                firstAmountFeeEditText.showMessageIfEmpty("Biaya sewa pertama harus diisi")
            }
            else -> {
                isValid = true
            }
        }
        return isValid
    }

    private fun updateContractPayment2() {
        val rentPrice = priceRentEditText.text.toString().priceInt()
        val fixedBilling = fixedBillingDateSwitch.isChecked
        val billingDate = when {
            // The billing day is read from the text field only with fixed billing on; otherwise 0
            // is sent.
            fixedBilling -> billingDateEditText.text.toString().toInt()
            else -> 0
        }
        val penaltyPrice = penaltyFeeEditText.text.toString().priceInt()
        var timeType = TenantFormModel.DEFAULT_FINE_DURATION_TYPE
        // A zero penalty fee sends duration 0 with the default type, whatever the duration fields
        // show.
        val duration = when {
            penaltyPrice > 0 -> {
                timeType = penaltyDuration
                penaltyDurationEditText.text.toString().toInt()
            }
            else -> 0
        }
        // Spinner positions are zero-based and durations start at 1, so position 0 sends 1.
        val extendDuration = extendDurationSpinner.selectedItemPosition + 1
        viewModel.updateContractPayment(rentPrice, fixedBilling, billingDate, penaltyPrice, duration, timeType, extendDuration)
    }

    private fun saveNewPayment() {
        // Fills the view model's own form model in place, then asks the view model to save it.
        val model = viewModel.tenantFormModel
        model.startDate = formatStartDate()
        // The server value is taken at the spinner's position; duration is position + 1, matching
        // the "1 - ..." labels.
        model.rentType = rentTypeValues[rentTypeSpinner.selectedItemPosition]
        model.amount = priceRentEditText.text.toString().priceInt()
        model.duration = rentDurationSpinner.selectedItemPosition + 1
        model.depositAmount = depositFeeEditText.text.toString().priceInt()
        model.fineAmount = penaltyFeeEditText.text.toString().priceInt()
        model.fineMaximumLength = penaltyDurationEditText.text.toString().toInt()
        model.fineDurationType = penaltyDuration
        model.additionalCosts = additionalPrices
        model.saveCostGroup = saveToAllEnabled
        // The down-payment fields are set only when the flag is true. The settlement date is the
        // start date text as displayed.
        viewModel.isDownPayment.value?.let { isDownPayment ->
            if (isDownPayment) {
                model.useDp = viewModel.isDownPayment.value
                model.dpAmount = downPaymentAmount
                model.dpDate = downPaymentDate
                model.dpSettlementDate = startDateEditText.text.toString()
            }
        }
        viewModel.saveDataPayment()
    }

    private fun formatStartDate(): String {
        // The start date is sent as yyyy-MM-dd in Locale.US, separately from the displayed format.
        val sdf = SimpleDateFormat( "yyyy-MM-dd", Locale.US)
        return sdf.format(calendar.time)
    }

    private fun setActionBillingSwitch() {
        // On shows the prorated fee row and a prorated original price; off restores the full
        // original price. The billing date row's visibility is left as is.
        fixedBillingDateSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            proratedFeeView.visibility = if (isChecked) VISIBLE else GONE
            if (isChecked) {
                fixedBillingDateTextView.text = getString(R.string.action_yes)
                updateProratedOriginalPrice()
            } else {
                fixedBillingDateTextView.text = getString(R.string.action_no)
                updateOriginalPrice()
            }
        })
    }

    fun setActionProratedHelpClicked() {
        val msg = resources.getString(R.string.msg_prorated_help)
        showInfoDialog(msg)
    }

    fun setActionDownPaymentHelp() {
        val msg = getString(R.string.msg_help_down_payment)
        showInfoDialog(msg)
    }

    /**
     * A plain message dialog whose OK button just closes it.
     */
    private fun showInfoDialog(message: String) {
        val builder = AlertDialog.Builder(context)
        with(builder)
        {
            setMessage(message)
            setPositiveButton("OK", null)
            create().show()
        }
    }

    /**
     * The start date is shown first from the current calendar. In edit mode the billing spinner is
     * rebuilt because the contract can raise its range above 28, and the profile date is parsed
     * after fillContractData writes its text. Booking mode fills from the booking; any other mode
     * keeps the defaults.
     */
    private fun initDataByMode() {
        initStartDate()
        when {
            viewModel.isEditingTenant -> {
                setBillingDateSpinner()
                fillContractData()
                parseProfileStartDate()
                fillBillingDate()
                fillBillingRule()
            }
            viewModel.isForBooking -> fillBookingData()
        }
    }

    private fun initStartDate() {
        updateStartDate(calendar)
    }

    private fun updateInputEditability() {
        // One view model flag drives both the LiveData flags and the enabled state of the rent
        // price and first-payment fields.
        val active = viewModel.isProrataAndRentalPriceEnabled()
        viewModel.isCanEditRentPrice.value = active
        viewModel.isCanEditProratedPayment.value = active
        priceRentEditText.isEnabled = active
        firstAmountFeeEditText.isEnabled = active
    }

    private fun fillContractData() {
        // The contract's server rent-type value is mapped to a spinner position through
        // rentTypeValues.
        val typeIndex = rentTypeValues.indexOf(viewModel.detailContractModel?.contractTypeValue)
        rentTypeSpinner.setSelection(typeIndex)
        priceRentEditText.setText(viewModel.detailContractModel?.basicAmount?.toStringRupiah())
        rentTypeEditText.setText("1 - ${viewModel.profileModel?.duration}")
        startDateEditText.setText(viewModel.profileModel?.startDate)
    }

    private fun fillBillingDate() {
        // A stored billing day turns the switch on, which fires its listener, and selects position
        // day - 1 (day 15 selects 14); no billing day turns the switch off.
        viewModel.detailContractModel?.billingDate?.let {
            fixedBillingDateSwitch.isChecked = true
            billingDateSpinner.setSelection(it - 1)
        } ?: run {
            fixedBillingDateSwitch.isChecked = false
        }
    }

    private fun fillBillingRule() {
        viewModel.detailContractModel?.billingRule?.let {
            // Null amounts in the billing rule are shown as "0"; the penalty type is mapped to its
            // spinner position through penaltyDurationTypes.
            depositFeeEditText.setText(it.depositAmount?.toStringRupiah() ?: "0")
            firstAmountFeeEditText.setText(it.firstAmount?.toStringRupiah() ?: "0")
            penaltyFeeEditText.setText(it.fineAmount?.toStringRupiah() ?: "0")
            penaltyDurationEditText.setText(it.fineMaximumLength?.toString() ?: "0")
            penaltyDurationTypes.indexOf(it.fineDurationType).let { pos ->
                penaltyDurationTypeSpinner.setSelection(pos)
            }
            extendDurationEditText.setText("-")
        }
    }

    private fun parseProfileStartDate() {
        // Changes the shared calendar in place from the profile's "dd MMMM yyyy" text, parsed with
        // the "in" locale.
        val formatter = SimpleDateFormat("dd MMMM yyyy", Locale("in"))
        calendar.time = formatter.parse(viewModel.profileModel?.startDate)
    }

    private fun fillBookingData() {
        // rentType and the spinner are set from the booking's rent-type index; setSelection is
        // called without animation.
        val typeIndex = rentTypeValues.indexOf(viewModel.bookingRequestModel?.rentType)
        rentType = rentTypeStrings[typeIndex]
        rentTypeSpinner.setSelection(typeIndex, false)

        // A booking duration of 3 gives index 2. The selection is posted with a 1000 ms delay, and
        // only when the index fits the options for the current rent type.
        viewModel.bookingRequestModel?.duration?.let {
            val durationIndex = it - 1
            if (durationIndex < getRentDurationOptions().size) {
                rentDurationSpinner.postDelayed(SelectRentDurationRunnable(durationIndex, this), 1000)
            }
        }

        priceRentEditText.setText(viewModel.bookingRequestModel?.amount?.toStringRupiah())
        startDateEditText.setText(viewModel.bookingRequestModel?.startDate)
        parseBookingStartDate()
    }

    private fun parseBookingStartDate() {
        // Booking start dates are parsed as yyyy-MM-dd into the shared calendar.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("in"))
        calendar.time = formatter.parse(viewModel.bookingRequestModel?.startDate)
    }

    fun showExtendContractConfirmationDialog(view: View) {
        // Confirming allows the extend duration to be edited, allows the rent price too unless the
        // booking is active, and rebuilds the extend spinner; cancelling only clears the
        // confirmation flag.
        val onNext = {
            viewModel.isConfirmWillExtendDuration.value = true
            if (viewModel.isBookingActiveStatus.value == false) {
                viewModel.isCanEditRentPrice.value = true
            }
            viewModel.isCanEditExtendDuration.value = true
            setExtendDurationSpinner()
        }
        val onCancel = {
            viewModel.isConfirmWillExtendDuration.value = false
        }
        val messageHtml = getString(R.string.msg_extend_contract_confirmation)
        BottomConfirmationDialog.newInstance(message = messageHtml, onNext = onNext, onCancel = onCancel)
                .show(childFragmentManager, "extend_contract_confirm")
    }

    override fun onResume() {
        super.onResume()
        // Syncs the switch with the view model's flag each time the fragment resumes, for example
        // after returning from the down payment screen.
        viewModel.isDownPayment.value?.let {
            downPaymentActivatedSwitch.isChecked = it
        }
    }

    fun showCancelDownpaymentDialog(view: View) {
        // Confirming removes the down payment; cancelling sets the flag back to true.
        val nextAction = {
            cancelDownPayment()
        }
        val cancelAction = {
            viewModel.isDownPayment.value = true
        }
        val messageHtml = getString(R.string.msg_non_active_down_payment)
        BottomConfirmationDialog.newInstance(messageHtml, onNext = nextAction, onCancel = cancelAction).show(childFragmentManager, "cancel_down_payment")
    }

    private fun cancelDownPayment() {
        // Unlocks the fields and clears the saved amount and date, so saveNewPayment sends no
        // down-payment data.
        viewModel.isDownPayment.value = false
        setDownPaymentFieldsEnabled(true)
        downPaymentAmount = 0
        downPaymentDate = ""
    }

    private fun setDownPaymentFieldsEnabled(isEnabled: Boolean) {
        // Rent price editability changes only when the booking is not active; deposit editability
        // and the add-price button always follow the argument.
        if (viewModel.isBookingActiveStatus.value == false)
            viewModel.isCanEditRentPrice.value = isEnabled
        viewModel.isCanEditDeposit.value = isEnabled
        addAdditionalPriceButton.visibility = if (isEnabled) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun updateDataDownPaymentCLicked(view: View) {
        val deposit = depositFeeEditText.text.toString().priceInt()
        // With fixed billing on, the prorated first payment is sent as the rental price instead of
        // the full rent price.
        val rentalPrice = when {
            fixedBillingDateSwitch.isChecked -> firstAmountFeeEditText.text.toString().priceInt()
            else -> priceRentEditText.text.toString().priceInt()
        }
        // Sends the current down-payment state so the screen can prefill; its result comes back
        // through the TO_DOWN_PAYMENT branch of onActivityResult.
        startActivityForResult(AnkoInternals.createIntent(requireActivity(), DownPaymentActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                        "detail_booking" to viewModel.bookingRequestModel,
                        "extra_prices" to additionalPrices,
                        EXTRA_DEPOSIT to deposit,
                        EXTRA_DOWN_PAYMENT_AMOUNT to downPaymentAmount,
                        EXTRA_RENTAL_PRICE to rentalPrice,
                        "extra_is_down_payment" to viewModel.isDownPayment.value,
                        "extra_percentage_down_payment" to downPaymentPercentage)),
                TO_DOWN_PAYMENT)
    }
}
