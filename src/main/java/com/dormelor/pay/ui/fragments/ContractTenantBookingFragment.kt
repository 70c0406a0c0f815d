/*
 * Builds the contract form for accepting a booking: rent type and dates from the booking request,
 * deposit, penalty and its duration, an optional fixed billing date with prorata, down payment and
 * additional costs. Setup runs from render through contractTenantBookingInitializer.
 * registerObserver links the view model's LiveData to numbered ContractTenantBookingHandler
 * actions. Additional costs arrive from AdditionalPriceDataSource as a raw response that is parsed
 * here and shown through priceAdapter, so setupPriceAdapter must run before bindAdditionalPrice.
 * saveDataIfDataComplete copies the form into tenantFormModel and calls saveDataPayment.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentContractTenantBookingBinding
import com.dormelor.pay.helpers.RupiahTextWatcher
import com.dormelor.pay.helpers.indonesiaDateFormat
import com.dormelor.pay.helpers.priceInt
import com.dormelor.pay.helpers.showErrorMessage
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.AdditionalPriceModel
import com.dormelor.pay.models.TenantFormModel
import com.dormelor.pay.networks.remoteDataSource.AdditionalPriceDataSource
import com.dormelor.pay.networks.responses.AdditionalPriceResponse
import com.dormelor.pay.trackers.OwnerBookingTracker
import com.dormelor.pay.ui.activities.AdditionalPriceActivity
import com.dormelor.pay.ui.adapters.PriceFormAdapter
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ContractTenantBookingHandler
import unnamed.ContractTenantBookingLambda
import unnamed.StateBinderLambda
import unnamed.contractTenantBookingInitializer

/**
 * Second page of the accept-booking pager: the contract terms of the booking. It shares the
 * AcceptBookingViewModel of its activity's pager; saving posts the accept with these terms.
 */
