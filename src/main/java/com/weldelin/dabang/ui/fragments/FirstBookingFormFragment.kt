/*
 * Drives the first page of the booking form, where the tenant picks a rent type with a radio
 * group, a check-in date with a bottom calendar dialog and a duration with a stepper view, all
 * stored in the shared InputBookingViewModel. The radio group reports the chosen format key
 * through onEvent, which pushes rent count, duration and price requests to the view model.
 * Validation runs when the page becomes visible, when the booking post entity changes and when a
 * check-in date is set. A result of 0 on idValidatingForm starts the checkout request. The
 * checkout response is then stored on the post entity and the page number is advanced. The
 * visibleFragment flag keeps this page from validating or prefilling while it is off screen.
 */
package com.weldelin.dabang.ui.fragments

import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.FragmentFirstBookingFormBinding
import com.weldelin.dabang.entities.CheckOutEntity
import com.weldelin.dabang.entities.RentCountTypeEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.TrackingHelper
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.views.BookingDateBottomDialog
import com.weldelin.dabang.views.CalendarBookingDialog
import com.weldelin.template.app.SessionManager
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.helpers.convertStringToDateFormat
import com.dormelor.pay.interfaces.EventListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.android.synthetic.main.fragment_first_booking_form.*
import java.util.Calendar

