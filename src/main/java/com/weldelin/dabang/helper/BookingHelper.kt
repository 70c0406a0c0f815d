/*
 * Decides what happens when the user taps the booking button for a room, and sends them to a
 * dialog, the login page or the booking form. setupActionClickBooking stores the source page, the
 * booking model and a tenant gender id, tracks the click, then runs ordered checks before calling
 * proceedWithBooking. proceedWithBooking picks one of three paths: a gender confirmation sheet, a
 * check-in date dialog, or starting InputBookingV2Activity. The date dialog also ends by starting
 * that activity. The later steps read the fields that setupActionClickBooking writes, so it must
 * run first.
 */
package com.weldelin.dabang.helper

import android.content.Intent
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.enums.FirebaseEventEnum
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.enums.PropertyTypeEnum
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.ClickBookingModel
import com.weldelin.dabang.models.DataBookingModel
import com.weldelin.dabang.trackers.AfterNightValidationTracker
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.views.AlreadyBookingDialog
import com.weldelin.dabang.views.BookingDateBottomDialog
import com.weldelin.dabang.views.CalendarBookingDialog
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog
import com.dormelor.pay.ui.views.SingleCTABottomSheetDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import org.koin.ext.isInt

/**
 * The activity is used for every dialog, intent and string lookup. The room is nullable: with a
 * null room, setupActionClickBooking only updates the fields and shows nothing.
 */