class ContractTenantBookingFragment :
    BaseFragment<AcceptBookingViewModel>(
        AcceptBookingViewModel::class,
        R.layout.fragment_contract_tenant_booking
    ) {

    internal val binding: FragmentContractTenantBookingBinding by viewBinding(FragmentContractTenantBookingBinding::bind)

    /**
     * rentTypeStrings, rentTypeValues and rentMonths are read with the same selectedRentIndex, so
     * they must share order and length.
     */
    @Suppress("UNCHECKED_CAST")
    private val rentTypeStrings by lazy { ContractTenantBookingLambda(this, 1).invoke() as Array<String> }
    @Suppress("UNCHECKED_CAST")
    private val rentTypeValues by lazy { ContractTenantBookingLambda(this, 2).invoke() as Array<String> }
    /**
     * penaltyDurationTypes and penaltyDurationStrings pair by index: on save, the position of the
     * shown text in the strings picks the type at the same position.
     */
    @Suppress("UNCHECKED_CAST")
    private val penaltyDurationTypes by lazy { ContractTenantBookingLambda(this, 3).invoke() as Array<String> }
    @Suppress("UNCHECKED_CAST")
    private val penaltyDurationStrings by lazy { ContractTenantBookingLambda(this, 4).invoke() as Array<String> }
    val rentMonths by lazy { ContractTenantBookingLambda(this, 5).invoke() as IntArray }

    /**
     * The index into the rent arrays; it stays 0 until setCalendarFromBooking finds the booking's
     * type.
     */
    var selectedRentIndex = 0
    /**
     * The penalty duration text picked in the dropdown; null or unknown text falls back to the
     * default fine duration type on save.
     */
    var selectedOptionText: String? = null
    var startDateCalendar: Calendar = Calendar.getInstance()
    var endDateCalendar: Calendar = Calendar.getInstance()

    /**
     * A server load refills this list in place, while a result from AdditionalPriceActivity
     * replaces it, which is why the adapter is rebuilt then.
     */
    private var additionalPrices = arrayListOf<AdditionalPriceModel>()
    /**
     * Set from the additional price editor's result and sent as saveCostGroup.
     */
    private var saveToAllEnabled = false
    private lateinit var priceAdapter: PriceFormAdapter
    /**
     * Holds the raw response from the data source; handleAdditionalPriceResponse parses it into
     * additionalPriceResponse, which handler(7) observes.
     */
    private val statusAdditionalPriceResponse: MutableLiveData<ApiResponse> = MutableLiveData()
    private val additionalPriceResponse: MutableLiveData<AdditionalPriceResponse> = MutableLiveData()

    override fun render(): Job = launch(Dispatchers.Main) {
        contractTenantBookingInitializer()
    }

    /**
     * Each observer gets its own ContractTenantBookingHandler, built with the action number passed
     * in.
     */
    private fun handler(action: Int) = Observer<Any?>(ContractTenantBookingHandler(this, action))

    fun registerObserver() = with(viewModel) {
        wordingContractBooking.observe(viewLifecycleOwner, handler(0))
        dateCheckIn.observe(viewLifecycleOwner, handler(1))
        dateCheckOut.observe(viewLifecycleOwner, handler(2))
        rentTypeSelected.observe(viewLifecycleOwner, handler(3))
        rentalDuration.observe(viewLifecycleOwner, handler(4))
        isDownPayment.observe(viewLifecycleOwner, handler(5))
        additionalPriceResponse.observe(viewLifecycleOwner, handler(7))
        prorataModel.observe(viewLifecycleOwner, handler(9))
        tenantPrice.observe(viewLifecycleOwner, handler(15))
        prorataPrice.observe(viewLifecycleOwner, handler(16))
        isLoading.observe(viewLifecycleOwner, handler(17))
        originalPrice.observe(viewLifecycleOwner, handler(18))
        roomNumber.observe(viewLifecycleOwner, handler(19))
        roomAllotment.observe(viewLifecycleOwner, handler(20))
        // The local raw response is handled here directly rather than through a numbered handler.
        statusAdditionalPriceResponse.observe(viewLifecycleOwner) { handleAdditionalPriceResponse(it) }
    }

    fun setBindingView() = with(binding) {
        addAdditionalPriceView.setOnClickListener { ContractTenantBookingLambda(this@ContractTenantBookingFragment, 0).invoke() }
        // Fixed billing starts off, so the prorated section stays hidden until the switch is
        // turned on.
        fixedBillingDateSwitch.isChecked = false
        proratedFeeView.isVisible = false
    }

    fun setupPenaltyDurationSpinner(selectedIndex: Int?) {
        // The list is cleared first so repeated calls don't add duplicates; each item id is its
        // position in penaltyDurationStrings.
        viewModel.listPenaltySpinner.clear()
        penaltyDurationStrings.forEachIndexed { index, text ->
            viewModel.listPenaltySpinner.add(DropdownItem().apply { id = index.toLong(); this.text = text })
        }
        binding.penaltyDurationTypeSpinner.bind(StateBinderLambda(1, selectedIndex, this))
    }

    fun setRupiahTextWatcher() = with(binding) {
        depositFeeEditText.addTextChangedListener(RupiahTextWatcher(depositFeeEditText))
        // Only the penalty field also passes a handler to its watcher.
        penaltyFeeEditText.addTextChangedListener(
            RupiahTextWatcher(penaltyFeeEditText, ContractTenantBookingHandler(this@ContractTenantBookingFragment, 6))
        )
    }

    fun setPriceRecyclerView() = with(binding.priceFormRecyclerView) {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }

    fun setupPriceAdapter() {
        // Rebuilt around the current list. The rent months come from the selected type, with 1
        // when the index is outside rentMonths.
        priceAdapter = PriceFormAdapter(
            requireContext(), additionalPrices,
            { ContractTenantBookingLambda(this, 7).invoke() }, rentMonths.getOrElse(selectedRentIndex) { 1 }
        )
        binding.priceFormRecyclerView.adapter = priceAdapter
    }

    fun setSwitchListener() {
        binding.fixedBillingDateSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.proratedFeeView.isVisible = isChecked
            binding.fixedBillingDateTextView.text = getString(if (isChecked) R.string.action_yes else R.string.action_no)
            if (isChecked) {
                // Billing dates run 1 to 28, so every day exists in every month.
                if (viewModel.listBillingDateSpinner.isEmpty()) {
                    (1..28).forEach { day ->
                        viewModel.listBillingDateSpinner.add(DropdownItem().apply { id = day.toLong(); text = day.toString() })
                    }
                }
                binding.billingDateSpinner.bind(ContractTenantBookingHandler(this, 10))
                // The first entry in the billing-date list is applied right away, so turning the
                // switch on always leaves a day selected when the list has one.
                viewModel.listBillingDateSpinner.getOrNull(0)?.let {
                    ContractTenantBookingHandler(this, 13).invoke(it)
                }
            } else {
                // Turning the switch off restores the plain rent price and the booking's own end
                // date.
                setOriginalPrice()
                viewModel.dateCheckOut.value = viewModel.bookingRequestModel?.endDate?.indonesiaDateFormat("yyyy-MM-dd")
            }
        }
    }

    fun setupClickListener() {
        binding.proratedHelpImageView.setOnClickListener {
            binding.proratedDescTextView.text = getString(R.string.msg_prorated_help)
        }
    }

    fun setCalendarFromBooking() {
        // Without a booking request the calendars keep their current values.
        val booking = viewModel.bookingRequestModel ?: return
        // A rent type missing from rentTypeValues gives -1, which is raised to 0, so the first
        // type is used.
        selectedRentIndex = rentTypeValues.indexOf(booking.rentType).coerceAtLeast(0)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale("in"))
        booking.startDate?.let { format.parse(it) }?.let { startDateCalendar.time = it }
        // One rent period from the start date; a weekly rent counts 0 months, so it adds a week.
        endDateCalendar = (startDateCalendar.clone() as Calendar).apply {
            // clone keeps startDateCalendar unchanged; with 3 months, for example, the end date
            // lands three months after the start.
            if (rentMonths[selectedRentIndex] > 0) add(Calendar.MONTH, rentMonths[selectedRentIndex])
            else add(Calendar.DATE, 7)
        }
        viewModel.rentTypeSelected.value = rentTypeStrings[selectedRentIndex]
        // Shows the duration, a space, then rentTypes; a null duration shows 0.
        viewModel.rentalDuration.value = "${booking.duration ?: 0} ${booking.rentTypes}"
        viewModel.dateCheckIn.value = booking.startDate?.indonesiaDateFormat("yyyy-MM-dd")
        viewModel.dateCheckOut.value = booking.endDate?.indonesiaDateFormat("yyyy-MM-dd")
        // A null amount leaves tenantPrice null.
        viewModel.tenantPrice.value = booking.amount?.toLong()
    }

    fun setAdditionPrices() {
        // The result arrives in statusAdditionalPriceResponse, which registerObserver watches.
        viewModel.disposables.add(
            AdditionalPriceDataSource().getAdditionalPrice(viewModel.roomId, statusAdditionalPriceResponse)
        )
    }

    private fun handleAdditionalPriceResponse(response: ApiResponse) {
        // A non-success response is ignored, so the list keeps its last values.
        if (response.status != StatusApiResponse.SUCCESS) return
        // Prefers the already decoded dataResponse and decodes data only when that is blank; with
        // no data at all, nothing changes.
        val json = response.baseResponse?.data?.let { data ->
            val dataResponse = response.dataResponse
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(data)
        } ?: return
        additionalPriceResponse.value = GSONManager.fromJson(
            JSONObject(json), AdditionalPriceResponse::class.java, response.data?.first?.url?.path
        )
    }

    fun bindAdditionalPrice(response: AdditionalPriceResponse) {
        // The same list the adapter holds is cleared and refilled, so one notifyDataSetChanged is
        // enough; priceAdapter must already exist or the lateinit read throws.
        additionalPrices.clear()
        additionalPrices.addAll(response.additionalCosts ?: arrayListOf())
        priceAdapter.notifyDataSetChanged()
    }

    fun observeCalculateProrata() {
        viewModel.calculateProrataResponse.observe(viewLifecycleOwner, handler(8))
    }

    fun setExpiredPenaltyVisible(isVisible: Boolean) = with(binding) {
        expiredPenaltyView.isVisible = isVisible
        expiredPenaltyTextView.isVisible = isVisible
        // The duration is reset to 0 whether the fields show or hide, so a hidden penalty doesn't
        // keep an old value.
        penaltyDurationEditText.setText("0")
    }

    fun setHasPrice(hasPrice: Boolean) = setExpiredPenaltyVisible(hasPrice)

    fun bindDownPaymentSection() = with(binding) {
        val booking = viewModel.bookingRequestModel
        // Down payment rows show only when the view model reports that a down payment is used;
        // without a booking request the labels are null.
        optionalDownPaymentGroupView.isVisible = viewModel.isUsingDownPayment()
        downPaymentValue.text = booking?.generateDownPaymentLabel()
        remainingValue.text = booking?.generateRemainingPaymentLabel()
    }

    fun bindConfigurableInfoAlert() {
        binding.infoAlertCV.bind {
            alertDescription = getString(R.string.msg_alert_information_check_in_billing)
        }
    }

    fun bindSaveButton() {
        binding.saveButton.bind(ContractTenantBookingHandler(this, 14))
    }

    fun sendSetBillingContractTracker() {
        OwnerBookingTracker.trackOwnerSetBillingContract(
            requireContext(),
            viewModel.bookingModel?.userId,
            viewModel.bookingRequestModel?.name,
            viewModel.bookingModel?.bookingId,
            DormeLorSession.ownerId,
            DormeLorSession.ownerName,
            viewModel.bookingModel?.roomName
        )
    }

    /** The rent price of the room for the booking's rent type, before any prorata. */
    fun setOriginalPrice() {
        // A rent-type price of 0 counts as none and falls back to rentAmount, and tenantPrice is
        // reset to rentAmount in either case.
        val price = viewModel.getOriginalPriceBasedOnRentType(viewModel.rentTypeSelected.value.orEmpty())
        viewModel.originalPrice.value = if (price != 0) price else viewModel.rentAmount
        viewModel.tenantPrice.value = viewModel.rentAmount.toLong()
    }

    /** With a fixed billing date, the first bill is the prorated price. */
    fun applyFixedBillingDate() {
        // Copies whatever prorataPrice holds, including null when no prorata has been calculated.
        viewModel.tenantPrice.value = viewModel.prorataPrice.value
    }

    fun openAdditionalPriceActivity() {
        val intent = Intent(requireContext(), AdditionalPriceActivity::class.java)
        // The current list goes out whole and comes back whole in the result.
        intent.putExtra(AdditionalPriceActivity.EXTRA_PRICES, additionalPrices)
        startActivityForResult(intent, TO_ADDITIONAL_PRICE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, cancelled results and null data go to the base class.
        if (requestCode == TO_ADDITIONAL_PRICE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing list keeps the old costs and adapter; a returned list replaces them and
            // rebuilds the adapter.
            data.getParcelableArrayListExtra<AdditionalPriceModel>(AdditionalPriceActivity.EXTRA_PRICES)?.let {
                additionalPrices = it
                setupPriceAdapter()
            }
            // Read even when the list is missing, with false as the default.
            saveToAllEnabled = data.getBooleanExtra(AdditionalPriceActivity.EXTRA_SAVE_TO_ALL, false)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /** Refuses a penalty without its duration; otherwise posts the accept with the contract terms. */
    fun saveDataIfDataComplete() = with(binding) {
        val fine = penaltyFeeEditText.text.toString().priceInt()
        // A blank or non-numeric duration counts as 0.
        val fineLength = penaltyDurationEditText.text.toString().toIntOrNull() ?: 0
        // For example, a fine of 50000 with an empty duration shows the error and saves nothing,
        // while a fine of 0 passes with any duration.
        if (fine > 0 && fineLength == 0) {
            penaltyDurationEditText.showErrorMessage(getString(R.string.msg_zero_time_penalty))
            return@with
        }
        val booking = viewModel.bookingRequestModel
        viewModel.tenantFormModel.apply {
            roomId = viewModel.roomId
            designerRoomId = booking?.designerRoomId
            startDate = booking?.startDate
            rentType = booking?.rentType
            duration = booking?.duration
            // The amount sent is rentAmount, not tenantPrice; with fixed billing, the prorated
            // price goes in firstAmount instead.
            amount = viewModel.rentAmount
            depositAmount = depositFeeEditText.text.toString().priceInt()
            fineAmount = fine
            fineMaximumLength = fineLength
            // If the shown text is the second string, the second type is sent; unknown or null
            // text gives index -1, getOrNull returns null, and the default type is used.
            fineDurationType = penaltyDurationTypes.getOrNull(penaltyDurationStrings.indexOf(selectedOptionText))
                ?: TenantFormModel.DEFAULT_FINE_DURATION_TYPE
            fixedBilling = fixedBillingDateSwitch.isChecked
            // The billing date and first amount are sent only with fixed billing and are null
            // otherwise.
            billingDate = if (fixedBillingDateSwitch.isChecked) viewModel.selectedDateProrata else null
            firstAmount = if (fixedBillingDateSwitch.isChecked) viewModel.prorataPrice.value?.toInt() else null
            additionalCosts = additionalPrices
            saveCostGroup = saveToAllEnabled
            useDp = viewModel.isUsingDownPayment()
            dpAmount = booking?.downPayment
        }
        viewModel.saveDataPayment()
    }

    companion object {
        /**
         * The request code that onActivityResult matches for the additional price editor.
         */
        const val TO_ADDITIONAL_PRICE = 306
    }
}
