/*
 * Lets a tenant request a contract extension by choosing how many more rent periods to add.
 * initView fills the labels from the view model and computes the new end date for the stepper's
 * starting value. It then binds the stepper and the extend button. calculateNewEndDate writes
 * dueDateTimeStamp, which validateButtonExtend compares with maxAvailableDateTimeStamp to decide
 * whether the no-room text shows. updateValueExtend turns a new end date into the date range and
 * price line, while registerObserver wires four view model LiveData to ExtendContractObserver
 * instances.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import unnamed.ExtendContractStateBinder
import unnamed.ExtendContractObserver
import android.view.Gravity
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RentTypeEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityExtendContractTenantBinding
import com.weldelin.dabang.feature.myKos.models.MamiHelpWaModel
import com.weldelin.dabang.feature.myKos.viewModels.ExtendContractTenantViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.extension.resizeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.ExtendContractTenantInitLambda
import unnamed.ExtendContractTenantBinder

class ExtendContractTenantActivity : BaseActivity<ExtendContractTenantViewModel,ActivityExtendContractTenantBinding>(
    ExtendContractTenantViewModel::class,ActivityExtendContractTenantBinding::inflate){

    /**
     * Remote config numbers are set before initView so the view model holds them before the views
     * are bound.
     */
    // ExtendContractTenantInitLambda: the intent is read first, so the views and the stepper start
    // from the contract passed in.
    override fun render(): Job = launch(Dispatchers.Main, block = ExtendContractTenantInitLambda(this))

    companion object {
        // Stepper upper bound for every contract type except yearly.
        const val MAX_DEFAULT_STEPPER = 12
        // Starting stepper value for yearly contracts and for any type that setStepper does not
        // list.
        const val MIN_DEFAULT_STEPPER = 1
        // Stepper upper bound for yearly contracts.
        const val MAX_YEARLY_STEPPER = 3
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT = "6280000000001"
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER = "6280000000002"
        // This and the following keys name the intent extras that carry the contract data into
        // this screen.
        const val EXTRA_CONTRACT_ID = "extra_contract_id"
        const val EXTRA_CONTRACT_TYPE = "extra_contract_type"
        const val EXTRA_MAX_AVAILABLE_DATE = "extra_max_available_date"
        const val EXTRA_CONTRACT_END_DATE = "extra_end_date"
        const val EXTRA_CONTRACT_REQUEST_DATE = "extra_request_date"
        const val EXTRA_DURATION_LABEL = "extra_duration_label"
        const val EXTRA_PRICE = "extra_price"

        @JvmStatic
        fun link(){
            Mirror.link(FeatureMyKosReflection.ExtendContractTenantActivityArgs::class) { ExtendContractTenantActivity() }
        }
    }

    internal fun registerObserver() {
        viewModel.toastCVMessage.observe(this, ExtendContractObserver(this, 0))
        viewModel.isLoading.observe(this, ExtendContractObserver(this, 1))
        // A failed request reaches the toast through toastCVMessage; a successful one fills
        // requestExtendContractResponse.
        viewModel.requestExtendContractApiResponse.observe(this, ExtendContractObserver(this, 2))
        viewModel.requestExtendContractResponse.observe(this, ExtendContractObserver(this, 3))
    }

    @VisibleForTesting
    fun getMamiHelpWa(){
        viewModel.apply {
            // Tenant and owner fall back independently, and if the parsed object has no number
            // entry at all, both defaults apply.
            val mamiHelpWaModel = GSONManager.fromJson(RemoteConfig.getString("mamihelp_wa"), MamiHelpWaModel::class.java)
            // Falls back to the default customer service numbers when remote config has none
            mamiHelpWaTenant = mamiHelpWaModel.mamiHelpWaNumber?.tenant ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT
            mamiHelpWaOwner = mamiHelpWaModel.mamiHelpWaNumber?.owner ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER
        }
    }

    @VisibleForTesting
    fun initView(){
        binding.apply {
            toolbarView.apply {
                // A non-blank title is shown, centred.
                setTitle(getString(R.string.feature_my_kos_title_extend_contract_tenant))
                showToolbarLineView(true)
                setTitleCenter()
                setOnBackPressed { onBackPressed() }
            }
            // These labels come straight from the view model, so it must already hold them when
            // initView runs.
            endContractTextView.text = viewModel.contractEndDateLabel
            lastDurationLabelTextView.text = viewModel.lastContractLabel
            requstContractTextView.text = getString(R.string.feature_my_kos_msg_extend_contract_info,viewModel.requestContractLabel)
            warningAlertCV.bind(ExtendContractTenantBinder(this@ExtendContractTenantActivity, 7))
            notesExtendTextView.bind {
                text = getString(R.string.feature_my_kos_tv_notes_extend_contract)
                textGravity = Gravity.START
            }
            notesExtendTextView.background = CornerBackgroundMedium().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.ALTO)
            }
            // The voucher icon is resized to the large icon size, tinted in the brand colour and
            // placed on the left of the info text. Top, right and bottom stay empty.
            infoExtendContractTextView.setCompoundDrawablesWithIntrinsicBounds(
                BasicIcon.VOUCHER.let {
                    ContextCompat.getDrawable(this@ExtendContractTenantActivity,it).resizeDrawable(this@ExtendContractTenantActivity, IconSize.LARGE.value,IconSize.LARGE.value).tintDrawable(
                        ColorPalette.BRAND)
                },
                null,
                null,
                null
            )

            // This runs before setButton because the end date calculation stores dueDateTimeStamp,
            // which setButton's validation reads. A missing type label is passed as "", which
            // falls into the monthly branch.
            updateValueExtend(
                calculateNewEndDate(
                    viewModel.getStepperValue(viewModel.typeContractLabel ?: ""),
                    viewModel.typeContractLabel?:""
                )
            )
            setStepper()
            setButton()
        }
    }

    /**
     * Adds `year` units to the end date parsed from contractEndDateLabel: years for the yearly
     * label, weeks for weekly, and months for anything else. Labels are compared case-sensitively
     * here. For example, a weekly label with 3 moves the end date three weeks on, and a quarterly
     * label with 3 moves it three months.
     */
    fun calculateNewEndDate(year :Int,dateStringType : String ) : String{
        val calendar = Calendar.getInstance().apply {
            timeInMillis =
                DateHelper.convertFormatToTimestamp(viewModel.contractEndDateLabel, "dd MMMM yyyy")
        }

        if (dateStringType == RentTypeEnum.YEARLY.text){
            calendar.add(Calendar.YEAR, year)
        } else if (dateStringType == RentTypeEnum.WEEKLY.text) {
            calendar.add(Calendar.WEEK_OF_MONTH, year)
        } else{
            calendar.add(Calendar.MONTH, year)
        }

        // Side effect read by validateButtonExtend, so each call can change whether the extend
        // button validates.
        viewModel.dueDateTimeStamp = calendar.timeInMillis

        // The short-month output is the form updateValueExtend compares and displays. A null
        // conversion yields "".
        return DateHelper.convertTimestampToFormat(calendar.timeInMillis,"dd MMM yyyy").orEmpty()
    }

    @VisibleForTesting
    fun setButton(){
        binding.apply {
            // The no-room text shows whenever the new end date is not before the latest available
            // date.
            noAvailableRoomToExtendTextView.visibility = if (validateButtonExtend()) View.GONE else View.VISIBLE

            extendContractButtonCV.bind(ExtendContractTenantBinder(this@ExtendContractTenantActivity, 0))
        }
    }

    @VisibleForTesting
    fun validateButtonExtend() : Boolean{
        // Missing timestamps count as 0, so with no maxAvailableDateTimeStamp the result is false
        // for any non-negative due date. For example, a due value of 1000 against a max of 2000
        // gives true, and equal values give false.
        return (viewModel.dueDateTimeStamp ?: 0L) < (viewModel.maxAvailableDateTimeStamp ?: 0L)
    }

    @VisibleForTesting
    fun setStepper(){
        binding.apply {
            val maxStepper : Int
            val defaultValue : Int

            // Labels are matched ignoring case here. A null label fails every test and takes the
            // last branch.
            if (viewModel.typeContractLabel.equals(RentTypeEnum.YEARLY.text, true)){
                maxStepper = MAX_YEARLY_STEPPER
                defaultValue = MIN_DEFAULT_STEPPER
            } else if (viewModel.typeContractLabel.equals(RentTypeEnum.SEMIANNUALLY.text, true)) {
                maxStepper = MAX_DEFAULT_STEPPER
                // Semiannual and quarterly contracts start at their enum's prefix instead of 1,
                // and all non-yearly types share the upper bound of 12.
                defaultValue = RentTypeEnum.SEMIANNUALLY.prefix
            } else if (viewModel.typeContractLabel.equals(RentTypeEnum.QUARTERLY.text, true)) {
                maxStepper = MAX_DEFAULT_STEPPER
                defaultValue = RentTypeEnum.QUARTERLY.prefix
            } else{
                maxStepper = MAX_DEFAULT_STEPPER
                defaultValue = MIN_DEFAULT_STEPPER
            }
            // The chosen bound and start value go to ExtendContractStateBinder together with this
            // activity.
            inputStepperCV.bind(ExtendContractStateBinder(this@ExtendContractTenantActivity, maxStepper, defaultValue, 3))
        }
    }

    @VisibleForTesting
    fun updateValueExtend(newValue : String){
        binding.apply {
            // The start date is the current end date reformatted to a short month. The new date
            // already arrives in "dd MMM yyyy" from calculateNewEndDate.
            var endDateText = DateHelper.convertDateFormat(viewModel.contractEndDateLabel, "dd MMMM yyyy", "dd MMM yyyy")
            // Drop the year from the start date when both dates fall in the same year
            if (endDateText.takeLast(4).equals(newValue.takeLast(4), true)) {
                endDateText = DateHelper.convertDateFormat(viewModel.contractEndDateLabel, "dd MMMM yyyy", "dd MMM")
            }
            // Shows the range as "start - end", with the start in "dd MMM" when the years match
            // and in "dd MMM yyyy" otherwise.
            newDateContractTextView.text = "$endDateText - $newValue"
            // A null type label leaves nothing after the slash.
            totalPriceTextView.text = "${viewModel.totalPrice}/ ${viewModel.typeContractLabel ?: ""}"
        }
    }

    @VisibleForTesting
    fun showErrorToast(message: String) {
        // Each call creates a new ToastCV.
        val toast = ToastCV(this@ExtendContractTenantActivity)
        // The toast shows as a snackbar at the bottom of the screen.
        toast.bind {
            toastMessage = message
            toastAnchor = binding.root
        }
    }

    @VisibleForTesting
    fun showSuccessModal(){
        // The modal's only button returns RESULT_OK, so My Kos reloads to the waiting request.
        DefaultModalCV.create(ExtendContractTenantBinder(this@ExtendContractTenantActivity, 6)).show(
            supportFragmentManager,
            null
        )
    }
}