class BookingHelper(var activity: AppCompatActivity,
                    val roomEntity: RoomMetaEntity?,
                    val redirectionSourceEnum: RedirectionSourceEnum? = null
) {
    /**
     * Read once at construction; roomEntity is a val, so this stays equal to the room's own id.
     */
    val roomId = roomEntity?.roomId
    /**
     * Stays KEY_DETAIL_PAGE until setupActionClickBooking replaces it. proceedWithBooking checks
     * it to decide whether the date dialog is offered.
     */
    private var sourcePage: SourcePageBookingFormEnum = SourcePageBookingFormEnum.KEY_DETAIL_PAGE
    /**
     * Recomputed on each setupActionClickBooking call. While it is UNDEFINED, booking is blocked
     * and the user is asked to edit their profile instead.
     */
    var tenantGenderId = GenderKey.UNDEFINED.id
    private var bookingModel: DataBookingModel? = null
    var isFromBookingPaymentEstimation = false
    val dabangApp: DabangApp

    /**
     * Fails fast with IllegalArgumentException when the host's Application is not a DabangApp.
     * Every later use of dabangApp can then rely on that type.
     */
    init {
        if (activity.application is DabangApp) {
            dabangApp = activity.application as DabangApp
        } else {
            throw IllegalArgumentException("Can't be cast to DabangApp")
        }
    }

    fun setupActionClickBooking(
        sourcePage: SourcePageBookingFormEnum,
        dataBookingModel: DataBookingModel?,
        userBooking: UserEntity? = null,
        levelInfo: String? = null,
        isFromBookingPaymentEstimation: Boolean = false
    ) {
        this.sourcePage = sourcePage
        this.bookingModel = dataBookingModel
        this.isFromBookingPaymentEstimation = isFromBookingPaymentEstimation
        // A non-numeric gender is mapped by its English name, and a numeric string is parsed. A
        // user with no gender, or no user at all, gives UNDEFINED. For example, "2" becomes 2,
        // while a word such as "female" goes through genderEnglishToId.
        tenantGenderId = if (userBooking != null && userBooking.gender != null && !userBooking.gender!!.isInt()) {
            MainViewModel.genderEnglishToId(userBooking.gender)
        } else if (userBooking != null) {
            userBooking.gender?.toInt() ?: GenderKey.UNDEFINED.id
        } else {
            GenderKey.UNDEFINED.id
        }
        // With a null room, nothing is tracked or shown.
        if (roomEntity != null) {
            // The click is tracked before the login check, so taps from logged-out users are
            // counted too. trackClickBooking nulls the user-specific fields in that case.
            trackClickBooking()
            // The checks run in this order: not logged in opens login; isEnableBook == false shows
            // the problem dialog; an active booking shows the stop dialog; alreadyBooked asks to
            // finish the previous booking; an undefined gender asks for a profile edit; otherwise
            // booking proceeds. A null isEnableBook counts as bookable.
            if (DormeLorSession.isLoggedInUser) {
                if (roomEntity.isEnableBook == false) {
                    showAlreadyBookingDialog()
                } else {
                    if (!roomEntity.roomActiveBooking.isNullOrBlank()) {
                        // The roomActiveBooking text is passed as the roomName that the stop
                        // dialog formats into its subtitle. The lambda runs only when the user
                        // confirms.
                        openStopDialogActiveBooking(roomEntity.roomActiveBooking) {
                            // CLEAR_TOP with NEW_TASK brings an existing MainActivity forward and
                            // removes the activities above it. The extra asks it to show the
                            // booking history.
                            val i = Intent(activity, MainActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            i.putExtra("extra_history_booking", true)
                            activity.startActivity(i)
                        }
                    } else if (roomEntity.alreadyBooked == true) {
                        showFinishPreviousBookingDialog()
                    } else if (tenantGenderId == GenderKey.UNDEFINED.id) {
                        val title = activity.getString(R.string.title_gender_not_set_yet) ?: ""
                        val body = activity.getString(R.string.msg_gender_not_set_yet) ?: ""
                        val textButton = activity.getString(R.string.edit_profile) ?: ""

                        SingleCTABottomSheetDialog()
                            .show(activity.supportFragmentManager)
                            .setTitle(title, Gravity.CENTER)
                            .setSubTitle(body, Gravity.CENTER)
                            .setConfirmButton(textButton)
                            .setButtonListener {
                                val toNext = Intent(activity, EditProfileActivity::class.java)
                                // Uses request code 10, the same code openLoginPage passes for
                                // login.
                                activity.startActivityForResult(toNext, 10)
                            }
                    } else {
                        proceedWithBooking(levelInfo)
                    }
                }
            } else {
                openLoginPage()
            }
        }
    }

    private fun openLoginPage() {
        // Opens login with the BOOKING parameter and request code 10. The host activity receives
        // the result.
        LoginManagerDabang.openLoginPage(activity, LoginParamEnum.BOOKING, 10)
    }

    private fun showAlreadyBookingDialog() {
        val dialog = AlreadyBookingDialog(activity)
        val title = activity.getString(R.string.msg_problem_booking)
        val titleButton = activity.getString(R.string.title_oke)
        // No listener is passed, so nothing in this class reacts to the user's choice.
        // showFinishPreviousBookingDialog, by contrast, navigates.
        dialog.createDialog(title, titleButton, false)
    }

    private fun showFinishPreviousBookingDialog() {
        val dialog = AlreadyBookingDialog(activity)
        val title = activity.getString(R.string.title_finish_previous_booking)
        val titleButton = activity.getString(R.string.msg_cancel)
        dialog.createDialog(title, titleButton, false, object : EventListener<Int> {
            override fun onEvent(value: Int) {
                // Only ARG_OK navigates. Any other value is ignored. The draft extra is false, so
                // the non-draft history is requested.
                if (value == AlreadyBookingDialog.ARG_OK) {
                    val i = Intent(activity, MainActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    i.putExtra("extra_history_booking", true)
                    i.putExtra("extra_history_draft_booking", false)
                    activity.startActivity(i)
                }
            }
        })
    }

    private fun proceedWithBooking(levelInfo: String?) {
        // The room's gender as an id, or null when the room has none.
        val genderOwner = roomEntity?.gender?.toInt()
        val maritalStatus = dabangApp.sessionManager?.maritalStatusUser
        // true when the room lists the facility with id 60
        val areRoomSpecTheSame = roomEntity?.facRoomIcon?.any { it?.id == 60 }
        // The confirmation is needed when the tenant gender is set and either the room gender is
        // unknown or the two differ.
        val needShowGenderConfirmation = tenantGenderId > GenderKey.UNDEFINED.id &&
            (genderOwner == null || tenantGenderId != genderOwner)
        // MIX rooms skip the sheet. For example, a tenant id that differs from a non-MIX room id
        // shows the sheet and ends the flow here. A matching id, or a MIX room, falls through to
        // the date dialog or the booking form.
        if ((genderOwner == null || genderOwner != GenderKey.MIX.id) && needShowGenderConfirmation) {
            val genderConfirmationBottomSheet = SingleCTABottomSheetDialog.newInstance(
                tenantGenderId,
                genderOwner,
                maritalStatus,
                areRoomSpecTheSame
            )
            // roomGenderKos falls back to 0 when the room has no gender.
            val trackParam = TrackingHelper.generateDefaultTrackParam(
                dabangApp.sessionManager.userId,
                roomId,
                roomEntity?.roomName,
                genderRoomSelected = MainViewModel.genderIdToLocalCamelCase(tenantGenderId),
                roomGenderKos = MainViewModel.genderIdToGenderKos(roomEntity?.gender?.toInt() ?: 0)
            )
            dabangApp.trackingHelper?.trackGenderPopUpBooking(trackParam)
            genderConfirmationBottomSheet.show(activity.supportFragmentManager)
        } else if (roomEntity?.isBookingWithCalendar == true &&
            sourcePage.page.contains(SourcePageBookingFormEnum.KEY_DETAIL_PAGE.page)
        ) {
            // Reached only when calendar booking is enabled and the source page text contains the
            // detail page key. This is a substring match, not equality.
            openBookingDateDialog(levelInfo)
        } else {
            startInputBookingActivity(levelInfo)
        }
    }

    private fun openBookingDateDialog(levelInfo: String?) {
        val updatedAt: String?
        val formattedUpdatedAt: String?
        updatedAt = roomEntity?.updatedAt?.replace(activity.getString(R.string.title_dot), "")
        // The title_dot text is removed before the ISO 8601 conversion. Any exception gives null,
        // so the trackers below still run with a null date.
        formattedUpdatedAt =
            try {
                convertDateToISO8601(updatedAt)
            } catch (exception: Exception) {
                null
            }
        val calendarDialog = BookingDateBottomDialog()
        // The dialog is shown before it is configured. setupCalendarView and commitView run only
        // after the listeners, the max month and the warning alert are set.
        calendarDialog.showDialogNow(activity.supportFragmentManager)
        // Each picked date is saved in the session and tracked. The saved value is read back below
        // to preselect the date the next time the dialog opens.
        calendarDialog.setOnDateChanged { checkInString ->
            dabangApp.sessionManager?.setCheckinDateBookingForm(checkInString)
            CoreTracking.trackEvent("[User] Booking - Click Booking on Datepicker", buildPropertyTrackMap(checkInString))
        }
        calendarDialog.setBookingClickListener {
            // Facebook add-to-cart is skipped when the redirection source is the property detail
            // page. The booking form still opens either way.
            if (redirectionSourceEnum != RedirectionSourceEnum.PROPERTY_DETAIL_PAGE)
                trackFacebookAddToCart()
            startInputBookingActivity(levelInfo)
        }

        // Applied only for a positive value. A null or 0 leaves the dialog's own limit.
        roomEntity?.maxMonthCheckIn?.takeIf { it > 0 }?.let {
            calendarDialog.setMaxMonth(it)
        }
        calendarDialog.setupWarningAlertView(
            isValidate = roomEntity?.bookingTimeRestrictionActive,
            startDate = roomEntity?.availableBookingTimeStart,
            endDate = roomEntity?.availableBookingTimeEnd,
            onShowingAlert = {
                if (it) {
                    // Tracked only when the alert is actually shown.
                    AfterNightValidationTracker.trackTimeWarning(
                        "property_detail",
                        dabangApp.sessionManager.userId,
                        MainViewModel.genderIdToLocalCamelCase(tenantGenderId),
                        dabangApp.sessionManager.nameUser,
                        roomEntity?.roomName,
                        formattedUpdatedAt,
                        roomEntity?.roomId,
                        PropertyTypeEnum.KOST.lowerCase,
                        roomEntity?.city,
                        roomEntity?.subdistrict,
                        levelInfo,
                        roomEntity?.isMamirooms
                    )
                }
            }
        )
        calendarDialog.setupCalendarView()
        calendarDialog.commitView()

        val checkinDate = dabangApp.sessionManager?.checkinDateBookingForm
        // A null or blank saved date asks the dialog to warn that no date is selected, instead of
        // preselecting one.
        if (checkinDate != null && checkinDate.isNotBlank()) {
            // Calendar months and CalendarDay's are both zero-based, so the month passes as is.
            // For example, MONTH 0 is January in both.
            val calendarDate = DateHelper.getCalendarDateServer(DateHelper.convertDateServer(checkinDate))
            calendarDialog.selectedDate(
                CalendarDay.from(
                    calendarDate[Calendar.YEAR],
                    calendarDate[Calendar.MONTH],
                    calendarDate[Calendar.DAY_OF_MONTH]
                )
            )
        } else {
            calendarDialog.warnUnselectedDate()
        }

        // Tracked every time the dialog opens. formattedUpdatedAt may be null here.
        AfterNightValidationTracker.trackCalendarViewed(
            "property_detail",
            dabangApp.sessionManager.userId,
            MainViewModel.genderIdToLocalCamelCase(tenantGenderId),
            dabangApp.sessionManager.nameUser,
            roomEntity?.roomName,
            formattedUpdatedAt,
            roomEntity?.roomId,
            PropertyTypeEnum.KOST.lowerCase,
            roomEntity?.city,
            roomEntity?.subdistrict,
            levelInfo,
            roomEntity?.isMamirooms
        )
    }

    /**
     * Builds the properties for the datepicker click event. The check-in text is converted from
     * the calendar dialog's format into a timestamp pattern with milliseconds and a zone offset.
     */
    private fun buildPropertyTrackMap(checkinDate: String?): HashMap<String, Any?> {
        val trackParam = HashMap<String, Any?>()
        trackParam["property_type"] = "kost"
        trackParam["property_id"] = roomId
        trackParam["interface"] = "mobile-android"
        trackParam["property_city"] = roomEntity?.city
        trackParam["property_subdistrict"] = roomEntity?.subdistrict
        trackParam["property_name"] = roomEntity?.roomName
        trackParam["property_monthly_price"] = roomEntity?.priceTitleFormats?.priceMonthly?.priceInt
        trackParam["tenant_name"] = dabangApp.sessionManager.nameUser
        trackParam["booking_checkin_time"] = DateHelper.convertDateFormat(
            dateString = checkinDate,
            patternFrom = CalendarBookingDialog.ARG_CALENDAR_FORMAT,
            patternTo = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        )
        trackParam["goldplus_status"] = roomEntity?.goldplusStatus
        return trackParam
    }

    private fun startInputBookingActivity(levelInfo: String?) {
        // Facility ids of the room. Null entries are dropped before the list is copied into an
        // ArrayList, and a null room gives a null list.
        val facIds = roomEntity?.facRoomIcon?.map { it?.id }
        val genderSelected = MainViewModel.genderIdToLocalCamelCase(tenantGenderId)
        val updatedAt = roomEntity?.updatedAt?.replace(activity.getString(R.string.title_dot), "")
        // propertyAge falls back to "-" when the conversion returns an empty string.
        val trackParam =
            TrackingHelper.generateDefaultTrackParam(
                dabangApp.sessionManager.userId,
                roomId,
                roomEntity?.roomName,
                propertyAge = convertDateToISO8601(updatedAt).ifEmpty { "-" },
                genderRoomSelected = genderSelected
            )

        // A new BookingPostEntity carries only roomId. bookingModel comes from the last
        // setupActionClickBooking call and may be null.
        InputBookingV2Activity.startActivity(
            activity,
            BookingPostEntity(roomId = roomId),
            bookingModel,
            false,
            facIds?.filterNotNull()?.let { ArrayList(it) },
            sourcePage.page,
            levelInfo,
            roomEntity?.isBookingWithCalendar,
            roomEntity?.isMamirooms,
            trackParam
        )
    }

    private fun trackFacebookAddToCart() {
        val param = FacebookParam()
        param.contentId = roomEntity?.roomId?.toString()
        // The current price, not the monthly one, is sent as a Double.
        param.price = roomEntity?.priceTitleFormats?.currentPriceEntity?.priceInt?.toDouble()
        // The literal "an" is appended to the rent unit. A null unit leaves the price type null.
        param.priceType = roomEntity?.priceTitleFormats?.currentPriceEntity?.rentTypeUnit?.plus("an")
        param.city = roomEntity?.city
        param.region = roomEntity?.subdistrict
        FacebookTracker.trackAddToCart(param)
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    private fun trackClickBooking() {
        // Gender label for the tracking model, derived from the id computed in
        // setupActionClickBooking.
        val tenantGender = MainViewModel.genderIdToLocalCamelCase(tenantGenderId)
        if (roomEntity != null) {
            // When logged out, tenantName, ownerId and isOwner are null and isLogin is false. The
            // money-back guarantee flag depends on a badge key read from remote config.
            val dataModel = ClickBookingModel(
                propertyType = PropertyTypeEnum.KOST.lowerCase,
                propertyId = roomEntity.roomId,
                propertyCity = roomEntity.city,
                propertySubdistrict = roomEntity.subdistrict,
                propertyName = roomEntity.roomName,
                propertyMonthlyPrice = roomEntity.priceTitleFormats?.priceMonthly?.priceInt,
                tenantName = if (!dabangApp.isLoggedIn) {
                    null
                } else {
                    dabangApp.sessionManager.nameUser
                },
                isMamirooms = roomEntity.isMamirooms,
                isPremium = roomEntity.isPremiumOwner,
                isMoneyBackGuarantee = roomEntity.isMoneyBackGuarantee(dabangApp.remoteConfig.getString("badge_money_back_guarantee_key")),
                propertyChecker = roomEntity.isMamiChecker(),
                isPromoted = roomEntity.isPromoted,
                redirectionSource = redirectionSourceEnum?.source,
                ownerId = if (dabangApp.isLoggedIn) {
                    dabangApp.sessionManager.ownerId
                } else {
                    null
                },
                isLogin = dabangApp.isLoggedIn,
                isOwner = if (dabangApp.isLoggedIn) {
                    dabangApp.isLoggedInOwner
                } else {
                    null
                },
                goldplusStatus = roomEntity.goldplusStatus,
                isFlashSale = roomEntity.isFlashSale
            )
            // Every click model is marked as user testing before it is sent.
            dataModel.setIsUserTesting(true)
            dataModel.tenantGender = tenantGender

            dabangApp.trackingHelper?.trackUserClickBooking(dataModel)
            // The same click also goes to Firebase, tagged with the host activity's simple class
            // name.
            dabangApp.sendNewEventToFirebase(FirebaseEventEnum.CLICK_BOOKING.event, activity::class.java.simpleName, FirebaseEventEnum.CLICK_BOOKING.itemName)
        }
    }

    /**
     * The callback runs only on confirm. Cancelling closes the dialog with no action.
     */
    private fun openStopDialogActiveBooking(roomName: String?, function: () -> Unit) {
        val clickListener: ConfirmationListener = object : ConfirmationListener {
            override fun onConfirm() {
                function.invoke()
            }

            override fun onCancel() {
            }
        }
        val confirmationDialog = BottomConfirmationV3Dialog(activity)

        confirmationDialog.setEventListener(clickListener)
        confirmationDialog.setNextView(activity.getString(R.string.action_to_history_booking))
        confirmationDialog.setCancelView(activity.getString(R.string.cancel))
        confirmationDialog.setTitleView(activity.getString(R.string.title_ops_cannot_booking))
        // The subtitle format takes roomName as its argument.
        confirmationDialog.setSubtitleView(activity.getString(R.string.msg_format_ops_cannot_booking, roomName))
        confirmationDialog.showContentImageView(Illustration.BOOKING_CANNOT.asset)
        confirmationDialog.setOrientationCTAView(3)
        confirmationDialog.show()
    }
}
