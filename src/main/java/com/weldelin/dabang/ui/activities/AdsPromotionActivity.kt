/*
 * Runs a three-step form for a promotion's title, detail and date range, then posts it through the
 * view model. setupView configures the step views and one shared calendar dialog, and
 * registerObserver connects view-model LiveData to observers. Dates picked in the dialog come back
 * through AdsPromotionCalendarListener to setOnDateChangedListener, which uses the dialog's tag to
 * pick the start or end field. Step colors and the confirm button's state are recomputed from the
 * field texts on each edit or focus change. onSubmit rejects a start date that falls after the end
 * date before building the entity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityAdsPromotionBinding
import com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.viewModels.AdsPromotionViewModel
import com.weldelin.dabang.views.EditTextStepView
import com.dormelor.pay.helpers.getColorId
import com.dormelor.pay.helpers.pickDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdsPromotionInitCoroutine
import unnamed.AdsPromotionObserver
import unnamed.DateCalendarAction

class AdsPromotionActivity : BaseActivity<AdsPromotionViewModel, ActivityAdsPromotionBinding>(AdsPromotionViewModel::class, ActivityAdsPromotionBinding::inflate) {

    @JvmField
    internal var calendarDialog: CalendarBookingDialog? = null

    companion object {
        /**
         * Packs the launch arguments under fixed extra keys. setupView reads "extra_toolbar_title"
         * back.
         */
        fun onNewIntent(context: Context, propertyId: Int?, isPromotion: Boolean?, statusPromotion: String?, toolbarTitle: String): Intent {
            val intent = Intent(context, AdsPromotionActivity::class.java)
            intent.putExtra("extra_property_id", propertyId)
            intent.putExtra("extra_is_promotion", isPromotion)
            intent.putExtra("extra_status_promotion", statusPromotion)
            intent.putExtra("extra_toolbar_title", toolbarTitle)
            return intent
        }

        /**
         * A two-field step counts as filled only when both fields are non-blank. When the second
         * field is hidden, the first field alone decides. In every other case, such as one of two
         * visible fields left blank, the step gets the disabled color.
         */
        fun updateStepColor(view: EditTextStepView) {
            val isFieldFilled: Boolean = view.firstEditText.text.toString().isNotBlank() && view.secondEditText.text.toString().isNotBlank()
            if (view.secondEditText.visibility == View.VISIBLE && isFieldFilled) {
                view.setAlreadyInputColor()
                return
            }

            if (view.secondEditText.visibility != View.VISIBLE) {
                if (view.firstEditText.text.toString().isNotBlank()) {
                    view.setAlreadyInputColor()
                    return
                }
            }

            view.setDisableColor()
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        AdsPromotionInitCoroutine(this@AdsPromotionActivity)(this)
    }

    fun registerObserver() {
        viewModel.isPropertyNotFound.observe(this, AdsPromotionObserver(this, 3))
        viewModel.promotionApiResponse.observe(this, AdsPromotionObserver(this, 1))
        viewModel.promotionResponse.observe(this, AdsPromotionObserver(this, 2))
        viewModel.postPromotionApiResponse.observe(this, AdsPromotionObserver(this, 4))
        viewModel.postPromotionResponse.observe(this, AdsPromotionObserver(this, 0))
        // A null value hides the loading indicator, the same as false.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
    }

    fun setupView() {
        binding.promotionToolbar?.apply {
            // Falls back to the default title resource when the extra is missing.
            val toolbarTitle = intent.getStringExtra("extra_toolbar_title")
                ?: getString(R.string.title_manage_ads_promo)
            setToolbarTitle(toolbarTitle)
            setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            setOnBackPressed { this@AdsPromotionActivity.onBackPressed() }
        }

        binding.titleEditTextStepView.apply {
            setStep(getString(R.string.title_one))
            setTitle(getString(R.string.title_entry_promo))
            setMessage(getString(R.string.title_entry_promo_name))
            setHintFirstEditText(getString(R.string.title_hint_promo_name_sample))
            showInfoCountCharacter(25)
            addTextChangedListener { checkDateActiveColor(this) }
            onFocusChangeListener { hasFocus -> if (hasFocus) checkDateActiveColor(this) }
            // Only the first step starts active. The detail and date steps below start with the
            // disabled color.
            setActiveColor()
        }

        binding.detailEditTextStepView.apply {
            setStep(getString(R.string.title_two))
            setTitle(getString(R.string.title_detail_promo))
            setMessage(getString(R.string.title_info_detail_promo))
            setHintFirstEditText(getString(R.string.title_hint_detail_promo))
            setDisableColor()
            setMultilineFirstEditText()
            addTextChangedListener { updateConfirmationButton() }
            onFocusChangeListener { hasFocus -> if (hasFocus) checkDateActiveColor(this) }
        }

        binding.dateEditTextStepView?.apply {
            setStep(getString(R.string.title_three))
            setTitle(getString(R.string.title_period_promo))
            setMessage(getString(R.string.title_info_period_promo))
            setCalendarType()
            setDisableColor()
            // Index 0 is attached to the start field and index 1 to the end field.
            setFirstEditTextOnClickListener(DateCalendarAction(this@AdsPromotionActivity, this, 0) as () -> Unit)
            setSecondEditTextOnClickListener(DateCalendarAction(this@AdsPromotionActivity, this, 1) as () -> Unit)
        }

        // Picked dates go to AdsPromotionCalendarListener, which ignores blank values.
        calendarDialog = CalendarBookingDialog(this)
            .setInfo(
                getString(R.string.title_same_date),
                getColorId(R.color.cerulean),
                pickDrawable(R.drawable.ic_cerulean_info)
            )
            .setOnDateChangedListener(AdsPromotionCalendarListener(this))
        val defaultSelectedDate = DateHelper.getDefaultSelectedDate()
        calendarDialog?.setCalendarView(defaultSelectedDate)

        binding.confirmationButton.setOnClickListener { onSubmit() }
    }

    /**
     * First recolors the title and detail steps from their contents, then marks the given step
     * active. The active color therefore wins even if that step is still empty.
     */
    fun checkDateActiveColor(editTextStepView: EditTextStepView) {
        updateStepColor(binding.titleEditTextStepView)
        updateStepColor(binding.detailEditTextStepView)
        updateConfirmationButton()
        editTextStepView.setActiveColor()
    }

    fun setDateEditTextStepView(date: String) {
        // A tag that matches neither field id leaves both fields unchanged.
        if (calendarDialog?.tag == binding.dateEditTextStepView.firstEditText.id) {
            binding.dateEditTextStepView.firstEditText.setText(date)
            return
        }

        if (calendarDialog?.tag == binding.dateEditTextStepView.secondEditText.id)
            binding.dateEditTextStepView.secondEditText.setText(date)
    }

    fun updateConfirmationButton() {
        val firstSetTitle = binding.titleEditTextStepView.firstEditText.text.toString()
        val firstSetDetail = binding.detailEditTextStepView.firstEditText.text.toString()
        val firstSetDate = binding.dateEditTextStepView.firstEditText.text.toString()
        val secondSetDate = binding.dateEditTextStepView.secondEditText.text.toString()

        // In edit mode, every call to this method updates the promotion status.
        if (viewModel.isEditPromo())
            viewModel.updatePromotionStatus(R.string.title_edit_promo)

        binding.confirmationButton.isEnabled = if (
            firstSetTitle.isNotBlank() &&
            firstSetDetail.isNotBlank() &&
            firstSetDate.isNotBlank() &&
            secondSetDate.isNotBlank()
        ) {
            // The end date is compared with the current time, but getEndDateInMillis keeps today's
            // time of day. The current time is taken first, so an end date of today compares
            // equal or greater. Past end dates disable the button.
            val now = Calendar.getInstance().timeInMillis
            getEndDateInMillis(secondSetDate) >= now
        } else {
            false
        }
    }

    /**
     * Same-day ranges pass the check. The start millis are computed first, so for equal dates they
     * are slightly earlier than the end millis and never greater.
     */
    fun onSubmit() {
        val startDate = binding.dateEditTextStepView.firstEditText.text.toString()
        val endDate = binding.dateEditTextStepView.secondEditText.text.toString()

        if (startDate.isNotBlank() &&
            endDate.isNotBlank() &&
            getEndDateInMillis(startDate) > getEndDateInMillis(endDate)
        ) {
            showToast("Tanggal berakhir tidak boleh sebelum tanggal mulai.")
            return
        }

        val dataEntity = OwnerPromotionEntity()
        dataEntity.title = binding.titleEditTextStepView.firstEditText.text.toString()
        dataEntity.content = binding.detailEditTextStepView.firstEditText.text.toString()

        // Both dates are converted from the dialog's display format to the server format before
        // posting.
        val formattedStartDate = DateHelper.convertDateFormat(startDate, CalendarBookingDialog.ARG_CALENDAR_FORMAT, DateHelper.ARG_DATE_FORMAT_SERVER)
        val formattedEndDate = DateHelper.convertDateFormat(endDate, CalendarBookingDialog.ARG_CALENDAR_FORMAT, DateHelper.ARG_DATE_FORMAT_SERVER)
        dataEntity.from = formattedStartDate
        dataEntity.to = formattedEndDate

        viewModel.postPromotion(dataEntity)
    }

    /**
     * Only the day, month and year are overwritten on the current instant, so today's time of day
     * is kept. The month is converted from 1-based to Calendar's 0-based index, so month 3 becomes
     * index 2. Calendar resolves the fields when timeInMillis is read, so the order of the set
     * calls does not affect the result.
     */
    private fun getEndDateInMillis(currentEndDate: String): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, viewModel.getDay(currentEndDate))
        calendar.set(Calendar.MONTH, viewModel.getMonth(currentEndDate) - 1)
        calendar.set(Calendar.YEAR, viewModel.getYear(currentEndDate))
        return calendar.timeInMillis
    }

    fun setOnDateChangedListener(value: String) {
        // Without a tag there is no target field, so the date is dropped.
        if (calendarDialog?.tag != null) {
            setDateEditTextStepView(value)
            updateConfirmationButton()
        }
    }

    fun setupCurrentStartDate() {
        val dateString = binding.dateEditTextStepView.firstEditText.text.toString()
        // If the start field is empty, the dialog keeps whatever selection it already had.
        if (dateString.isNotEmpty()) {
            val selectedDate: CalendarDay = viewModel.getSelectedDate(dateString)
            calendarDialog?.selectedDate(selectedDate)
        }
    }

    fun showEndDateCalendarDialog(startDateEditText: AppCompatEditText) {
        // The end-date picker opens only after a start date exists. Otherwise a toast asks for the
        // start date first.
        if (startDateEditText.text.toString().isNotBlank()) {
            val dateString: String = binding.dateEditTextStepView.secondEditText.text.toString()
            if (dateString.isNotEmpty()) {
                // If there's already a date, use that
                val selectedDate: CalendarDay = viewModel.getSelectedDate(dateString)
                calendarDialog?.selectedDate(selectedDate)
            }
            calendarDialog?.showDialog()
        } else {
            showToast("Mohon pilih tanggal mulai terlebih dahulu")
        }
    }
}
