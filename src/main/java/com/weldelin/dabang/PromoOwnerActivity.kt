/*
 * Lets an owner write a promotion with a title, a detail text and a start and stop date, then
 * submits it through the view model. viewDidLoad registers LiveData observers, reads the intent,
 * fills labels from remote config, caps the title length and asks the view model to prepare
 * calendars and fetch the current promotion. The observers pass API responses back to the view
 * model and turn calendar changes into display strings. The two date picker dialogs report picks
 * through onDateSet. A successful send raises isSetActivityResult, which closes the screen with
 * RESULT_OK after three seconds.
 */
package com.weldelin.dabang

import android.app.Activity
import android.os.Handler
import android.text.InputFilter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.weldelin.dabang.databinding.ActivityPromoOwnerBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.viewModels.PromoOwnerViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.android.synthetic.main.activity_promo_owner.*
import java.util.Calendar

class PromoOwnerActivity : DabangActivity<ActivityPromoOwnerBinding, PromoOwnerViewModel>(PromoOwnerViewModel::class), DatePickerDialog.OnDateSetListener {

   /**
    * Created on first use from the view model's calendar and then reused, so later openings keep
    * the first preset date and only refresh the minimum date.
    */
   private var startDatePickerDialog: DatePickerDialog? = null
    private var stopDatePickerDialog: DatePickerDialog? = null


    override val layoutResource: Int = R.layout.activity_promo_owner

    // Generated data binding variable id
    override val bindingVariable: Int = 16

    override fun viewDidLoad() {

        // Exposes this instance to the layout's binding expressions.
        binding.activity = this
        observeViewModel()
        viewModel.processIntent(intent)
        bindTexts()
        setupToolbar()
        // Must follow bindTexts, which stores maxTitle; if called earlier, the filter would find
        // no value and leave the field uncapped.
        applyTitleLengthFilter()

        viewModel.setupCalendar()
        viewModel.getOwnerPromotion()

    }

    private fun observeViewModel() {

        // Each response is handed back to the view model; null emissions are ignored.
        viewModel.kostPromotionApiResponse.observe(this@PromoOwnerActivity, Observer {
            it?.let {
                viewModel.handleGetOwnerPromotion(it)
            }
        })

        viewModel.promoOwnerApiResponse.observe(this@PromoOwnerActivity, Observer {
            it?.let {
                viewModel.handleSendPromotion(it)
            }
        })

        // Only a true value closes the screen; false is ignored.
        viewModel.isSetActivityResult.observe(this@PromoOwnerActivity, Observer {
            if (it) {
                finishAfterDelay()
            }
        })

        // Keeps the visible start text in step with the calendar, so each date set through
        // setupStartPromo appears as text formatted by DateHelper.
        viewModel.startPromoCalendar.observe(this@PromoOwnerActivity, Observer {
            it?.let {
                viewModel.startPromo.value = DateHelper.convertDateForView(it)
            }
        })

        viewModel.stopPromoCalendar.observe(this@PromoOwnerActivity, Observer {
            it?.let {
                viewModel.stopPromo.value = DateHelper.convertDateForView(it)
            }
        })



    }

    private fun finishAfterDelay() {
        // Skips scheduling when the activity is already closing, for example after the user
        // pressed back.
        if (!isFinishing) {
            // After 3000 ms the caller receives RESULT_OK and the screen closes.
            Handler().postDelayed({
                setResult(Activity.RESULT_OK)
                finish()}, 3000L
            )
        }
    }

