/*
 * Collects a room's rental prices and payment terms and hands them to the view model for saving,
 * both when creating a new room and when editing one. render delegates to setupInputPrice, and
 * registerObserver routes the view model's LiveData to InputPriceObserver instances by numeric
 * code and wires up the toast, keyboard and additional-cost rendering. saveInputPrices builds an
 * InputPriceEntity, either by copying the loaded entity (edit) or by reading every input view
 * (create), and then calls updatePricesRoom. Each user edit calls viewModel.setIsDataChanged, and
 * onBackPressed reads that flag to decide whether to ask before leaving.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityInputPriceBinding
import com.weldelin.dabang.entities.createkos.InputPriceEntity
import com.weldelin.dabang.enums.FineDurationType
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.createkos.DepositFeeModel
import com.weldelin.dabang.models.createkos.DownPaymentModel
import com.weldelin.dabang.models.createkos.FineModel
import com.weldelin.dabang.models.createkos.PriceKostModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.viewModels.createkost.InputPriceViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.InputPriceObserver
import unnamed.setupInputPrice

class InputPriceKostActivity : BaseActivity<InputPriceViewModel, ActivityInputPriceBinding>(
    InputPriceViewModel::class, bindingInflater = ActivityInputPriceBinding::inflate
) {

    companion object {

        /**
         * Upper bounds for the fine deadline picker, one per unit, returned by
         * getMaximalDeadlineValuePicker.
         */
        const val MAXIMUM_FINE_DAY = 31

        const val MAXIMUM_FINE_WEEK = 4

        const val MAXIMUM_FINE_MONTH = 12

        const val priceMinimumMonthly = 50000

        const val priceMaximumMonthly = 100000000

        @JvmStatic
        fun newIntent(context: Context?, roomId: Int?, creationFlag: String? = null, isFromEdit: Boolean = false): Intent {
            val intent = Intent(context, InputPriceKostActivity::class.java)
            intent.putExtra("key_extra_is_edit", isFromEdit)
            // The room id is added only when positive, so a null or zero id leaves the extra
            // absent; the creation flag is added only when non-null, while the edit flag is always
            // set, false by default.
            if (roomId != null && roomId > 0) {
                intent.putExtra("key_extra_room_id", roomId)
            }
            creationFlag?.let { intent.putExtra("key_extra_creation_flag", it) }
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request code 72 closes this screen with RESULT_OK and no edit-price
        // request, whatever its result code; super still receives the call afterwards.
        if (requestCode == 72) {
            finishWithResult(RESULT_OK, false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Always finishes the activity; the caller receives key_extra_open_edit_price, plus
     * key_extra_property_id only when the view model holds a property id.
     */
    fun finishWithResult(resultCode: Int, openEditPrice: Boolean) {
        val intent = Intent()
        intent.putExtra("key_extra_open_edit_price", openEditPrice)
        viewModel.propertyId?.let {
            intent.putExtra("key_extra_property_id", it)
        }
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Appbar setup runs before the observers are registered, on the main dispatcher, since both
     * touch views. The minimum payments, then the room's prices, load after the observers.
     */
    override fun render() = launch(Dispatchers.Main) {
        setupInputPrice(this@InputPriceKostActivity)
    }

    fun dismissKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * The first three feeds share one observer class told apart by the codes 0, 1 and 2; codes 4
     * and 5 are invoked by hand only on a true value, so false or null emissions of the ready and
     * success flags do nothing.
     */
    internal fun registerObserver() {
        viewModel.getMinimumPaymentApiResponse.observe(this, InputPriceObserver(0, this))
        viewModel.getPricesRoomApiResponse.observe(this, InputPriceObserver(1, this))
        viewModel.inputPricesRoomApiResponse.observe(this, InputPriceObserver(2, this))
        viewModel.isLoading.observe(this, Observer {
            if (it == true) {
                dismissKeyboard()
            }
        })
        viewModel.isReadyToRenderView.observe(this, Observer {
            if (it == true) {
                InputPriceObserver(4, this).onChanged(it)
                // The additional-cost section is bound only after the ready signal, so bindView
                // receives viewModel.additionalCostList as it stands at that moment.
                bindAdditionalPriceView()
            }
        })
        viewModel.isSuccessUpdateData.observe(this, Observer {
            if (it == true) {
                InputPriceObserver(5, this).onChanged(it)
            }
        })
        viewModel.errorMessage.observe(this, Observer {
            it?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * In edit mode the collapsing app bar is hidden and the toolbar shows a centred edit title
     * with its divider always on, then the method returns early; in creation mode the divider
     * shows only while the app bar is scrolled away from offset 0.
     */
    internal fun setupAppBarListener() {
        if (viewModel.isFromEdit) {
            binding.appBar.isVisible = false
            binding.toolbarView?.apply {
                setTitle(getString(R.string.msg_edit_kos))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { this@InputPriceKostActivity.onBackPressed() }
            }
            return
        }
        // Price input is step 7 of the 7-step creation form
        binding.toolbarView.setStepTitle(getString(com.dormelor.pay.R.string.title_step_form_format, 7, 7))
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.toolbarView.showToolbarLineView(verticalOffset != 0)
        })
    }

    /**
     * True only when the description field is visible and its text differs from the stored price
     * remark; a hidden field never counts as changed.
     */
    fun isDescriptionChanged(): Boolean {
        return binding.editDescriptionCV.isVisible &&
                binding.editDescriptionCV.getInputText() != viewModel.getPriceRemark()
    }

    fun saveInputPrices() {
        var paramPrice: InputPriceEntity? = null
        // Edit mode does not read the price input views: it resubmits the prices already held in
        // inputPriceEntity and replaces only the remark.
        if (viewModel.isFromEdit) {
            // The typed description is sent only when a remark already exists; if the stored
            // remark is null or blank, priceRemark becomes null whatever was typed.
            val descriptionPrice = if (!viewModel.getPriceRemark().isNullOrBlank()) {
                binding.editDescriptionCV.getInputText()
            } else null

            // Zero, negative or missing prices become null, e.g. a weekly price of 0 is sent as
            // null while a monthly price of 1500000 is kept.
            val monthly = viewModel.inputPriceEntity?.price?.monthly.takeIf { it != null && it > 0 }
            val weekly = viewModel.inputPriceEntity?.price?.weekly.takeIf { it != null && it > 0 }
            val yearly = viewModel.inputPriceEntity?.price?.yearly.takeIf { it != null && it > 0 }
            val daily = viewModel.inputPriceEntity?.price?.daily.takeIf { it != null && it > 0 }
            val quarterly =
                viewModel.inputPriceEntity?.price?.quarterly.takeIf { it != null && it > 0 }
            val semiannually =
                viewModel.inputPriceEntity?.price?.semiannually.takeIf { it != null && it > 0 }
            val price =
                PriceKostModel(daily, weekly, monthly, yearly, quarterly, semiannually)
            // If inputPriceEntity is null, the copy is skipped, paramPrice stays null and nothing
            // is sent.
            viewModel.inputPriceEntity = viewModel.inputPriceEntity?.copy(priceRemark = descriptionPrice, price = price)
            paramPrice = viewModel.inputPriceEntity

        } else {
            // Creation mode builds a fresh entity entirely from the current state of the views.
            val monthly = binding.inputPriceMonthlyCV.getPrice()
            val daily = binding.inputAnotherPricesCV.priceDaily
            val weekly = binding.inputAnotherPricesCV.priceWeekly
            val quarterly = binding.inputAnotherPricesCV.priceQuaterly
            val semiannually = binding.inputAnotherPricesCV.priceSemyAnnually
            val yearly = binding.inputAnotherPricesCV.priceSemyYearly
            val price = PriceKostModel(daily, weekly, monthly, yearly, quarterly, semiannually)
            // The minimum payment is looked up by its displayed name, and only while its checkbox
            // is active.
            val minPaymentId = if (binding.inputMinimumPaymentCV.isActiveChekbox) {
                viewModel.getMinPaymentIdByName(binding.inputMinimumPaymentCV.textValue)
            } else {
                null
            }

            // Deposit, down payment and fine objects are built only when their switch is on, so
            // their checked field is always true when present.
            val depositFeelObj = if (binding.inputDepositCV.isChecked()) {
                DepositFeeModel(binding.inputDepositCV.getPrice(), binding.inputDepositCV.isChecked())
            } else null

            val downPayment = if (binding.inputDownPaymentCV.isChecked()) {
                DownPaymentModel(binding.inputDownPaymentCV.getPercentage(), binding.inputDownPaymentCV.isChecked())
            } else null

            val fineObj = if (binding.inputFineCV.isChecked) {
                val fineValue = binding.inputFineCV.price
                val deadlineValue = binding.inputFineCV.deadlineValue
                val deadlineUnit = binding.inputFineCV.deadlineUnit
                // The fine view holds the localized unit label, which is mapped back to the enum
                // value; any label other than month or week falls back to day.
                val duration = if (deadlineUnit == FineDurationType.MONTH.localValue) {
                    FineDurationType.MONTH.value
                } else if (deadlineUnit == FineDurationType.WEEK.localValue) {
                    FineDurationType.WEEK.value
                } else FineDurationType.DAY.value

                val isCheckedFine = binding.inputFineCV.isChecked
                FineModel(fineValue, duration, deadlineValue, isCheckedFine)
            } else null

            // Additional costs come from the view model's list, and only while the section is
            // checked.
            val additionalCost = if (binding.inputAdditionalPriceView.isChekedView()) {
                viewModel.getParamAdditonalCost()
            } else null

            // Water and electricity costs are always sent as null from this screen.
            val paramWaterElectric = null
            paramPrice = InputPriceEntity(
                price, minPaymentId, depositFeelObj, downPayment, additionalCost, fineObj, paramWaterElectric
            )
        }
        // paramPrice is null only in edit mode with no loaded entity, in which case no update is
        // requested.
        paramPrice?.let {
            viewModel.updatePricesRoom(it)
        }
    }

    fun bindAdditionalPriceView() {
        binding.inputAdditionalPriceView.bindView(
            getString(R.string.msg_input_additional_price),
            getString(R.string.msg_description_input_additional_price),
            viewModel.additionalCostList,
            this@InputPriceKostActivity::addButtonCallback,
            this@InputPriceKostActivity::editTextChange,
            this@InputPriceKostActivity::updateValueCallback,
            this@InputPriceKostActivity::deleteButtonCallback,
            this@InputPriceKostActivity::onCheckedChangeCallback
        )
    }

    // Every edit of a cost row marks the form changed and checks the rows again.
    private fun editTextChange(name: String, index: Int) {
        viewModel.setIsDataChanged()
        // The name is stored first, and the rows are rechecked only from the view model's
        // callback, after the update.
        viewModel.updateAdditonalCostName(name, index) { checkAdditionalCost() }
    }

    private fun onCheckedChangeCallback() {
        viewModel.setIsDataChanged()
        checkAdditionalCost()
    }

    private fun addButtonCallback() {
        viewModel.setIsDataChanged()
        // The adapter is refreshed from the callback, once the view model has added the row.
        viewModel.doAddAditionalCostList { binding.inputAdditionalPriceView.refreshAdapter() }
    }

    private fun deleteButtonCallback(id: Int) {
        viewModel.setIsDataChanged()
        // Deletion is followed directly by a refresh, with no callback.
        viewModel.deleteAdditionalCosttem(id)
        binding.inputAdditionalPriceView.refreshAdapter()
    }

    private fun updateValueCallback(total: String, index: Int) {
        viewModel.setIsDataChanged()
        viewModel.updateAdditonalCostTotal(total, index) { checkAdditionalCost() }
    }

    /**
     * Validation runs only while the additional-cost section is checked; the view model asks for a
     * redraw of the rows through onRefreshItem.
     */
    internal fun checkAdditionalCost() {
        if (binding.inputAdditionalPriceView.isChekedView() == true) {
            viewModel.doCheckAdditionalCost(
                onRefreshItem = { binding.inputAdditionalPriceView.refreshAdapter() }
            )
        }
    }

    /**
     * With unsaved changes a confirmation sheet appears, and the screen closes only on VALUE_YES;
     * otherwise it closes at once. Both paths return RESULT_CANCELED without the edit-price flag.
     */
    override fun onBackPressed() {
        if (viewModel.isDataChanged) {
            val fragment = BottomConfirmationWithImageView()
            fragment.visible(
                supportFragmentManager,
                getString(com.dormelor.pay.R.string.title_warning_back_screen),
                getString(R.string.msg_warning_back_without_save),
                getString(R.string.cancel),
                getString(R.string.action_move_page),
                object : EventListener<Int> {
                    override fun onEvent(value: Int?) {
                        if (value == BottomConfirmationWithImageView.VALUE_YES) {
                            finishWithResult(RESULT_CANCELED, false)
                        }
                    }
                }
            )

            fragment.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
        } else {
            finishWithResult(RESULT_CANCELED, false)
        }
    }

    fun trackNextStep() {
        // The step number is the price stage's index plus one; the same value goes to the owner
        // tracker and, as a string, to Firebase.
        val stage = PreviewStageNameEnum.STAGE_PRICE.index + 1

        // Edit and creation use different tracker events but pass the same arguments.
        if (viewModel.isFromEdit) {
            OwnerCreateKostTracker.trackAfterSuccessEditDataKost(
                this, viewModel.roomId, viewModel.propertyId, stage, viewModel.isFromEdit
            )
        } else {
            OwnerCreateKostTracker.trackAfterSuccessCreateDataKost(
                this, viewModel.roomId, viewModel.propertyId, stage, viewModel.isFromEdit
            )
        }

        firebaseTracker.sendNewEventToFirebase(
            AnalyticEventName.APP_TAMBAH_KOS_NEXT.eventName,
            Bundle().apply {
                putString("step", stage.toString())
            })
    }

    @VisibleForTesting
    fun setMinimumPayment(index: Int) {
        viewModel.setIsDataChanged()
        // getOrNull means an out-of-range index does not throw here.
        val minimumPaymentText = viewModel.minimumPaymentValues.getOrNull(index).toString()
        binding.inputMinimumPaymentCV.textValue = minimumPaymentText
    }

    @VisibleForTesting
    fun setDownPaymentValue(index: Int) {
        viewModel.setIsDataChanged()
        // Unlike setMinimumPayment, direct indexing throws on an out-of-range index.
        binding.inputDownPaymentCV.setTextValue(viewModel.dpPickerDisplayValues[index].toString())
    }

    @VisibleForTesting
    fun setDeadlineValue(index: Int) {
        viewModel.setIsDataChanged()
        // The picker index is used directly as the deadline number.
        binding.inputFineCV.setDeadlieValue(index.toString())
    }

    @VisibleForTesting
    fun setDeadlineUnit(index: Int) {
        viewModel.setIsDataChanged()
        val deadlineUnit = viewModel.fineUnitDisplayValues[index].toString()
        // When the chosen unit differs from the current one, the deadline resets to 1 before the
        // unit changes, so a value such as 20 days cannot carry over to weeks, whose maximum is 4.
        if (!deadlineUnit.contains(binding.inputFineCV.deadlineUnit)) {
            binding.inputFineCV.setDeadlieValue(1.toString())
            binding.inputFineCV.setDeadlieUnit(deadlineUnit)
        }
    }

    @VisibleForTesting
    fun getMaximalDeadlineValuePicker(): Int {
        val deadlineUnit = binding.inputFineCV.deadlineUnit

        // Any unrecognised unit label gets the day limit of 31.
        return when (deadlineUnit) {
            FineDurationType.MONTH.localValue -> {
                MAXIMUM_FINE_MONTH
            }
            FineDurationType.WEEK.localValue -> {
                MAXIMUM_FINE_WEEK
            }
            else -> {
                MAXIMUM_FINE_DAY
            }
        }
    }
}