class FirstBookingFormFragment :
    DabangFragment<FragmentFirstBookingFormBinding, InputBookingViewModel>(InputBookingViewModel::class),
    EventListener<String> {

    override val layoutResource: Int
        get() = R.layout.fragment_first_booking_form

    override val bindingVariable: Int
        get() = 16

    var price: Int? = 0
    /**
     * Mirrors the last value given to setUserVisibleHint and gates revalidation and the check-in
     * prefill in the observers.
     */
    private var visibleFragment: Boolean = false

    /**
     * Observers are registered before the radio group listener is set, so a selection already
     * finds its LiveData observed; setting binding.fragment exposes this fragment to the layout
     * binding.
     */
    override fun viewDidLoad() {
        binding.fragment = this
        observeViewModel()
        rentPriceRadioGroup.clickListener = this
    }

    /**
     * A null key returns before anything changes, while any other key updates rent count and
     * duration with the same entity, requests the rent count booking and the rent type price, and
     * raises the loading flag.
     */
    override fun onEvent(data: String?) {
        // data is the format key of the selected rent type
        val duration = data ?: return
        viewModel.currentDurationFormat.value = data

        val previewResponse = viewModel.roomBookingResponse.value
        val rentCountLabel = previewResponse?.data?.room?.rentCountType
            ?.filter { it.format == duration }
            ?.getOrNull(0)?.label ?: ""

        val rentCountDetail =
            RentCountTypeEntity(
                label = rentCountLabel,
                format = duration
            )

        viewModel.updateRentCount(rentTypeEntity = rentCountDetail)
        viewModel.updateDuration(rentTypeEntity = rentCountDetail)
        viewModel.getRentCountBooking(data)
        viewModel.setRentTypePrice(data)
        viewModel.isLoading.value = true


    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The flag is stored before validating so observers that fire during validation see the
        // current visibility.
        visibleFragment = isVisibleToUser
        if (isVisibleToUser) {
            // The pager shows the first page before it attaches it, when the view model (taken from
            // the activity) cannot be had yet and throws; it is swallowed so that showing the page cannot crash.
            try {
                viewModel.validatingModelForm1()
            } catch (e: IllegalStateException) {
                logIfDebug("Catch here")
            }
        }
    }

    private fun observeViewModel() {
        viewModel.idValidatingForm.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            // Only 0 starts the checkout; every other non-null value is ignored here.
            if (it == 0) validateAndCheckout()


        })

        viewModel.checkoutResponse.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            viewModel.bookingPostEntity.value?.checkout = it.data
            // Moves to the page after the current one, e.g. from page 0 to page 1, once checkout
            // data arrives.
            viewModel.pageNumber.value = viewModel.getCurrentPageNumber() + 1
        })

        viewModel.bookingPostEntity.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // Every change of the post entity is revalidated, but only while this page is the
            // visible one.
            if (visibleFragment) viewModel.validatingModelForm1()
        })

        viewModel.isLoadedRoomBookingResponse.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            val previewResponse = viewModel.roomBookingResponse.value
            // The draft's check-in comes in the server date format and is converted to the
            // calendar dialog's format; the session value is used as stored.
            val checkinFirstCall = previewResponse?.data?.draft?.checkin.orEmpty()


            // Use the draft's check-in date, otherwise the one saved in the session
            val snapshotDate = if (checkinFirstCall.isBlank()) {
                dabangApp.sessionManager?.checkinDateBookingForm ?: ""
            } else {
                DateHelper.convertDateFormat(
                    checkinFirstCall,
                    DateHelper.ARG_DATE_FORMAT_SERVER,
                    CalendarBookingDialog.ARG_CALENDAR_FORMAT
                )

            }


            val isPassed24 = viewModel.isPassed24Hours.value

            // The prefill needs isPassed24Hours to be exactly false, so a null flag skips it just
            // as true does.
            if (isPassed24 == false && visibleFragment && snapshotDate.isNotBlank()) {
                snapshotDate.let {
                    updateCheckinDate(it)
                }
            }

        })

        viewModel.isValidateDraftBooking.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            if (it) {

                // Copies the stepper's index position as the duration before the draft is posted;
                // a false flag posts nothing.
                viewModel.bookingPostEntity.value?.duration =
                    incrementDecrementView.indexPosition.toString()

                viewModel.postCreateDraftBooking()
            }
        })

        viewModel.roomBookingResponse.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            // Select the rent type radio of the draft once the room data has arrived
            Handler().postDelayed(
                {
                    // Runs 700 ms after each non-null room response, on the Handler of the
                    // observing thread.
                    selectPriceTypeRadio()
                }, 700L
            )

        })
    }

    /**
     * Checks the rent type first and the check-in second, and each failure shows a toast and
     * returns before any request or tracking. On success the stepper index and its label are
     * written to the post entity.
     */
    private fun validateAndCheckout() {
        //If price is not selected
        val currentDurationFormat = viewModel.currentDurationFormat.value ?: ""
        val checkIn = viewModel.bookingPostEntity.value?.checkin
        val duration = incrementDecrementView.indexPosition

        if (currentDurationFormat.isBlank()) {
            Toast.makeText(
                requireActivity(),
                "Silahkan pilih tipe harga terlebih dahulu", Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (checkIn.isNullOrBlank()) {
            Toast.makeText(
                requireActivity(),
                "Silahkan tentukan waktu mulai ngekos", Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            // Set the duration for the booking post entity
            viewModel.bookingPostEntity.value?.duration =
                incrementDecrementView.indexPosition.toString()
            viewModel.bookingPostEntity.value?.durationLabel =
                incrementDecrementView.getCurrentValueTextView()
        }

        // The duration is the stepper index as text, e.g. index 3 gives "3"; the rent count type
        // comes from viewModel.rentFormat, not from currentDurationFormat.
        val checkoutParam = CheckOutEntity(
            checkinDate = checkIn, duration = duration.toString(),
            rentCountType = viewModel.rentFormat
        )
        viewModel.getCheckOutBooking(checkoutParam)
        // Tracking fires as soon as the request is issued, not after the checkout response
        // arrives.
        trackConfirmDuration()
    }

    private fun trackConfirmDuration() {
        // Without a loaded room response nothing is tracked, and priceType is left unchanged.
        val previewResponse = viewModel.roomBookingResponse.value ?: return
        val roomEntity = previewResponse.data.room

        // The server-format check-in is reformatted to "dd MMM yyyy" and then converted to ISO
        // 8601 for the event parameter.
        val dateEnter =
            convertStringToDateFormat(
                DateHelper.ARG_DATE_FORMAT_SERVER,
                "dd MMM yyyy",
                viewModel.bookingPostEntity.value?.checkin
            )

        val entryDateISO8601 = dateEnter.convertDateToISO8601()
        val duration = incrementDecrementView.indexPosition
        val getGender = dabangApp.sessionManager.idGenderUser
        val userGender = MainViewModel.genderIdToLocalCamelCase(getGender)
        val roomId = viewModel.bookingPostEntity.value?.roomId
        val rentType = viewModel.bookingPostEntity.value?.rentCountType

        val rentTypeIndicator = InputBookingViewModel.generateDurationTypeToLocale(rentType)
        // decapitalize lowercases only the first character, so a label such as "Monthly" becomes
        // "monthly".
        viewModel.priceType.value = rentTypeIndicator.decapitalize()

        val params =
            com.weldelin.dabang.feature.base.trackers.TrackingHelper.generateDefaultTrackParam(
                userId = dabangApp.sessionManager.userId,
                propertyId = roomId,
                propertyName = roomEntity?.name,
                tenantGender = userGender,
                city = roomEntity?.city,
                subdistrict = roomEntity?.subdistrict
            ).toMap(HashMap<String, Any?>())

        var facebookParam = FacebookParam()
        // A null roomId becomes the text "null" here.
        facebookParam.contentId = roomId.toString()
        facebookParam.price = roomEntity?.priceTitleFormat?.priceInt?.toDouble()
        FacebookTracker.trackInitiatedCheckout(facebookParam)

        // The Facebook event above is sent regardless, while the core tracking event and its debug
        // log need an attached context.
        context?.let { ctx ->
            params["booking_checkin_time"] = entryDateISO8601
            params["booking_periode"] = duration.toString()
            params["property_rent_type"] = rentTypeIndicator
            params["goldplus_status"] = viewModel.goldplusStatus
            params["is_user_testing"] = viewModel.isUserTesting
            ctx.logIfDebug("Param confirm duration $params")
            CoreTracking.trackEvent(
                TrackingEvent.USER_CONFIRM_DURATION_BOOKING,
                params
            )
        }
    }

    /**
     * Both the draft prefill and the calendar dialog set the date through here, and the session
     * copy written last is what the prefill falls back to when a draft has no check-in.
     */
    private fun updateCheckinDate(dateBegin: String) {
        dateEditText.setText(dateBegin)
        viewModel.updateCheckIn(date = dateBegin)
        viewModel.validatingModelForm1()

        // save to session
        val sessionManager: SessionManager? = dabangApp.sessionManager
        sessionManager?.checkinDateBookingForm = dateBegin
    }

    // Checks the rent price radio that matches the price type saved in the draft session
    private fun selectPriceTypeRadio() {
        val priceType = viewModel.priceTypeDraftSession
        // Any key not listed, null included, falls back to the monthly radio button.
        val selectedPrice = when (priceType) {
            RentBookingType.QUARTERLY.key -> {
                quarterlyRadioButton
            }
            RentBookingType.SEMIANNUALLY.key -> {
                semiannuallyRadioButton
            }
            RentBookingType.YEARLY.key -> {
                yearlyRadioButton
            }
            RentBookingType.WEEKLY.key -> {
                weeklyRadioButton
            }
            else -> {
                //default selection is monthlyRadioButton
                monthlyRadioButton
            }
        }

        // The draft's own key is passed even when the monthly fallback was chosen.
        selectedPrice?.checkedSelectedKey(key = priceType, view = selectedPrice)
    }

    /**
     * A count of 0, or a detached context, gives the dash text; other counts are formatted, e.g. 2
     * fills msg_available_room_format with 2.
     */
    fun getAvailableCount(roomCount: Int): String =
        if (roomCount == 0) getString(R.string.title_dash)
        else context?.getString(R.string.msg_available_room_format, roomCount)
            ?: getString(R.string.title_dash)

    fun openCalendarView() {
        // A date confirmed in the dialog goes through updateCheckinDate, which validates the form
        // and saves the date to the session.
        val calendarDialog = BookingDateBottomDialog().apply {
            // The page's activity: inside apply, a bare requireActivity() is the unshown dialog's own.
            showDialogNow(this@FirstBookingFormFragment.requireActivity().supportFragmentManager)
            setOnDateChanged()
            alterButtonText(context?.getString(R.string.action_choose).toString())
            setAlternateButtonClickListener {
                updateCheckinDate(it)
            }
            // A null or non-positive maximum becomes 0, while 6 stays 6.
            setMaxMonth(viewModel.maxMonthCheckIn.value?.takeIf { it > 0 } ?: 0)
            setupCalendarView()
            commitView()
        }

        // A stored non-blank check-in is preselected in the dialog, and a null or blank one makes
        // the dialog warn that no date is selected.
        viewModel.bookingPostEntity.value?.checkin
            ?.takeIf { it.isNotBlank() }
            ?.let { checkin ->
                val calendar = DateHelper.getCalendarDateServer(checkin)
                // Calendar months and CalendarDay.from's months are both zero-based; a check-in in
                // March gives Calendar.MONTH 2 and CalendarDay month 2.
                val calendarDay =
                    CalendarDay.from(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

                calendarDialog.selectedDate(calendarDay)
            } ?: run { calendarDialog.warnUnselectedDate() }
    }

}
