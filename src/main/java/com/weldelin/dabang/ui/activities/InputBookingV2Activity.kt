/*
 * Runs a two-step booking form as one activity that hosts two fragments in a pager the user cannot
 * swipe. Callers open it through startActivity, which packs the booking data into extras and
 * starts it for a result. The view model reads those extras, and its LiveData drives everything
 * shown here: the page index, the room detail and disclaimer, the tracking, and the draft-save
 * flow. Pressing back on the first page offers to save a draft. A successful draft post ends the
 * activity with KEY_DRAFT_RESULT, and any child result flagged IS_EXIT sends the user to
 * MainActivity.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityInputBookingV2Binding
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.models.DataBookingModel
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.fragments.FirstBookingFormFragment
import com.weldelin.dabang.ui.fragments.SecondBookingFormFragment
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.template.interfaces.Constants
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog
import com.dormelor.pay.ui.views.IncrementDecrementView
import com.dormelor.pay.ui.views.MamiButtonView
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.MamiToolbarView
import com.dormelor.pay.ui.views.SwipeLockableViewPager
import kotlin.math.abs

class InputBookingV2Activity : DabangActivity<ActivityInputBookingV2Binding, InputBookingViewModel>(
    InputBookingViewModel::class
), ViewPager.OnPageChangeListener {

    /**
     * Extra keys shared with callers, plus request and result codes: KEY_PREVIEW_CODE is the
     * request code used when starting this activity, and KEY_DRAFT_RESULT is the result code
     * returned after a draft is saved.
     */
    companion object {
        //Region Companion
        var EXTRA_BOOKING_DATA = "book_data"
        var EXTRA_IS_USER_TESTING = "extra_is_user_testing"
        var EXTRA_IS_MAMIROOMS = "extra_is_mamirooms"
        var EXTRA_BOOKING_DATA_TRACKING = "book_data_tracking"
        var EXTRA_VISIT_TRACKING = "visit_tracking"
        var EXTRA_SOURCE_PAGE = "source_page"
        var EXTRA_PREVIEW_DATA = "preview_data"
        var EXTRA_ROOM_ID_FACILITY = "room_id_facility"
        var KEY_PREVIEW_CODE = 63
        var KEY_DRAFT_RESULT = 64
        var EXTRA_FROM_EDIT_USER_BOOKING = "is_edit_user_booking"
        var EXTRA_GOLDPLUS_STATUS = "goldplus_status"
        //EndRegion

        //Region StartActivity
        fun startActivity(
                activity: Activity,
                bookingPostEntity: BookingPostEntity?,
                dataBookingModel: DataBookingModel?,
                isFromEditUserBooking: Boolean = false,
                idFacilities: ArrayList<Int>? = null,
                sourcePage: String? = null,
                gpStatus: String? = null,
                isUserTest: Boolean? = null,
                isMamirooms: Boolean? = null,
                trackParams: ArrayList<Pair<String?, Any?>?>
        ) {
            // The nullable Boolean arguments are stored boxed or as null, so a reader that uses
            // getBooleanExtra falls back to its default when null was passed.
            val intent = Intent(activity, InputBookingV2Activity::class.java)

            with(intent) {
                putExtra(EXTRA_BOOKING_DATA, bookingPostEntity)
                putExtra(EXTRA_FROM_EDIT_USER_BOOKING, isFromEditUserBooking)
                putExtra(EXTRA_BOOKING_DATA_TRACKING, dataBookingModel)
                putExtra(EXTRA_ROOM_ID_FACILITY, idFacilities)
                putExtra(EXTRA_VISIT_TRACKING, trackParams)
                putExtra(EXTRA_SOURCE_PAGE, sourcePage)
                putExtra(EXTRA_GOLDPLUS_STATUS, gpStatus)
                putExtra(EXTRA_IS_USER_TESTING, isUserTest)
                putExtra(EXTRA_IS_MAMIROOMS, isMamirooms)
            }

            // Starting for a result lets the caller get KEY_DRAFT_RESULT back in onActivityResult
            // as the resultCode.
            activity.startActivityForResult(intent, KEY_PREVIEW_CODE)
        }
        //EndRegion
    }

    //Region Private Property
    private var cancelConfirmationDialog: BottomConfirmationV3Dialog? = null
    //EndRegion

    //Region Public Property
    val fragments = arrayListOf<Fragment>(
          FirstBookingFormFragment(),
          SecondBookingFormFragment()
    )
    //EndRegion

    //Region Override Function
    override val layoutResource: Int = R.layout.activity_input_booking_v2

    override val bindingVariable: Int = 16

    override fun viewDidLoad() = with(binding) {
        // Exposes the activity to the layout's data binding.
        activity = this@InputBookingV2Activity

        // Observers are registered before the intent goes to the view model, so the values that
        // processIntent produces feed the observers below.
        observeViewModel()

        this@InputBookingV2Activity.viewModel.processIntent(intent)

        setupViewPager()
        // The step title for the first page is set here, because the pager reports onPageSelected
        // only when the page changes.
        setupToolbar(0)
        checkIntroductionTime()
        checkDraftBookingSource()
    }


    override fun onBackPressed() {
        // A null page number counts as the first page.
        val currentPage = viewModel.pageNumber.value ?: 0

        if (currentPage > 0) {
            onBackForm()
            return
        }

        when {
            // Back pressed while the confirmation is already showing falls through to the default
            // behaviour; otherwise a fresh confirmation dialog is shown.
            cancelConfirmationDialog?.isShowing() == true -> {
                super.onBackPressed()
            }
            else -> showCancelConfirmation()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the white loading overlay is visible, every key event is consumed, including back,
        // so the draft save cannot be interrupted.
        if (findViewById<MamiPayLoadingView>(R.id.whiteLoadingView).isVisible)
            return true

        return super.onKeyDown(keyCode, event)
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(currentPosition: Int) {
        // Reached whenever pageNumber moves the pager, so the toolbar step title follows the view
        // model's page.
        setupToolbar(currentPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result with IS_EXIT set to true, whatever its request or result code, clears the
        // stack down to MainActivity, asks it to show booking history and closes this form.
        if (data?.getBooleanExtra(Constants.IS_EXIT, false) == true) {
            val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                  or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_history_booking", true)
            startActivity(intent)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    //EndRegion

    //Region Private Function
    private fun showCancelConfirmation() = BottomConfirmationV3Dialog(this).apply {
        // The cancel button is labelled as saving a draft and the next button as continuing the
        // booking, so onCancel below is the save-draft path.
        setCancelView(getString(R.string.action_draft_save))
        setNextView(getString(R.string.action_continue_booking))

        setSubtitleView(getString(R.string.msg_booking_cancel_confirmation))
        setTitleView(getString(R.string.msg_question_booking_cancel))

        setEventListener(object : ConfirmationListener {
            // Shows the loading overlay and raises isValidateDraftBooking; the overlay is hidden
            // again when postDraftBookingApiResponse arrives in observeViewModel.
            override fun onCancel() = with(findViewById<MamiPayLoadingView>(R.id.whiteLoadingView)) {
                this.visibility = View.VISIBLE

                viewModel.isValidateDraftBooking.value = true
            }

            // Continuing the booking needs no action here.
            override fun onConfirm() = Unit
        })

        setOrientationCTAView(3)
    }.also { dialog ->
        cancelConfirmationDialog = dialog
        // A dialog is never shown on a finishing activity, because Android rejects windows whose
        // activity token is going away; isShown also keeps the same dialog from being shown twice.
        if (isFinishing.not()) {
            cancelConfirmationDialog?.let { if (it.isShown.not()) it.show() }
        }
    }

    private fun setupViewPager() = with(findViewById<SwipeLockableViewPager>(R.id.mainViewPager)) {
        // Paging by swipe is disabled, so pages change only through pageNumber, and this activity
        // receives the pager's page-change callbacks.
        this.adapter = MainPagerAdapter(supportFragmentManager, fragments)

        findViewById<SwipeLockableViewPager>(R.id.mainViewPager).setSwipePagingEnabled(false)

        findViewById<SwipeLockableViewPager>(R.id.mainViewPager).addOnPageChangeListener(this@InputBookingV2Activity)
    }

    private fun observeViewModel() = with(viewModel) {
        observeRoomBooking()

        checkoutApiResponse.observe(this@InputBookingV2Activity, Observer {
            it?.let(::handleCheckoutApiResponse)
        })

        // Changing currentItem makes the pager call onPageSelected, so one pageNumber update moves
        // the page, relabels the next button and refreshes the toolbar step title.
        pageNumber.observe(this@InputBookingV2Activity, Observer {
            it?.let { pageIndex ->
                with(findViewById<SwipeLockableViewPager>(R.id.mainViewPager)) {
                    this.currentItem = pageIndex

                    updateNextButtonText(pageIndex)
                }
            }
        })

        postDraftBookingApiResponse.observe(this@InputBookingV2Activity, Observer {
            it?.let {
                findViewById<MamiPayLoadingView>(R.id.whiteLoadingView).isVisible = false

                handlePostDraftBookingApiResponse(it)
            }
        })

        // A successful draft post is tracked as a cancel request, using the value text of
        // incrementDecrementView as a parameter, before the activity finishes with the draft
        // result code.
        postDraftBookingResponse.observe(this@InputBookingV2Activity, Observer {
            it?.let {
                findViewById<IncrementDecrementView>(R.id.incrementDecrementView).getCurrentValueTextView().let { valueView ->
                    CoreTracking.trackEvent(TrackingEvent.USER_BOOKING_CANCEL_PROCESS_REQUEST, viewModel.getUserBookingCancelProcessRequestEventParams(valueView))
                }

                finishWithDraftResult()
            }
        })

        observeRentDuration()
    }

    private fun updateNextButtonText(pageIndex: Int) = with(findViewById<MamiButtonView>(R.id.nextButton)) {
        // Page 0 says next; every later page leads to the booking preview.
        val buttonText = when (pageIndex) {
            0 -> getString(R.string.form_next_action)
            else -> getString(R.string.form_to_preview_booking)
        }

        setText(buttonText)
    }

    private fun finishWithDraftResult() = with(this) {
        // The custom result code 64 arrives as resultCode in the caller, with no data intent.
        setResult(KEY_DRAFT_RESULT)
        finish()
    }

    private fun updateDisclaimer(previewBookingLoaderEntity: PreviewBookingLoaderEntity) {
        val kosName = previewBookingLoaderEntity.room?.name ?: ""
        val kosCity = previewBookingLoaderEntity.room?.city ?: ""
        val kosProvince = previewBookingLoaderEntity.room?.province ?: ""
        // For example, name "Kos A", city "Depok" and province "Jawa Barat" give "Kos A, Depok
        // Jawa Barat"; a missing part becomes an empty string, which leaves only the separators.
        val kosFullLocationText = "$kosName, $kosCity $kosProvince"

        // 60 is the room facility id for couples
        val isCouple = with(viewModel.facRoomId) {
            contains(60)
        }

        // The couple text takes priority; otherwise the gender text uses the room's gender id, and
        // a missing gender defaults to 0.
        val disclaimerText = when (isCouple) {
            true -> String.format(
                  getString(R.string.msg_couple_disclaimer), kosFullLocationText
            )
            else -> {
                val kosGender = previewBookingLoaderEntity.room?.gender ?: 0

                getString(R.string.msg_gender_disclaimer, kosFullLocationText, MainViewModel.genderIdToLocalCamelCase(kosGender))
            }
        }

        with(viewModel) {
            // The disclaimer shows when the room is couple-only or not general-gender; with no
            // room data the isGeneralGender check is null, which is not false, so only the couple
            // case can show it.
            val isShowingDisclaimer = previewBookingLoaderEntity.room?.isGeneralGender() == false || isCouple

            isVisibleDisclaimerView.value = isShowingDisclaimer

            this.disclaimerText.value = disclaimerText
        }
    }

    /**
     * Passes rent-duration results to the view model, which handles them itself.
     */
    private fun observeRentDuration() = viewModel.rentDurationApiResponse.observe(this, Observer {
        it?.let(viewModel::handleRentCountApiResponse)
    })

    private fun observeRoomBooking() {
        viewModel.roomBookingApiResponse.observe(this, Observer {
            it?.let(viewModel::handleRoomBookingApiResponse)
        })

        viewModel.roomBookingResponse.observe(this, Observer {
            it?.let {
                // Each room detail response refreshes the disclaimer, adds the city, subdistrict,
                // source page and goldplus status to the visit parameters, then sends the visit
                // event with the full parameter map.
                updateDisclaimer(it.data)
                viewModel.trackParams.add(Pair("property_area_city", it.data.room?.city.orEmpty()))
                viewModel.trackParams.add(Pair("property_area_subdistrict", it.data.room?.subdistrict.orEmpty()))
                viewModel.trackParams.add(Pair("redirection_source", viewModel.sourcePage))
                viewModel.trackParams.add(Pair("goldplus_status", viewModel.goldplusStatus.orEmpty()))

                CoreTracking.trackEvent(TrackingEvent.VISIT_BOOKING_FORM_TRACKER, viewModel.getTrackParamsInHashMap())
            }
        })

        viewModel.bookingPostEntity.observe(this, Observer { entity ->
            when (entity) {
                // With no booking data the form cannot be filled, so the activity shows a toast
                // and closes.
                null -> {
                    this@InputBookingV2Activity.showToast("Data kosong, coba lagi!")
                    finish()
                }
                else -> with(entity) {
                    // When the form is not being reopened from the preview, room detail is fetched
                    // by roomId; when it is, the tenant fields are refilled from the entity.
                    if (viewModel.isFromPreviewBooking.not()) {
                        viewModel.getRoomDetailBooking(roomId)
                    } else {
                        fillTenantData(entity)
                    }

                    // The flag is cleared, so later emissions of the entity fetch room detail
                    // again.
                    viewModel.isFromPreviewBooking = false
                }
            }
        })

        viewModel.restartCodeFormBooking.observe(this, Observer {
            // Only the flash-sale-off code is handled: the source page becomes the flash sale page
            // and room detail reloads for the same room, or the activity closes if there is no
            // booking entity.
            if (it == InputBookingViewModel.KEY_FLASH_SALE_OFF) {
                viewModel.bookingPostEntity.value?.let { bookingPostEntity ->
                    viewModel.sourcePage = SourcePageBookingFormEnum.FLASH_SALE_PAGE.page

                    viewModel.getRoomDetailBooking(bookingPostEntity.roomId)
                } ?: run {
                    this@InputBookingV2Activity.showToast("Form data invalid ...")

                    finish()
                }
            }
        })
    }

    private fun fillTenantData(entity: BookingPostEntity) {
        // The gender is converted and then stripped of all spaces before it is stored as the local
        // gender.
        val localTenantGender = BookingPostEntity.convertGenderToBahasa(entity.contactGender).replace(" ", "")

        with(viewModel) {
            tenantJob.value = BookingPostEntity.convertJobToServerFormat(entity.contactJob)
            tenantDescription.value = entity.contactIntroduction
            tenantWorkPlace.value = entity.contactWorkPlace
            tenantName.value = entity.contactName
            tenantPhone.value = entity.contactPhone
            tenantLocalGender.value = localTenantGender
        }
    }

    private fun setupToolbar(pageIndex: Int) {
        with(findViewById<MamiToolbarView>(R.id.inputBookingToolbar)) {
            setOnBackPressed(this@InputBookingV2Activity::onBackPressed)
            showToolbarLineView(false)
        }

        // This listener is added on every call; it shows the title only when the bar is fully
        // collapsed. With totalScrollRange 200, an offset of -200 gives 200 - 200 == 0, so the
        // title shows, while an offset of -150 gives an empty title.
        findViewById<AppBarLayout>(R.id.inputBookingAppBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange

            val percentage = abs(verticalOffset) - maxScroll == 0

            // The app bar elevation is reset to the 0dp dimension on every offset change.
            ViewCompat.setElevation(findViewById<AppBarLayout>(R.id.inputBookingAppBar), resources.getDimension(R.dimen.dabang_0dp))

            val stateTitle = when {
                percentage -> getString(R.string.title_booking_form)
                else -> ""
            }

            findViewById<MamiToolbarView>(R.id.inputBookingToolbar).setTitle(stateTitle)
            findViewById<MamiToolbarView>(R.id.inputBookingToolbar).showToolbarLineView(false)
        })

        // A zero-based page index becomes the step number; for example, index 1 with two fragments
        // formats as step 2 of 2.
        val stepTitle = String.format(getString(R.string.title_format_booking_step), pageIndex + 1, fragments.size)

        findViewById<MamiToolbarView>(R.id.inputBookingToolbar).setStepTitle(stepTitle)
    }

    private fun checkIntroductionTime() {
        var introductionTimeMillis = dabangApp.sessionManager?.getTimeMillisIntroductionBookingForm() ?: 0L

        // A stored value of 0 means no introduction time is set, so the current time is saved and
        // read back.
        if (introductionTimeMillis == 0L) {
            dabangApp.sessionManager?.setTimeMillisIntroductionBookingForm(System.currentTimeMillis())

            introductionTimeMillis = dabangApp.sessionManager?.getTimeMillisIntroductionBookingForm() ?: 0L
        }

        // DateHelper decides whether enough hours have passed since the stored time, and the
        // result goes to isPassed24Hours.
        val isAlreadyPassed24Hours = DateHelper.isAlreadyHoursPassed(lastMillisTime = introductionTimeMillis)

        viewModel.isPassed24Hours.value = isAlreadyPassed24Hours

        if (isAlreadyPassed24Hours) {
            // Once the period has passed, the stored time is reset to 0, so the next opening
            // records a fresh time.
            dabangApp.sessionManager?.setTimeMillisIntroductionBookingForm(0)
        }
    }

    private fun checkDraftBookingSource() {
        // Users who arrive from the draft booking page get a snackbar, anchored to the pager,
        // about continuing their draft.
        if (viewModel.sourcePage == SourcePageBookingFormEnum.DRAFT_BOOKING_PAGE.page) {
            showSnackbar(getString(R.string.nsg_continue_kos_draft_booking))
        }
    }

    private fun showSnackbar(title: String) = with(MamiSnackbarView(this, findViewById<SwipeLockableViewPager>(R.id.mainViewPager))) {
        setTitle(title)
        show()
    }
    //EndRegion

    //Region Public Function
    fun onBackForm() = with(viewModel) {
        // For example, on page 1 the previous page is 0 and pageNumber moves the pager; on page 0
        // the result is -1, which goes to onBackPressed and shows the cancel confirmation.
        val previousPageNumber = getCurrentPageNumber() - 1

        when (previousPageNumber < 0) {
            true -> onBackPressed()
            else -> pageNumber.value = previousPageNumber
        }
    }

    fun onNextForm() {
        // Writes the current page index to idValidatingForm; a null page counts as 0, and any page
        // past 1 only logs in debug builds.
        when (viewModel.pageNumber.value ?: 0) {
            0 -> {
                viewModel.idValidatingForm.value = 0
            }
            1 -> {
                viewModel.idValidatingForm.value = 1
            }
            else -> logIfDebug("Check one twu")
        }
    }
    //EndRegion


}
