/*
 * An owner screen for editing a room's prices for six rental periods, its room availability and
 * extra price components, including a down payment. Price inputs are set up with handler objects
 * and checked against fixed ranges in the companion object. Valid values are sent through the view
 * model, and view-model LiveData is observed through one observer object per stream. Availability
 * and down payment are edited on other screens opened with startActivityForResult. Their results
 * return through onActivityResult, and the isRoomDataUpdated and isNeedDirectDashboard flags
 * decide which result onBackPressed returns.
 */
package com.weldelin.dabang.ui.activities.roomowner

import unnamed.OwnerRoomPriceSetupCoroutine
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityUpdateRoomDetailBinding
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.feature.base.networks.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.helper.ViewAnimator
import com.weldelin.dabang.models.DownPaymentPricePreviewModel
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.adapters.OwnerAdditionalTypeAdapter
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomPriceViewModel
import com.weldelin.dabang.views.roomowner.InputPriceKostView
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.OwnerTypePriceModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MamiSnackbarHelper
import unnamed.OwnerPriceActionHandler
import unnamed.OwnerRoomPriceActions
import unnamed.OwnerRoomPriceClickHandler
import unnamed.OwnerRoomPriceObserver
import unnamed.OwnerRoomPriceViewClickListener

class OwnerRoomPriceActivity : BaseActivity<OwnerRoomPriceViewModel, ActivityUpdateRoomDetailBinding>(OwnerRoomPriceViewModel::class, ActivityUpdateRoomDetailBinding::inflate) {
    /**
     * Becomes true only when the allotment screen returns both room extras. It makes onBackPressed
     * return RESULT_OK with the room model instead of the other outcomes.
     */
    @VisibleForTesting
    var isRoomDataUpdated = false
    /**
     * Tracks whether exceptMonthPriceView is expanded. Only onClickSeeMorePrice flips it, and
     * onClickPriceUpdate reads it to expand the section before focusing a non-monthly input.
     */
    private var anotherPriceExpanded = false
    @VisibleForTesting
    val editListener: (String?, OwnerAdditionalPriceModel) -> Unit = OwnerPriceActionHandler(this, 6)
    /**
     * Starts with an empty list. reloadAdditionalTypes fills it from additionalTypes.
     */
    internal val additionalTypeAdapter = OwnerAdditionalTypeAdapter(
        this, ArrayList(),
        editListener,
        OwnerRoomPriceClickHandler(this, 1),
        OwnerPriceActionHandler(this, 7)
    )

    /**
     * The list that reloadAdditionalTypes copies into the adapter, so changes here show only after
     * a reload.
     */
    internal var additionalTypes = ArrayList<OwnerTypePriceModel>()

    /**
     * Returns an error message, or null when the price is valid. Dots are removed first, so
     * "1.500.000" is read as 1500000. With minimum 50000 and maximum 100000000, "45.000" gives
     * 45000, which is below the minimum, so the range message is returned with both bounds
     * formatted. A null or blank string gives the empty-price message.
     */
    internal fun validatePriceRange(
        minimum: Int,
        maximum: Int,
        priceStr: String?,
        errorMessage: String
    ): String? {
        val priceStrNoDot = priceStr?.replace(".", "") ?: ""
        // A non-numeric string that is not blank becomes 0, so it fails the range check whenever
        // the minimum is above 0.
        val price = priceStrNoDot.toLongOrNull() ?: 0L
        return try {
            when {
                priceStrNoDot.isBlank() -> getString(R.string.msg_validation_empty_price)
                price < minimum || price > maximum -> {
                    String.format(
                        errorMessage,
                        minimum.toLong().toStringRupiahNoSpaces(),
                        maximum.toLong().toStringRupiahNoSpaces(),
                    )
                }
                else -> null
            }
        } catch (e: Exception) {
            // If the message format throws, the result is null, which is the same as for a valid
            // price.
            null
        }
    }

    /**
     * Clearing before adding keeps the adapter identical to additionalTypes, with no duplicates
     * from earlier loads.
     */
    internal fun reloadAdditionalTypes() {
        additionalTypeAdapter.clear()
        additionalTypeAdapter.addItems(additionalTypes)
    }