    private fun setupToolbar() {

        promoOwnerToolbarView.setToolbarTitle(remoteConfig.getString("promo_toolbar_title_text"))
        promoOwnerToolbarView.setToolbarTitleColor(ContextCompat.getColor(this@PromoOwnerActivity, R.color.white))
        promoOwnerToolbarView.setToolbarBackgroundColor(ContextCompat.getColor(this@PromoOwnerActivity, R.color.trinidad))
        promoOwnerToolbarView.setToolbarBackImage(R.drawable.abc_ic_ab_back_material)
        // Leaving through the toolbar finishes without setResult, so the caller gets Android's
        // default RESULT_CANCELED.
        promoOwnerToolbarView.setOnBackPressed { finish() }

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeButtonEnabled(true)
        }

    }

    private fun bindTexts() {

        descriptionPromoTextView.text = remoteConfig.getString("promo_desc_text")
        titlePromoTextView.text = remoteConfig.getString("promo_title_text")
        maxTitlePromoTextView.text = remoteConfig.getString("promo_max_title_text")
        exampleTitleTextView.text = remoteConfig.getString("promo_title_example_text")
        detailPromoTextView.text = remoteConfig.getString("promo_detail_text")
        periodePromoTextView.text = remoteConfig.getString("promo_periode_text")
        startPromoTextView.text = remoteConfig.getString("promo_periode_start_text")
        stopPromoTextView.text = remoteConfig.getString("promo_periode_stop_text")

        titlePromoInputLayout.hint = remoteConfig.getString("promo_title_hint_text")
        detailPromoInputLayout.hint = remoteConfig.getString("promo_detail_hint_text")

        // The remote config value must be an integer string; it becomes the limit that
        // applyTitleLengthFilter applies.
        viewModel.maxTitle.value = remoteConfig.getString("promo_max_title_count").toInt()
        viewModel.titleToolbar.value = remoteConfig.getString("promo_pasang_button_text")
        viewModel.defaultTitleToolbar.value = remoteConfig.getString("promo_pasang_button_text")

    }


    private fun applyTitleLengthFilter() {

        viewModel.maxTitle.value?.let {
            // Replaces any filters already on the field with this single one; with a limit of 30,
            // characters typed past the 30th are dropped.
            val fArray = arrayOfNulls<InputFilter>(1)
            fArray[0] = InputFilter.LengthFilter(it)
            titlePromoEditText.filters = fArray
        }

    }

    /**
     * Checks run in order and stop at the first failure: missing owner data only shows a toast,
     * while a blank title or detail also marks that field with an error. sendPromotion is called
     * only when every check passes.
     */
    fun validatePromo() {

        if (viewModel.ownerDataKostEntity.value == null) {
            val errorMsg = getString(R.string.msg_error_request_promo)
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            return
        }

        if (viewModel.titlePromo.value.isNullOrBlank()) {
            val msgErrorTitle = getString(R.string.msg_title_promo_required)
            Toast.makeText(this, msgErrorTitle, Toast.LENGTH_SHORT).show()
            titlePromoEditText.error = getString(R.string.msg_title_promo_required)
            return
        }

        if (viewModel.detailPromo.value.isNullOrBlank()) {
            val msgErrorDetail = getString(R.string.msg_detail_promo_required)
            Toast.makeText(this, msgErrorDetail, Toast.LENGTH_SHORT).show()
            detailPromoEditText.error = getString(R.string.msg_detail_promo_required)
            return
        }

        viewModel.sendPromotion()

    }

    fun showStartDatePicker() {

        if (startDatePickerDialog == null) {
            createStartDatePicker()
        }

        // The earliest selectable start is tomorrow: if the picker is opened on the 10th, the 11th
        // is the first enabled day.
        val minStartDateCalendar = Calendar.getInstance()
        minStartDateCalendar.add(Calendar.DATE, 1)

        startDatePickerDialog?.setMinDate(minStartDateCalendar)
        startDatePickerDialog?.show(supportFragmentManager, TAG_START_DATE_PICKER)

    }

    fun showStopDatePicker() {

        if (stopDatePickerDialog == null) {
            createStopDatePicker()
        }

        val minStopDateCalendar = Calendar.getInstance()
        // The stop date must fall at least one day after the chosen start; a start on the 15th
        // makes the 16th the earliest stop.
        minStopDateCalendar.time = viewModel.startPromoCalendar.value?.time
        minStopDateCalendar.add(Calendar.DATE, 1)

        stopDatePickerDialog?.setMinDate(minStopDateCalendar)
        stopDatePickerDialog?.show(supportFragmentManager, TAG_STOP_DATE_PICKER)
    }

    private fun createStartDatePicker() {

        // If the calendar is still null, no dialog is created and the safe calls in
        // showStartDatePicker do nothing.
        viewModel.startPromoCalendar.value?.let {
            startDatePickerDialog =
                    DatePickerDialog.newInstance(this@PromoOwnerActivity, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE))
        }

    }

    private fun createStopDatePicker() {

        viewModel.stopPromoCalendar.value?.let {
            stopDatePickerDialog =
                    DatePickerDialog.newInstance(this@PromoOwnerActivity, it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DATE))
        }

    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        // Both dialogs share this listener, so the reporting dialog is identified by reference.
        // The month arrives zero-based, as in Calendar, and is passed on unchanged.
        if (view == startDatePickerDialog) {
            viewModel.setupStartPromo(year, monthOfYear, dayOfMonth)
        }
        else if (view == stopDatePickerDialog) {
            viewModel.setupStopPromo(year, monthOfYear, dayOfMonth)
        }

    }

    companion object {
        const val TAG_START_DATE_PICKER = "start_date_picker_dialog"
        const val TAG_STOP_DATE_PICKER = "stop_date_picker_dialog"
        const val KEY_OWNER_ROOM = "owner_room"
    }
}
