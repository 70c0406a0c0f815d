/*
 * Drives the survey detail screen. render launches an init coroutine on the main dispatcher, and
 * registerObserver ties view-model LiveData to this activity's lifecycle so that API responses and
 * success flags update the views or close the screen. bindDetailSurvey fills the cards from a
 * GetDataSurveyResponse. bindActionButton picks button texts and callbacks from the login role and
 * survey status and hands them to setupPrimaryButton. Results go back to the caller as RESULT_OK
 * intents carrying "succeed_confirm_survey" or "succeed_cancel_survey", and the two quota dialogs
 * are kept in fields so their own click listeners can dismiss them.
 */
package com.weldelin.dabang.ui.activities

import unnamed.DetailSurveyObserver
import unnamed.SurveyActionCallback
import unnamed.ButtonGroupBinder
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.databinding.ActivityDetailSurveyBinding
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.base.models.TrackerAcceptSurveyModel
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker
import com.weldelin.dabang.feature.chat.models.GetSurveyModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import com.weldelin.dabang.viewModels.DetailSurveyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailSurveyBinder
import unnamed.DetailSurveyInitCoroutine
import unnamed.SurveyStateBinder

class DetailSurveyActivity :
    BaseActivity<DetailSurveyViewModel, ActivityDetailSurveyBinding>(
        viewModelClass = DetailSurveyViewModel::class,
        bindingInflater = ActivityDetailSurveyBinding::inflate
    ) {

    companion object {
        /**
         * Request code sent by openCancelSurvey and matched first in onActivityResult; the other
         * handled request there uses the literal 11.
         */
        const val REQUEST_CANCEL_SURVEY = 10
    }

    /**
     * Set again on every showQuotaWarning call, so it always points at the most recent modal; its
     * button listeners read this field to dismiss it.
     */
    @VisibleForTesting
    var decreaseQuotaWarningDialog: DefaultModalCV? = null

    /**
     * Reassigned by each showNoQuotaWarning call so the right-button listener can dismiss the
     * modal it belongs to.
     */
    @VisibleForTesting
    var noQuotaWarningDialog: DefaultModalCV? = null

    /**
     * DetailSurveyInitCoroutine: observers, views, the intent, then the survey's detail.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = DetailSurveyInitCoroutine(this))

    /**
     * Binds the static parts of the screen. The card for another surveyor gets a white rounded
     * background with a 1dp mercury stroke here, while bindDetailSurvey later decides whether it
     * is shown.
     */
    internal fun setupView() {
        binding.surveyToolbarView.bind(DetailSurveyBinder(this, 1))
        binding.dividerCV.bind { }
        binding.titleAnotherSurveyTextView.bind(DetailSurveyBinder(this, 2))
        binding.personAnotherSurveyorCV.background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
        binding.personAnotherSurveyorCV.bind { }
    }

    /**
     * Every observer is scoped to this activity's lifecycle. A null or false flag is ignored; only
     * an exact true reacts.
     */
    internal fun registerObserver() {
        viewModel.acceptSurveyApiResponse.observe(this, DetailSurveyObserver(this, 0))
        viewModel.openChannelApiResponse.observe(this, DetailSurveyObserver(this, 1))
        viewModel.getSurveyApiResponse.observe(this, DetailSurveyObserver(this, 2))
        viewModel.detailSurveyResponse.observe(this, DetailSurveyObserver(this, 3))
        viewModel.isSucceedOpenChannel.observe(this) {
            if (it == true) {
                finish()
            }
        }
        // Goes through onBackPressed rather than finish because, with this flag now true,
        // onBackPressed attaches the "succeed_confirm_survey" result before finishing.
        viewModel.isSucceedAcceptSurvey.observe(this) {
            if (it == true) {
                onBackPressed()
            }
        }
        viewModel.ownerChatLimitApiResponse.observe(this) {
            viewModel.handleCallOwnerChatLimitResponse(it)
        }
        viewModel.ownerChatStatusApiResponse.observe(this) {
            viewModel.handleCallOwnerChatStatusResponse(it)
        }
    }

    /**
     * The click listener calls intoRatingSurvey on each click, so the extras are read from the
     * view model at click time rather than when the card is bound.
     */
    internal fun bindVoucherView() {
        binding.voucherCV.apply {
            bind(DetailSurveyBinder(this@DetailSurveyActivity, 0))
            visibility = View.VISIBLE
            background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.MERCURY)
            }
            setOnClickListener { intoRatingSurvey().invoke() }
        }
    }

    /**
     * Before any accept response the value is null, so this takes the default back path. Only an
     * exact true sets RESULT_OK with the confirm extra.
     */
    override fun onBackPressed() {
        when (viewModel.isSucceedAcceptSurvey.value) {
            true -> {
                val dataForResult = Intent().also {
                    it.putExtra("succeed_confirm_survey", true)
                }
                setResult(Activity.RESULT_OK, dataForResult)
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    @VisibleForTesting
    fun openCancelSurvey() {
        // The id is null when the view model has no tenantSurvey, and it is passed on unchanged.
        val mapData = mapOf("id" to viewModel.tenantSurvey?.id)
        launchReflectionActivityForResult(
            NavigationActivityEnum.CANCEL_SURVEY.path,
            REQUEST_CANCEL_SURVEY,
            mapData
        )
    }

    /**
     * The when stops at the first true condition. For a logged-in owner, only the inner check
     * runs: with status "accepted", both texts stay null and setupPrimaryButton hides the group. A
     * non-owner with "submitted" or "accepted" gets only the secondary cancel button.
     */
    @VisibleForTesting
    fun bindActionButton(surveyStatus: String?) {
        var primaryText: String? = null
        var secondaryText: String? = null
        var primaryActionButton = fun() {}
        var secondaryActionButton = fun() {}

        when {
            // The tracking event below fires whenever this method runs for an owner with a
            // submitted survey, so binding the button also sends the event.
            DormeLorSession.isLoggedInOwner -> if (surveyStatus == "submitted") {
                primaryText = getString(R.string.accept_survey)

                val survey = viewModel.detailSurveyResponse.value?.data
                // The same surveyDate is parsed twice with the input pattern, once into a
                // weekday-and-date string and once into an hh:mm time, and both go into the
                // tracker.
                val formattedSurveyDate = DateHelper.convertDateFormat(
                    survey?.surveyDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "EEEE, dd MMM yyyy"
                )
                val formattedSurveyTime = DateHelper.convertDateFormat(
                    survey?.surveyDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "hh:mm"
                )

                // gpStatus falls back to "-" when there is no membership, and tenantName falls
                // back to an empty string.
                val trackerAcceptSurveyModel =  TrackerAcceptSurveyModel(
                    gpStatus = viewModel.gpMembership?.key ?: "-",
                    ownerId = DormeLorSession.ownerId,
                    phoneNumber = DormeLorSession.ownerPhone,
                    surveyDate = formattedSurveyDate,
                    surveyTime = formattedSurveyTime,
                    tenantName = viewModel.detailSurveyResponse.value?.data?.surveyorName.orEmpty(),
                    tenantId = viewModel.tenantId,
                    listingId = viewModel.listingId.toInt()
                )

                NewSurveyFormTracker.trackingOwnerAcceptSurvey(this, trackerAcceptSurveyModel)

                primaryActionButton = SurveyActionCallback(this, 2)
            }
            surveyStatus == "submitted" || surveyStatus == "accepted" -> {
                secondaryText = getString(R.string.canceling)
                secondaryActionButton = SurveyActionCallback(this, 0)
            }
            // Matches only when hasSubmittedAttendance is exactly false. A null room meta, tenant
            // survey or flag leaves both texts null.
            viewModel.roomMetaEntity?.tenantSurvey?.hasSubmittedAttendance == false -> {
                primaryText = getString(R.string.survey_score)
                // intoRatingSurvey builds its extras map now, so this button launches with the
                // values read at bind time.
                primaryActionButton = intoRatingSurvey()
            }
        }

        setupPrimaryButton(
            primaryText = primaryText,
            secondaryText = secondaryText,
            primaryActionButton = primaryActionButton,
            secondaryActionButton = secondaryActionButton
        )
    }

    /**
     * The label is bound before the cards. The surveyor name is set after SurveyStateBinder runs,
     * so it overrides any name that binder sets on the data card.
     */
    @VisibleForTesting
    fun bindDetailSurvey(response: GetDataSurveyResponse) {
        bindSurveyLabel(response.data)

        // The kos (name, gender, photo) and the date; the tenant's profile in the data card.
        binding.detailSurveyCV.bind(SurveyStateBinder(response, 0))
        binding.dataSurveyCV.bind {
            SurveyStateBinder(response, 1)(this)
            surveyorName = response.data?.surveyorName
        }

        // The other-surveyor block needs both fields. For example, a name with a blank
        // relationship makes both views GONE. The card is still bound below, with empty strings
        // for missing values.
        val isSomeoneElseSurvey = !response.data?.surveyorName.isNullOrBlank()
                && !response.data?.surveyorRelationship.isNullOrBlank()

        binding.titleAnotherSurveyTextView.visibility =
            if (isSomeoneElseSurvey) View.VISIBLE else View.GONE
        binding.personAnotherSurveyorCV.visibility =
            if (isSomeoneElseSurvey) View.VISIBLE else View.GONE

        binding.personAnotherSurveyorCV.bind {
            title = response.data?.surveyorName.orEmpty()
            subtitleText = response.data?.surveyorRelationship.orEmpty()
        }

        // This only ever makes the phone card visible. When the property is not pillar 1, the card
        // keeps whatever visibility it already had.
        if (viewModel.isPropertyPillar1()) {
            binding.phoneNumberCV.visible()
            binding.phoneNumberCV.bind {
                title = response.data?.surveyorPhoneNumber.orEmpty()
            }
        }
    }

    @VisibleForTesting
    fun bindSurveyLabel(surveyModel: GetSurveyModel?) {
        // A null model or a null label yields empty label text.
        binding.surveyLabel.bind {
            labelText = surveyModel?.statusLabel.orEmpty()
        }
    }

    /**
     * Sends survey status false together with the room meta and channel URL, and launches without
     * waiting for a result.
     */
    @VisibleForTesting
    fun intoFormSurvey() {
        val intendedData = mapOf(
            "extra_survey_status" to false,
            "extra_room_meta_entity" to viewModel.roomMetaEntity,
            "param_channel_url" to viewModel.channelUrl
        )

        launchReflectionActivity(
            NavigationActivityEnum.NEW_FORM_SURVEY.path,
            intendedData
        )
    }

    /**
     * The map is built when this function is called, not when the returned lambda runs. Callers
     * that keep the lambda therefore launch with the view-model values from the moment they called
     * it.
     */
    @VisibleForTesting
    fun intoRatingSurvey(): () -> Unit {
        val mapData = mapOf(
            "detail_survey" to viewModel.detailSurveyResponse.value?.data,
            "is_show_voucher_info" to viewModel.tenantSurvey?.isShowVoucherInfo,
            "extra_url_channel" to viewModel.channelUrl,
            "is_on_back_pressed" to true,
            "redirection_source" to "detail survey page",
            "extra_room_meta_entity" to viewModel.roomMetaEntity
        )

        return {
            launchReflectionActivity(
                NavigationActivityEnum.RATING_SURVEY.path,
                mapData
            )
        }
    }

    /**
     * The group is hidden only when both texts are null. An empty string still counts as present,
     * so the group gets bound.
     */
    @VisibleForTesting
    fun setupPrimaryButton(
        primaryText: String? = null,
        secondaryText: String?,
        primaryActionButton: () -> Unit,
        secondaryActionButton: () -> Unit
    ) {
        if (primaryText == null && secondaryText == null) {
            binding.surveyActionButtonGroupCV.gone()

            return
        }

        // Each flag is true when its text is null or blank and is negated when passed on. For
        // example, primary null and secondary "Cancel" reach ButtonGroupBinder as false, true, "",
        // "Cancel".
        val isPrimaryEnable = !(primaryText != null && primaryText.isNotBlank())
        val isSecondaryEnable = !(secondaryText != null && secondaryText.isNotBlank())

        binding.surveyActionButtonGroupCV.bind(ButtonGroupBinder(
            !isPrimaryEnable, !isSecondaryEnable, primaryText.orEmpty(), secondaryText.orEmpty(),
            primaryActionButton, secondaryActionButton
        ))
    }

    @VisibleForTesting
    fun showNoQuotaWarning() {
        // Automatic dismissal is turned off for both buttons, so the right button closes the modal
        // only through its own explicit dismiss call.
        noQuotaWarningDialog = DefaultModalCV.create {
            rightButtonDismissOnClick = false
            leftButtonDismissOnClick = false
            rightButtonOnClickListener = {
                noQuotaWarningDialog?.dismiss()
            }
        }
        noQuotaWarningDialog?.showAllowStateLoss(
            fm = supportFragmentManager,
            tag = "decrease_quota_warning_modal_tag"
        )
    }

    @VisibleForTesting
    fun showQuotaWarning(onRightButtonClick: () -> Unit) {
        // The modal text is set inline here rather than read from string resources.
        decreaseQuotaWarningDialog = DefaultModalCV.create {
            title = "Kuota manual booking akan berkurang 1"

            subtitle = "Kuota manual booking di bulan ini akan otomatis berkurang 1 dari total kuota kamu saat ini, bila kamu tetap terima data tsb."

            textGravity = Gravity.CENTER

            rightButtonText = "Lanjutkan Terima Data"
            leftButtonText = "Oke, Mengerti"

            // The modal is dismissed before the callback runs, so the callback runs after the
            // modal is gone.
            rightButtonOnClickListener = {
                decreaseQuotaWarningDialog?.dismiss()

                onRightButtonClick()
            }
            leftButtonOnClickListener = {
                decreaseQuotaWarningDialog?.dismiss()
            }

            // With automatic dismissal off, each listener above is the only thing that closes the
            // modal.
            rightButtonDismissOnClick = false
            leftButtonDismissOnClick = false
        }

        decreaseQuotaWarningDialog?.showAllowStateLoss(
            fm = supportFragmentManager,
            tag = "decrease_quota_warning_modal_tag"
        )
    }

    /**
     * After a successful cancel, the cancel result is set and then onBackPressed runs. If an
     * accept had already succeeded, onBackPressed replaces it with the confirm result. Otherwise
     * the default back path finishes with the cancel result kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_CANCEL_SURVEY
                    && resultCode == Activity.RESULT_OK -> {
                val dataForResult = Intent().also {
                    it.putExtra("succeed_cancel_survey", true)
                }
                setResult(Activity.RESULT_OK, dataForResult)
                onBackPressed()
            }
            // An OK result for request 11 opens the chat channel for the stored URL and then
            // finishes this screen. Any other result falls through to the default handling.
            resultCode == Activity.RESULT_OK
                    && requestCode == 11
            -> ChannelManager.openChannel(
                activity = this,
                url = viewModel.channelUrl,
                redirectionSourceEnum = RedirectionSourceEnum.SURVEY_FORM
            ).also {
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