    /**
     * Fills an input only when the view exists and the value parses to a positive Int. A disabled
     * price gets the active checkbox and is made read-only; otherwise the input is marked
     * editable.
     */
    internal fun applyPriceValue(
        inputPriceKost: InputPriceKostView?,
        priceValue: String?,
        isPriceDisabled: Boolean
    ) {
        try {
            // A null value becomes 0 and is skipped. A string such as "1.000", or one beyond Int
            // range, makes toInt throw, and the catch leaves the input untouched.
            val priceInt = priceValue?.toInt() ?: 0
            if (inputPriceKost != null && priceInt > 0) {
                inputPriceKost.setPriceValue(priceValue.toString())
                if (isPriceDisabled) {
                    inputPriceKost.setActiveDisableCheckbox(
                        OwnerRoomPriceClickHandler(
                            this,
                            3
                        )
                    )
                    inputPriceKost.setPriceEnabled(
                        false,
                        OwnerRoomPriceActions(1, this)
                    )
                } else {
                    inputPriceKost.setEditableChecked()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives each of the six period inputs a title and its own handler, and the three longest
     * periods an extra label. Only the monthly input gets its disable checkbox here; the others
     * get one in applyPriceValue when their price is disabled.
     */
    fun initialPartialInputView() {
        binding.inputPriceKostMonth.setupPriceInputView(
            getString(R.string.msg_price_per_month),
            OwnerPriceActionHandler(this, 0)
        )
        binding.inputPriceKostDaily.setupPriceInputView(
            getString(R.string.msg_price_per_day),
            OwnerPriceActionHandler(this, 1)
        )
        binding.inputPriceKostWeek.setupPriceInputView(
            getString(R.string.msg_price_per_week),
            OwnerPriceActionHandler(this, 2)
        )
        binding.inputPriceKost3Month.setupPriceInputView(
            getString(R.string.msg_price_per_three_month),
            OwnerPriceActionHandler(this, 3),
            getString(R.string.msg_label_price_per_three_month)
        )
        binding.inputPriceKost6Month.setupPriceInputView(
            getString(R.string.msg_price_per_six_month),
            OwnerPriceActionHandler(this, 4),
            getString(R.string.msg_label_price_per_six_month)
        )
        binding.inputPriceKostYear.setupPriceInputView(
            getString(R.string.msg_price_per_year),
            OwnerPriceActionHandler(this, 5),
            getString(R.string.msg_label_price_per_year)
        )
        binding.inputPriceKostMonth.setActiveDisableCheckbox(OwnerRoomPriceClickHandler(this, 0))
    }

    /**
     * Registers every view-model stream with this activity as lifecycle owner, each with a fresh
     * observer. Calling it again would add a second observer to each stream, so it should run
     * once.
     */
    fun observeRoomData() {
        viewModel.showLoading.observe(this, OwnerRoomPriceObserver(this, 6))
        viewModel.roomId.observe(this, OwnerRoomPriceObserver(this, 8))
        viewModel.roomData.observe(this, OwnerRoomPriceObserver(this, 9))
        viewModel.ownerRoomListApiResponse.observe(this, OwnerRoomPriceObserver(this, 10))
        viewModel.updatePriceApiResponse.observe(this, OwnerRoomPriceObserver(this, 0))
        viewModel.updatePriceResponse.observe(this, OwnerRoomPriceObserver(this, 1))
        viewModel.priceComponentApiResponse.observe(this, OwnerRoomPriceObserver(this, 2))
        viewModel.priceComponentResponse.observe(this, OwnerRoomPriceObserver(this, 3))
        viewModel.managePriceComponentApiResponse.observe(this, OwnerRoomPriceObserver(this, 4))
        viewModel.managePriceComponentResponse.observe(this, OwnerRoomPriceObserver(this, 5))
        viewModel.messageError.observe(this, OwnerRoomPriceObserver(this, 7))
    }

    fun setClickListener() {
        // Opens the allotment screen; its result comes back under REQUEST_INPUT_ROOM_ALLOTMENT.
        binding.roomAllotmentButton.setOnClickListener(OwnerRoomPriceViewClickListener(this, 0))
        binding.anotherPriceTextView.setOnClickListener(OwnerRoomPriceViewClickListener(this, 1))
        binding.updatePriceButton.setOnClickListener(OwnerRoomPriceViewClickListener(this, 2))
    }

    /**
     * Back navigation from the toolbar goes through OwnerRoomPriceActions rather than directly
     * through onBackPressed.
     */
    fun setupToolbarView() {
        val toolbarView = binding.toolbarView
        toolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        toolbarView.setPaddingLeftBackImageView(
            toolbarView.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
        )
        toolbarView.setVisibleToolbarTitle(true)
        toolbarView.setToolbarTitle(getString(R.string.action_update_price))
        toolbarView.setToolbarLineVisible(true)
        toolbarView.setOnBackPressed(OwnerRoomPriceActions(0, this))
    }

    fun setupView() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        pickDrawable(R.drawable.bg_white_40)?.let {
            decoration.setDrawable(it)
        }
        binding.additionalTypeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.additionalTypeRecyclerView.addItemDecoration(decoration)
    }

    /**
     * The two availability texts and the allotment button are always shown or hidden together.
     */
    fun showCTARoomAllotment(isShow: Boolean) {
        binding.availableRoomTextView.isVisible = isShow
        binding.filledRoomTextView.isVisible = isShow
        binding.roomAllotmentButton.isVisible = isShow
    }

    /**
     * Opens the down-payment settings with a price preview built from the current room prices. A
     * null model means a new component, so "extra_is_editing" is false. A non-null model is the
     * same object as pricePreviewModel, so its price fields are overwritten with the room prices.
     * For example, a monthly price of "1500000" gives 1500000, while "1.500.000" gives 0.
     */
    @VisibleForTesting
    fun handleActivateDownPayment(additionalPriceModel: OwnerAdditionalPriceModel?) {
        val roomData = viewModel.roomData.value
        val pricePreviewModel = additionalPriceModel ?: OwnerAdditionalPriceModel()
        // Room prices that are null fall back to 0 in the preview. A non-integer price string
        // also falls back to 0.
        pricePreviewModel.priceMonthly = roomData?.priceMonthly?.toIntOrNull() ?: 0
        pricePreviewModel.priceQuarterly = roomData?.price3Month?.toIntOrNull() ?: 0
        pricePreviewModel.priceSemiannually = roomData?.price6Month?.toIntOrNull() ?: 0
        pricePreviewModel.priceYearly = roomData?.priceYearly?.toIntOrNull() ?: 0
        pricePreviewModel.priceWeekly = roomData?.priceWeekly?.toIntOrNull() ?: 0
        val intent = Intent(this, OwnerDownPaymentSettingsActivity::class.java)
        intent.putExtra(
            "extra_price_preview",
            DownPaymentPricePreviewModel().apply {
                id = additionalPriceModel?.id
                // The percentage comes from the first meta entry; it is null if that entry is
                // missing or not an integer.
                percentage =
                    additionalPriceModel?.meta?.getOrNull(0)?.value?.toIntOrNull()
                priceMonthly = pricePreviewModel.priceMonthly
                priceQuarterly = pricePreviewModel.priceQuarterly
                priceSemiannually = pricePreviewModel.priceSemiannually
                priceYearly = pricePreviewModel.priceYearly
                priceWeekly = pricePreviewModel.priceWeekly
                // The down-payment type is read from the second meta entry.
                dpType = pricePreviewModel.meta?.getOrNull(1)?.value
            }
        )
        intent.putExtra("extra_is_editing", additionalPriceModel != null)
        // The settings screen's answer arrives in onActivityResult and goes on to
        // handleOnDownPaymentSettingsChanged.
        startActivityForResult(intent, REQUEST_DP_SETTINGS)
    }

    /**
     * Turns the settings result into a create or an update call. A null intent gives a null model,
     * so neither call is made. If "result_is_editing" is false, a component is created for the
     * room id; otherwise the component with the returned model's id is updated. Only type,
     * percentage and dpType are copied into the request. If the room data or its id is null, the
     * room id string sent is "null".
     */
    @VisibleForTesting
    fun handleOnDownPaymentSettingsChanged(data: Intent?) {
        val isEditing = data?.getBooleanExtra(
            "result_is_editing",
            false,
        )
        val downPaymentPriceModel =
            data?.getParcelableExtra<DownPaymentPricePreviewModel>(
                "result_price_model",
            )
        val preparedPriceComponent = OwnerAdditionalPriceModel().apply {
            type = downPaymentPriceModel?.type
            percentage = downPaymentPriceModel?.percentage
            dpType = downPaymentPriceModel?.dpType
        }
        if (!(isEditing ?: false) && downPaymentPriceModel != null) {
            viewModel.createPriceComponent(
                viewModel.roomData.value?.id.toString(),
                preparedPriceComponent,
            )
        } else if (isEditing != false && downPaymentPriceModel != null) {
            viewModel.updatePriceComponent(
                downPaymentPriceModel.id.toString(),
                preparedPriceComponent,
            )
        }
    }

    /**
     * Runs the screen setup in OwnerRoomPriceSetupCoroutine on the main dispatcher and returns its
     * Job.
     */
    public override fun render(): Job {
        return launch(Dispatchers.Main) { OwnerRoomPriceSetupCoroutine(this@OwnerRoomPriceActivity).invoke(this) }
    }

    /**
     * Handles results from the allotment and down-payment screens. Any other request code, or a
     * result other than RESULT_OK, only reaches super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == REQUEST_INPUT_ROOM_ALLOTMENT && resultCode == RESULT_OK) {
            if (data != null) {
                // Both extras must be present; otherwise the result is ignored and
                // isRoomDataUpdated stays false.
                if (data.hasExtra(EXTRA_ROOM_TOTAL) && data.hasExtra(
                        EXTRA_ROOM_AVAILABLE
                    )
                ) {
                    val roomAvailable = data.getIntExtra(EXTRA_ROOM_AVAILABLE, 0)
                    val roomTotal = data.getIntExtra(EXTRA_ROOM_TOTAL, 0)

                    binding.availableRoomTextView.text = getString(R.string.msg_intro_available_room).format(roomAvailable)
                    // The filled count is total minus available; for example, 10 rooms with 3
                    // available shows 7 filled.
                    binding.filledRoomTextView.text = getString(R.string.msg_intro_filled_room).format(roomTotal - roomAvailable)

                    viewModel.roomData.value?.let {
                        // The room data keeps the new availability for the next price update. The
                        // entity below is built and then discarded.
                        it.roomAvailable = roomAvailable
                        UpdateRoomEntity().apply {
                            this.roomAvailable = roomAvailable
                        }
                    }
                    // This is the only place the flag is set, so a later back press returns
                    // RESULT_OK.
                    isRoomDataUpdated = true
                }
            }
        } else if (requestCode == REQUEST_DP_SETTINGS && resultCode == RESULT_OK) {
            handleOnDownPaymentSettingsChanged(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Has three outcomes: RESULT_OK with the room model after an allotment change;
     * UPDATE_ADDITIONAL_PRICE_RESULT when the view model asks for it; otherwise the default back
     * behavior. The allotment case takes priority.
     */
    override fun onBackPressed() {
        if (isRoomDataUpdated) {
            val intent = Intent()
            viewModel.roomModel.value?.let {
                // If the view model holds no room model, the intent is returned without
                // "room_model".
                intent.putExtra("room_model", it)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // This flag is set by togglePriceType; the activity finishes with only a result code
            // and no intent.
            if (viewModel.isNeedDirectDashboard)
                UPDATE_ADDITIONAL_PRICE_RESULT.let {
                    setResult(it)
                }.also {
                    finish()
                }
            else
                super.onBackPressed()
        }
    }

    fun onClickAvailableRoomUpdate() {
        // The room id comes from the view model, not from this activity's launch extras.
        launchRoomAllotmentPage(viewModel.getDataRoomId())
    }

    private fun launchRoomAllotmentPage(identifier: Int) {
        val intent = Intent(this, OwnerRoomAllotmentActivity::class.java)
        // Here the room id is put as an Int, while newIntent stores EXTRA_ROOM_ID as a String.
        intent.putExtra(EXTRA_ROOM_ID, identifier)
        startActivityForResult(intent, REQUEST_INPUT_ROOM_ALLOTMENT)
    }

    /**
     * Checks each active price input against its companion-object range and marks every failing
     * input. Inputs that are not active are skipped. If all pass and room data exists, it builds
     * one update request, applies it to the local model and sends it. Otherwise it focuses the
     * first failing input in fixed order: monthly, daily, weekly, 3-month, 6-month, yearly.
     */
    fun onClickPriceUpdate() {
        var isError = false
        var actualError: String? = null

        if (binding.inputPriceKostMonth.isActiveInput()) {
            // The monthly range is 50000 to 100000000.
            val errorPriceMonthly = binding.inputPriceKostMonth.checkErrorRangePrice(
                priceMinimumMonthly,
                priceMaximumMonthly,
                getString(R.string.msg_validation_min_max_range_monthly)
            )
            if (errorPriceMonthly.isNotEmpty()) {
                binding.inputPriceKostMonth.setError(errorPriceMonthly)
                isError = true
            }
        }

        if (binding.inputPriceKostDaily.isActiveInput()) {
            // The daily range is 10000 to 10000000, the only range below 50000.
            val errorPriceDaily = binding.inputPriceKostDaily.checkErrorRangePrice(
                priceMinimumDaily,
                priceMaximumDaily,
                getString(R.string.msg_validation_min_max_range_daily)
            )
            if (errorPriceDaily.isNotEmpty()) {
                binding.inputPriceKostDaily.setError(errorPriceDaily)
                isError = true
            }
        }

        if (binding.inputPriceKostWeek.isActiveInput()) {
            val errorPriceWeekly = binding.inputPriceKostWeek.checkErrorRangePrice(
                priceMinimumWeekly,
                priceMaximumWeekly,
                getString(R.string.msg_validation_min_max_range_weekly)
            )
            if (errorPriceWeekly.isNotEmpty()) {
                binding.inputPriceKostWeek.setError(errorPriceWeekly)
                isError = true
            }
        }

        if (binding.inputPriceKost3Month.isActiveInput()) {
            val errorPriceQuarterly = binding.inputPriceKost3Month.checkErrorRangePrice(
                priceMinimum3Monthly,
                priceMaximum3Monthly,
                getString(R.string.msg_validation_min_max_range_3monthly)
            )
            if (errorPriceQuarterly.isNotEmpty()) {
                binding.inputPriceKost3Month.setError(errorPriceQuarterly)
                isError = true
            }
        }

        if (binding.inputPriceKost6Month.isActiveInput()) {
            val errorPriceSemiAnnually = binding.inputPriceKost6Month.checkErrorRangePrice(
                priceMinimum6Monthly,
                priceMaximum6Monthly,
                getString(R.string.msg_validation_min_max_range_6monthly)
            )
            if (errorPriceSemiAnnually.isNotEmpty()) {
                binding.inputPriceKost6Month.setError(errorPriceSemiAnnually)
                isError = true
            }
        }

        if (binding.inputPriceKostYear.isActiveInput()) {
            val errorPriceYearly = binding.inputPriceKostYear.checkErrorRangePrice(
                priceMinimumYearly,
                priceMaximumYearly,
                getString(R.string.msg_validation_min_max_range_yearly)
            )
            if (errorPriceYearly.isNotEmpty()) {
                // The yearly check goes through actualError, but the effect is the same as for the
                // other periods: a non-empty message is shown and counted as an error.
                actualError = errorPriceYearly
            }

            actualError?.let {
                binding.inputPriceKostYear.setError(it)
                isError = true
            }
        }

        if (!isError) {
            // If room data is null, nothing is sent and the user gets no feedback.
            viewModel.roomData.value?.let {
                val requestUpdateRoom = UpdateRoomEntity()
                // The availability comes from room data, so a value returned by the allotment
                // screen is included here.
                requestUpdateRoom.roomAvailable = it.roomAvailable
                requestUpdateRoom.priceType = it.priceType
                requestUpdateRoom.priceMonthly = binding.inputPriceKostMonth.getPriceValue()
                requestUpdateRoom.priceDaily = binding.inputPriceKostDaily.getPriceValue()
                requestUpdateRoom.priceWeekly = binding.inputPriceKostWeek.getPriceValue()
                requestUpdateRoom.price3Month = binding.inputPriceKost3Month.getPriceValue()
                requestUpdateRoom.price6Month = binding.inputPriceKost6Month.getPriceValue()
                requestUpdateRoom.priceYearly = binding.inputPriceKostYear.getPriceValue()

                // The local room model is updated before the network call, so it holds the new
                // prices even if the request fails.
                viewModel.updateRoomModel(requestUpdateRoom)
                viewModel.updatePriceRoom(it.id.toString(), requestUpdateRoom)
            }
        } else {
            if (binding.inputPriceKostMonth.isError()) {
                binding.inputPriceKostMonth.requestFocus()
            } else if (binding.inputPriceKostDaily.isError()) {
                // Each non-monthly input is focused only after the extra price section is
                // expanded.
                if (!anotherPriceExpanded) onClickSeeMorePrice()
                binding.inputPriceKostDaily.requestFocus()
            } else if (binding.inputPriceKostWeek.isError()) {
                if (!anotherPriceExpanded) onClickSeeMorePrice()
                binding.inputPriceKostWeek.requestFocus()
            } else if (binding.inputPriceKost3Month.isError()) {
                if (!anotherPriceExpanded) onClickSeeMorePrice()
                binding.inputPriceKost3Month.requestFocus()
            } else if (binding.inputPriceKost6Month.isError()) {
                if (!anotherPriceExpanded) onClickSeeMorePrice()
                binding.inputPriceKost6Month.requestFocus()
            } else if (binding.inputPriceKostYear.isError()) {
                if (!anotherPriceExpanded) onClickSeeMorePrice()
                binding.inputPriceKostYear.requestFocus()
            }
        }
    }

    /**
     * Expands or collapses the extra price section, flips the flag, then sets the label from the
     * new state.
     */
    fun onClickSeeMorePrice() {
        if (!anotherPriceExpanded) {
            ViewAnimator.expandNextView(binding.exceptMonthPriceView)
        } else {
            ViewAnimator.collapseNextView(binding.exceptMonthPriceView)
        }

        anotherPriceExpanded = !anotherPriceExpanded
        binding.anotherPriceTextView.text = if (anotherPriceExpanded) {
            // The label uses resources from com.dormelor.pay.R, not this module's R.
            resources?.getString(com.dormelor.pay.R.string.title_close_another_price)
        } else {
            resources?.getString(com.dormelor.pay.R.string.title_see_another_price)
        }
    }

    /**
     * Maps 0, 1 and 2 to the mixed, male and female texts and colors. Null or any other value
     * leaves the label unchanged.
     */
    @VisibleForTesting
    fun setShownGender(gender: Int?) {
        when (gender) {
            0 -> {
                binding.kostTypeTextView.text = resources.getString(R.string.msg_mix_kost)
                binding.kostTypeTextView.setTextColor(ContextCompat.getColor(this, R.color.purple_unisex))
            }
            1 -> {
                binding.kostTypeTextView.text = resources.getString(R.string.msg_male_kost)
                binding.kostTypeTextView.setTextColor(
                    ContextCompat.getColor(this, com.weldelin.dabang.core.R.color.blue_male)
                )
            }
            2 -> {
                binding.kostTypeTextView.text = resources.getString(R.string.msg_female_kost)
                binding.kostTypeTextView.setTextColor(ContextCompat.getColor(this, R.color.pink_female))
            }
        }
    }

    /**
     * Showing the card also binds its click handler. Passing false leaves the card as it was.
     */
    @VisibleForTesting
    fun showFlashSaleAlertCV(isVisible: Boolean) {
        if (isVisible) {
            binding.flashSaleAlertCV.isVisible = true
            binding.flashSaleAlertCV.bind(OwnerRoomPriceClickHandler(this, 6))
        }
    }

    @VisibleForTesting
    fun showLoading(isShowing: Boolean) {
        // Nothing happens when the layout has no loading view.
        binding.loadingView?.isVisible = isShowing
    }

    @VisibleForTesting
    fun showSnackBar(message: String) {
        // The snackbar is shown only when the layout has a main view, for the short duration.
        binding.mainView?.let { mainView ->
            val snackbarView = MamiSnackbarView(this, mainView)
            snackbarView.setTitle(message)
            MamiSnackbarHelper.show(snackbarView, SnackbarDurationEnum.SHORT, false)
        }
    }

    /**
     * Sends status 1 to activate the price component or 0 to deactivate it. It also sets
     * isNeedDirectDashboard, which decides the result onBackPressed returns. A missing room id is
     * sent as "0".
     */
    @VisibleForTesting
    fun togglePriceType(isActive: Boolean, typePriceModel: OwnerTypePriceModel) {
        val status = if (isActive) {
            viewModel.isNeedDirectDashboard = true
            1
        } else {
            viewModel.isNeedDirectDashboard = false
            0
        }
        viewModel.togglePriceComponent(
            status,
            (viewModel.roomData.value?.id ?: 0).toString(),
            typePriceModel.type
        )
    }

    /**
     * Does nothing unless both a price-component response and room data exist. It then copies the
     * returned prices into room data as strings; a null response or field becomes "null". The !!
     * holds because takeIf already required the response to be non-null.
     */
    @VisibleForTesting
    fun updatePriceComponentAdapter(priceResponse: UpdateAvailablePriceResponse?) {
        val priceComponentResponse = viewModel.priceComponentResponse.value
        viewModel.roomData.value?.takeIf { priceComponentResponse != null }?.let {
            it.priceWeekly = priceResponse?.priceWeeklyTime.toString()
            it.priceMonthly = priceResponse?.priceMonthlyTime.toString()
            it.price3Month = priceResponse?.price3Month.toString()
            it.price6Month = priceResponse?.price6Month.toString()
            it.priceYearly = priceResponse?.priceYearlyTime.toString()
            viewModel.setupPriceComponentValue(priceComponentResponse!!)
        }
    }

    /**
     * REQUEST_INPUT_ROOM_ALLOTMENT and REQUEST_DP_SETTINGS tell the two screen results apart. The
     * price bounds are whole amounts, formatted with toStringRupiahNoSpaces in validatePriceRange
     * messages.
     */
    companion object {
        const val KEY_OWNER_LIST_UPDATE = "key_owner_list_update"
        const val EXTRA_SHOW_BUTTON_ROOM_ALLOTMENT = "extra_show_button_room_allotment"
        const val EXTRA_ROOM_DATA = "extra_room_data"
        @VisibleForTesting
        const val REQUEST_INPUT_ROOM_ALLOTMENT = 78
        const val REQUEST_DP_SETTINGS = 100

        const val UPDATE_ADDITIONAL_PRICE_RESULT = 79
        const val priceMinimumMonthly = 50000
        const val priceMaximumMonthly = 100000000
        const val priceMinimumDaily = 10000
        const val priceMaximumDaily = 10000000
        const val priceMinimumWeekly = 50000
        const val priceMaximumWeekly = 50000000
        const val priceMinimum3Monthly = 100000
        const val priceMaximum3Monthly = 100000000
        const val priceMinimum6Monthly = 100000
        const val priceMaximum6Monthly = 100000000
        const val priceMinimumYearly = 100000
        const val priceMaximumYearly = 100000000
        const val EXTRA_ROOM_ID = "extra_room_id"
        const val EXTRA_ROOM_TOTAL = "extra_room_total"
        const val EXTRA_ROOM_AVAILABLE = "extra_room_available"
        /**
         * Builds the launch intent. The allotment-button flag is always included, room data only
         * when given, and the room id only when it is above 0, stored as a String.
         */
        @JvmStatic
        fun newIntent(
            context: Context?,
            roomData: OwnerNumberUpdateEntity? = null,
            roomId: Int?,
            isShowButtonRoomAllotment: Boolean = true
        ): Intent {
            return Intent(context, OwnerRoomPriceActivity::class.java).apply {
                putExtra(EXTRA_SHOW_BUTTON_ROOM_ALLOTMENT, isShowButtonRoomAllotment)
                roomData?.let { putExtra(EXTRA_ROOM_DATA, it) }
                if (roomId != null && roomId > 0) {
                    putExtra(EXTRA_ROOM_ID, roomId.toString())
                }
            }
        }
    }

}
