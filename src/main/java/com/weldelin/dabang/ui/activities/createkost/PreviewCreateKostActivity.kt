/*
 * Runs the preview screen of the kost creation and edit flow: it lists the stages, opens each
 * stage editor for a result, and turns what comes back into stage-completion updates and a final
 * result for its caller. render launches PreviewCreateKostInitializer, built with this activity,
 * on the main dispatcher, and registerObserver ties every view model stream to observers built
 * with this activity and an index. State lives in the view model: propertyId and roomId are
 * refreshed from returned extras, isFromEdit switches between edit and create behaviour, and
 * isDataChanged decides whether leaving needs confirmation.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.createkos.PreviewCreateKosListAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityPreviewCreateKostBinding
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.enums.PreviewStageNameEnum
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.helper.extensions.addLinkText
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.OwnerBookingPopupModel
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.dabang.models.createkos.TnCCreateKostModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.dormelor.pay.enums.RedirectionSourceBookingEnum
import com.dormelor.pay.enums.RedirectionSuccessScreenEnum
import com.dormelor.pay.ui.activities.OnBoardingAutoBbkActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import unnamed.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GeneralUtils
import unnamed.ObserverFunctionAdapter12
import unnamed.PreviewCreateKostActivityHandler
import unnamed.PreviewCreateKostInitializer
import unnamed.PreviewCreateKostObserver

class PreviewCreateKostActivity: BaseActivity<PreviewCreateKostViewModel, ActivityPreviewCreateKostBinding>(
    PreviewCreateKostViewModel::class,
    ActivityPreviewCreateKostBinding::inflate
) {

    /**
     * Assigned in setupRecyclerView; because it is lateinit, any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var previewAdapter: PreviewCreateKosListAdapter

    /**
     * Returns the Job of the initializer block launched on the main dispatcher.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = PreviewCreateKostInitializer(this))

    /**
     * A session that is not an owner login is sent to the owner login screen, and finishAffinity
     * closes this activity together with the ones below it in the task, so back cannot return into
     * the flow; a logged-in owner passes with no effect.
     */
    fun doCheckOwnerLogin() {
        if (!DormeLorSession.isLoggedInOwner) {
            startActivity(LoginOwnerActivity.newIntent(this))
            finishAffinity()
        }
    }

    /**
     * The back arrow calls onBackPressed, so toolbar back goes through the same edit, unchanged
     * and confirmation checks as the system back key.
     */
    fun setupToolbarView() {
        val toolbarView = binding.toolbarView
        toolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        toolbarView.setPaddingLeftBackImageView(
            toolbarView.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp)
        )
        toolbarView.setVisibleToolbarTitle(false)
        toolbarView.setToolbarLineVisible(true)
        toolbarView.setOnBackPressed { onBackPressed() }
    }

    /**
     * Pulling to refresh only clears the indicator again; this listener reloads no data.
     */
    fun setupSwipeRefreshLayout() {
        binding.run {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.setOnRefreshListener {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * The adapter starts with an empty list and the list is laid out vertically, not reversed.
     */
    fun setupRecyclerView() {
        previewAdapter = PreviewCreateKosListAdapter(this, arrayListOf(), CallbackDispatcher(this, 8))
        binding.previewStepRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PreviewCreateKostActivity, LinearLayoutManager.VERTICAL, false)
            adapter = previewAdapter
        }
    }

    /**
     * Binds each stream to this activity's lifecycle, so updates arrive only while it is at least
     * started and stop on destroy; the bbk status view model's loading, room information and
     * status streams are watched alongside the screen's own. Each call adds another full set of
     * observers, so it should run once.
     */
    fun registerObserver() {
        viewModel.ownerStageApiResponse.observe(this, PreviewCreateKostObserver(this, 2))
        viewModel.bbkStatusViewModel.roomsInformationApiResponse.observe(this, PreviewCreateKostObserver(this, 6))
        viewModel.bbkStatusViewModel.bbkStatusModel.observe(this, PreviewCreateKostObserver(this, 7))
        viewModel.bbkStatusViewModel.isLoading.observe(this, PreviewCreateKostObserver(this, 0))
        viewModel.ownerSubmitFinalKostApiResponse.observe(this, PreviewCreateKostObserver(this, 1))
        viewModel.isSuccessSubmitData.observe(this, ObserverFunctionAdapter12(PreviewCreateKostActivityHandler(this, 3)))
        viewModel.isLoading.observe(this, PreviewCreateKostObserver(this, 3))
        viewModel.stepPreviewList.observe(this, PreviewCreateKostObserver(this, 4))
        viewModel.errorMessage.observe(this, PreviewCreateKostObserver(this, 5))
    }

    /**
     * Reads the maps flag from any returned data first, whatever the request or result code, then
     * routes by request code; 29, 31 and 32 act on any result code, 28 needs RESULT_OK or 38, and
     * the stage editor codes need RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data?.hasExtra(KEY_IS_ALREADY_SHOW_MAPS) == true) {
            viewModel.isAlreadyShowMaps = data.getBooleanExtra(KEY_IS_ALREADY_SHOW_MAPS, false)
        }
        // 28: BBK onboarding, 29: success screen, 30: success edit screen, 31/32: room allotment and price edit flows
        if (requestCode == 28 && (resultCode == Activity.RESULT_OK || resultCode == 38)) {
            // A finished onboarding is tracked as a creation from BBK, sending propertyId as both
            // the kost id and the property id.
            OwnerCreateKostTracker.trackCreateKostSuccessScreenViewed(
                context = this,
                kostId = viewModel.propertyId,
                propertyId = viewModel.propertyId,
                createdType = CreateKostTypeEnum.CREATE_FROM_BBK.trackerValue
            )
            // Result code 38 selects the dummy-submit success type, and RESULT_OK selects the
            // after-create type.
            val type = if (resultCode == 38) {
                RedirectionSuccessScreenEnum.AFTER_SUBMIT_DUMMY_MAMIPAY.value
            } else {
                RedirectionSuccessScreenEnum.AFTER_CREATE_KOST.value
            }
            startActivityForResult(
                SuccessScreenActivity.newIntent(this, type),
                29
            )
        } else if (requestCode == 29) {
            // Whatever the success screen returns, the session is marked as just created, the ads
            // refresh flag set by onStageSaved is cleared, and the preview closes with RESULT_OK.
            GlobalFlag.shouldRefreshOwnerKosAds = false
            DormeLorSession.isSuccesAfterCreateKos = true
            finishWithResult(Activity.RESULT_OK)
        } else if (requestCode == 30) {
            // Only RESULT_OK from the edit success screen closes the preview; any other result
            // leaves it open.
            if (resultCode == Activity.RESULT_OK) {
                GlobalFlag.shouldRefreshOwnerKosAds = false
                finishWithResult(Activity.RESULT_OK)
            }
        } else if (requestCode == 31 || requestCode == 32) {
            // The room allotment and price screens opened from the request 26 and 27 branches
            // close the preview on return, whatever their result code.
            finishWithResult(Activity.RESULT_OK)
        } else if (resultCode == Activity.RESULT_OK) {
            // A returned property id replaces the view model's one before the stage branch runs,
            // so onStageSaved and later intents use it; a missing extra keeps the old value.
            data?.takeIf { it.hasExtra(KEY_EXTRA_PROPERTY_ID) }?.apply {
                viewModel.propertyId = getIntExtra(KEY_EXTRA_PROPERTY_ID, 0)
            }
            // Request codes 21..27 come back from the stage editors
            when (requestCode) {
                21 -> {
                    // The room id is stored before onStageSaved, so the edit success intent built
                    // there already carries it.
                    data?.takeIf { it.hasExtra(KEY_EXTRA_ROOM_ID) }?.apply {
                        viewModel.roomId = getIntExtra(KEY_EXTRA_ROOM_ID, 0)
                    }
                    onStageSaved(PreviewStageNameEnum.STAGE_DATA_KOST.index)
                }
                22 -> onStageSaved(PreviewStageNameEnum.STAGE_ADDRESS.index)
                23 -> onStageSaved(PreviewStageNameEnum.STAGE_PHOTO_KOST.index)
                24 -> onStageSaved(PreviewStageNameEnum.STAGE_PHOTO_ROOM.index)
                25 -> onStageSaved(PreviewStageNameEnum.STAGE_FACILITIES.index)
                26 -> {
                    // In edit mode a true open-allotment extra sends the owner on to the room
                    // allotment screen for the current room; the stage is then not marked saved
                    // here, and the return arrives as 31 and closes the preview.
                    if (viewModel.isFromEdit
                        && data?.hasExtra(KEY_EXTRA_OPEN_ROOM_ALLOTMENT) == true
                        && data.getBooleanExtra(KEY_EXTRA_OPEN_ROOM_ALLOTMENT, false)
                    ) {
                        val intent = OwnerRoomAllotmentActivity.newIntent(
                            context = this,
                            roomId = viewModel.roomId,
                            isFromInputDataKost = true,
                            isFromEditKost = true
                        )
                        startActivityForResult(intent, 31)
                    } else {
                        onStageSaved(PreviewStageNameEnum.STAGE_ROOM_ALLOTMENT.index)
                    }
                }
                27 -> {
                    // Same pattern for the price editor: a true open-price extra in edit mode
                    // opens the room price screen with its room allotment button hidden, and the
                    // return arrives as 32.
                    if (viewModel.isFromEdit
                        && data?.hasExtra(KEY_EXTRA_OPEN_UPDATE_PRICE) == true
                        && data.getBooleanExtra(KEY_EXTRA_OPEN_UPDATE_PRICE, false)
                    ) {
                        val intent = OwnerRoomPriceActivity.newIntent(
                            context = this,
                            roomId = viewModel.roomId,
                            isShowButtonRoomAllotment = false
                        )
                        startActivityForResult(intent, 32)
                    } else {
                        onStageSaved(PreviewStageNameEnum.STAGE_PRICE.index)
                    }
                }
                else -> Unit
            }
        }
        // Called after this screen's own handling, so the base class and attached fragments still
        // receive every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Edit mode uses the default back handling and sets no result here; an untouched create
        // flow returns RESULT_CANCELED at once, and only changed data asks for confirmation.
        if (viewModel.isFromEdit) {
            super.onBackPressed()
            return
        }

        if (!viewModel.isDataChanged) {
            finishWithResult(Activity.RESULT_CANCELED)
            return
        }

        val confirmationDialog = BottomConfirmationWithImageView()
        val title = getString(com.dormelor.pay.R.string.title_warning_back_screen)
        val description = getString(R.string.msg_warning_back_preview_screen_without_submit)
        val positiveAction= getString(R.string.action_exit)
        val negativeAction = getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel)
        confirmationDialog.visible(
            supportFragmentManager,
            title,
            description,
            positiveAction,
            negativeAction,
            object : EventListener<Int> {
                override fun onEvent(value: Int?) {
                    // Only a VALUE_NO event closes the screen; any other value, including null,
                    // leaves the preview open.
                    if (value == BottomConfirmationWithImageView.VALUE_NO) {
                        // Opened from the choose property dialog: report 5491 instead of a plain cancel
                        if (intent.hasExtra("key_from_choose_property_dialog")) {
                            finishWithResult(ChoosePropertyDialog.RESULT_CREATE_KOST_DRAFTED)
                        } else finishWithResult(Activity.RESULT_CANCELED)
                    }
                }
            }
        )
        confirmationDialog.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
    }

    /**
     * Marks a stage complete, then either hands off to the edit success screen or stays and
     * reports the save. For example, saving the address stage in create mode sets isDataChanged,
     * shows a snackbar naming that stage and keeps the screen open, while in edit mode the success
     * screen receives stage + 1 and answers as request 30.
     */
    fun onStageSaved(stage: Int) {
        viewModel.updateCompleteStage(stage)
        if (viewModel.isFromEdit) {
            viewModel.updateCompleteStage(stage)

            val intent = SuccessEditKostActivity.newIntent(
                context = this,
                roomId = viewModel.roomId,
                propertyId = viewModel.propertyId,
                stage = stage + 1
            )
            startActivityForResult(intent, 30)
        } else {
            viewModel.isDataChanged = true
            // The stage name comes from previewStagesName looked up with the same stage index.
            showSnackbarMessage(getString(R.string.msg_success_save_stage, viewModel.previewStagesName[stage]))
            // Only the price stage of a new creation or a new-type duplicate sets the
            // scroll-to-bottom flag.
            if (stage == PreviewStageNameEnum.STAGE_PRICE.index && (viewModel.isCreateNew() || viewModel.isFromDuplicateNewType())) {
                viewModel.isNeedScrollToBottom = true
            }
        }

        // Runs in both modes: flags owner kos ads for refresh and stores the room id for the popup
        // check only once the address stage is complete; otherwise, or when roomId is null, it
        // stores -1.
        GlobalFlag.shouldRefreshOwnerKosAds = true
        DormeLorSession.checkPopupSinggahsiniRoomId =
            viewModel.roomId?.takeIf {
                viewModel.dataStages?.address?.complete == true
            } ?: -1
    }

    /**
     * Always attaches an empty Intent, so the caller gets non-null data with no extras.
     */
    fun finishWithResult(resultCode: Int) {
        setResult(resultCode, Intent())
        finish()
    }

    /**
     * Passes the room id as songId; the answer comes back as request 28 and, on RESULT_OK or 38,
     * leads to the success screen.
     */
    fun openBbkOnboarding() {
        startActivityForResult(
            OnBoardingAutoBbkActivity.newIntent(
                context = this,
                songId = viewModel.roomId,
                source = RedirectionSourceBookingEnum.CREATE_KOST.source,
                propertyId = viewModel.propertyId
            ),
            28
        )
    }

    /**
     * Rebuilds the terms by splitting the text on each link phrase and adding the phrase back
     * through addLinkText with an empty click action. Example: text "Read A and B." with linkText1
     * "A" and linkText2 "B" splits into "Read " and " and B."; the second part splits on "B" into
     * " and " and ".", giving "Read ", link A, " and ", link B, ".". If linkText1 is not in the
     * text, split returns the whole text, which is shown with the link phrase added after it;
     * parts after a second occurrence are dropped.
     */
    fun setupTermsText(tvTerms: TextView, data: TnCCreateKostModel) {
        if (!data.linkText1.isBlank()) {
            val splittedText =
                data.text.split(data.linkText1)
            val termsString = splittedText.getOrNull(0)
            if (termsString != null) {
                tvTerms.text = termsString
                tvTerms.addLinkText(data.linkText1) { }
            } else {
                tvTerms.text = data.text
                return
            }

            if (!data.linkText2.isBlank()) {
                // Only the text after the first link phrase is searched for the second one; when
                // there is no such text nothing more is appended.
                val termsString2 = splittedText.getOrNull(1)?.split(data.linkText2)
                if (termsString2 != null) {
                    val termsString21 = termsString2.getOrNull(0)
                    if (termsString21 != null) {
                        tvTerms.append(termsString21)
                        tvTerms.addLinkText(data.linkText2) { }
                    } else {
                        return
                    }

                    val termsString22 = termsString2.getOrNull(1)
                    if (termsString22 != null) {
                        tvTerms.append(termsString22)
                    }
                }
            } else {
                // With no second link phrase, the rest after the first phrase is appended as plain
                // text.
                val termsString22 = splittedText.getOrNull(1)
                if (termsString22 != null) {
                    tvTerms.append(termsString22)
                }
            }
        } else {
            tvTerms.text = data.text
        }
    }

    fun showSnackbarMessage(message: String) {
        binding.run {
            // Each call builds a fresh snackbar anchored to the coordinator layout and shows it
            // with a short duration.
            val snackbar = MamiSnackbarView(this@PreviewCreateKostActivity, coordinatorLayout)
            snackbar.setTitle(message)

            GeneralUtils.showSnackbar(snackbar, SnackbarDurationEnum.SHORT, false)
        }
    }

    fun showWarningCannotEditPhoto() {
        // Reads the popup title and subtitle as JSON from the remote config key; a blank value
        // shows nothing.
        val remoteConfig = RemoteConfig.getString("pro_photo_content_popup")
        if (remoteConfig.isBlank()) return
        try {
            val data = GSONManager.fromJson(remoteConfig, OwnerBookingPopupModel::class.java)

            // The dialog gets an empty positive label, a cancel label and a listener that ignores
            // every event, and its negative button is hidden after it is shown.
            BottomConfirmationWithImageView().apply {
                visible(
                    supportFragmentManager,
                    data.title,
                    data.subtitle,
                    "",
                    this@PreviewCreateKostActivity.getString(R.string.cancel),
                    object : EventListener<Int> {
                        override fun onEvent(value: Int?) {}
                    }
                )
                setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
                hideNegatifButton()
            }
        } catch (e: Exception) {
            // An invalid popup config shows no popup
        }
    }

    companion object {
        const val KEY_EXTRA_IS_DUPLICATE_NEW_TYPE: String = "key_extra_is_duplicate_new_type"
        const val KEY_EXTRA_CREATION_FLAG: String = "key_extra_creation_flag"
        const val KEY_EXTRA_PROPERTY_ID: String = "key_extra_property_id"
        const val KEY_EXTRA_OPEN_UPDATE_PRICE: String = "key_extra_open_edit_price"
        const val KEY_EXTRA_OPEN_ROOM_ALLOTMENT: String = "key_extra_open_room_allotment"

        const val KEY_EXTRA_IS_FROM_DUPLICATE: String = "key_extra_is_from_duplicate"
        const val KEY_EXTRA_PREVIEW_STAGES: String = "key_extra_preview_stages"
        const val KEY_EXTRA_IS_FROM_EDIT: String = "key_extra_is_edit"
        const val KEY_EXTRA_ROOM_ID: String = "key_extra_room_id"
        /**
         * Read only from returned result data in onActivityResult, never from the intent that
         * starts this screen.
         */
        const val KEY_IS_ALREADY_SHOW_MAPS: String = "key_extra_is_already_show_maps"

        /**
         * Always writes the three boolean flags, but adds the room id only when it is positive and
         * the stages only when they are non-null, so readers must treat those two extras as
         * optional; for example, a roomId of 0 or null leaves KEY_EXTRA_ROOM_ID absent.
         */
        @JvmStatic
        fun newIntent(
            context: Context?,
            roomId: Int? = null,
            previewStages: PreviewStagesModel? = null,
            isDuplicate: Boolean = false,
            isDuplicateNewType: Boolean = false,
            isFromEdit: Boolean = false
        ): Intent = Intent(context, PreviewCreateKostActivity::class.java).apply {
            putExtra(KEY_EXTRA_IS_FROM_DUPLICATE, isDuplicate)
            putExtra(KEY_EXTRA_IS_DUPLICATE_NEW_TYPE, isDuplicateNewType)
            putExtra(KEY_EXTRA_IS_FROM_EDIT, isFromEdit)

            if (roomId != null && roomId > 0) {
                putExtra(KEY_EXTRA_ROOM_ID, roomId)
            }
            if (previewStages != null) {
                putExtra(KEY_EXTRA_PREVIEW_STAGES, previewStages)
            }
        }
    }
}
