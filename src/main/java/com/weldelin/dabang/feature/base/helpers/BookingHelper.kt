/*
 * Decides what happens when a tenant taps the booking action on a room, and tracks that tap. The
 * host activity and the optional room metadata are fixed at construction. setupActionClickBooking
 * records the source page, gender and job from the preview data and sends click, Facebook and
 * Firebase events. It then checks, in a fixed order, whether the user is logged in, whether the
 * room is closed, whether a booking is already active or finished, and whether the tenant's gender
 * and occupation fit. The first check that fails shows its modal. If none fails, it opens a
 * check-in calendar dialog or the tenant booking form directly.
 */
package com.weldelin.dabang.feature.base.helpers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.isNumberOnly
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.enums.FirebaseEventEnum
import com.weldelin.dabang.feature.base.enums.GenderKey
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.models.AfterNightBookingValidationMessageModel
import com.weldelin.dabang.feature.base.models.ClickBookingModel
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.trackers.AfterNightValidationTracker
import com.weldelin.dabang.feature.base.trackers.TrackingHelper
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.feature.base.ui.modals.BookingModalTemplate
import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import unnamed.HomeKosSectionBuilder

/**
 * fragmentManager defaults to the activity's support manager and hosts the gender and occupation
 * modals and the calendar dialog, while the closed-room and finished-booking modals always use the
 * activity's own support manager.
 */
class BookingHelper(
    val activity: AppCompatActivity,
    val roomEntity: RoomMetaEntity?,
    val redirectionSource: RedirectionSourceEnum? = null,
    val fragmentManager: FragmentManager = activity.supportFragmentManager
) {

    /**
     * sourcePage, genderId and job are overwritten on every setupActionClickBooking call and read
     * later by openTenantBookingForm and the trackers, so calling those directly before a setup
     * call uses the defaults shown here.
     */
    var sourcePage = SourcePageBookingFormEnum.KEY_DETAIL_PAGE
    val roomId = roomEntity?.roomId
    var genderId: Int = GenderKey.UNDEFINED.id
    var job: String? = null

    /**
     * Builds the extras map and starts the booking form activity by class name with request code
     * RC_PAGE_BOOKING_TENANT_FORM, so its result comes back to the host activity's result handler.
     * Any extra may be null when roomEntity is null.
     */
    fun openTenantBookingForm(levelInfo: String?, detailBookingModel: PreviewBookingLoaderEntity?) {
        // The title_dot string is stripped from updatedAt before it is parsed as "dd MMM yyyy" for
        // the tracker date.
        val updatedAtFormatted = DateHelper.toTrackerDate(
            roomEntity?.updatedAt?.replace(activity.getString(R.string.title_dot), ""),
            "dd MMM yyyy"
        )
        val params = mapOf(
            "extra_booking_redirect_source" to sourcePage.page,
            "extra_gp_status" to levelInfo,
            "extra_room_detail_booking" to detailBookingModel,
            "extra_room_id" to roomId,
            "extra_owner_user_id" to roomEntity?.ownerUserId,
            "extra_owner_name" to roomEntity?.ownerName,
            "extra_is_user_testing" to roomEntity?.isBookingWithCalendar,
            "extra_property_updated_at" to updatedAtFormatted,
            "extra_is_mami_rooms" to roomEntity?.isMamirooms,
            "extra_is_controlled_property" to roomEntity?.isControlledProperty
        )
        activity.launchReflectionActivityForResult(
            "com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity",
            RC_PAGE_BOOKING_TENANT_FORM,
            params
        )
    }

    /**
     * Opens the profile editor for a result; the empty or invalid gender and occupation modals
     * call this so the tenant can fill in the missing data.
     */
    fun openEditProfile() {
        activity.launchReflectionActivityForResult(
            NavigationActivityEnum.EDIT_PROFILE.path,
            RC_EDIT_PROFILE_FORM
        )
    }

    /**
     * Sends the Facebook initiated-checkout event and the Firebase "add_to_cart" event for the
     * current room. The price comes from the current price entity and is left null when any link
     * in that chain is null.
     */
    fun trackAddToCart(){
        val facebookParam = FacebookParam()
        facebookParam.contentId = roomEntity?.roomId?.toString()
        facebookParam.price = roomEntity?.priceTitleFormats?.getCurrentPriceEntity()?.priceInt?.toDouble()
        facebookParam.checkInDate = DateHelper.getCurrentDateFBTracker()
        facebookParam.checkOutDate = DateHelper.getNextThirtyDateFBTracker()

        FacebookTracker.trackInitiatedCheckout(facebookParam)

        val values = Bundle().apply {
            putString("currency", "IDR")
            // The price goes into the bundle as a string, not a number, and is null if no current
            // price exists.
            putString("price", roomEntity?.priceTitleFormats?.getCurrentPriceEntity()?.priceInt?.toString())
            putString("destination", roomEntity?.city)
            putString("item_id", roomEntity?.roomId?.toString())
        }

        FirebaseTracker().sendNewEventToFirebase("add_to_cart", values)
    }

    /**
     * Nothing is tracked when roomEntity is null, because the whole body runs inside
     * roomEntity?.run. The tenant gender label is taken from genderId, so setupActionClickBooking
     * must set it first.
     */
    fun trackClickBooking(levelInfo: String?, isFromBookingPaymentEstimation: Boolean?) {
        val gender = GenderHelper.genderIdToLocalCamelCase(genderId)
        roomEntity?.run {
            val eventData = ClickBookingModel(
                PropertyTypeEnum.KOS.capitalized,
                roomId,
                city,
                subdistrict,
                roomName,
                priceTitleFormats?.priceMonthly?.priceInt,
                if (DormeLorSession.isLoggedIn) DormeLorSession.nameUser else null,
                isMamirooms,
                isPremiumOwner,
                isMoneyBackGuarantee(RemoteConfig.getString("badge_money_back_guarantee_key")),
                isMamiChecker(),
                isPromoted,
                redirectionSource?.source,
                ownerId?.toIntOrNull(),
                DormeLorSession.isLoggedIn,
                if (DormeLorSession.isLoggedIn) {
                    // The owner flag is only read for logged-in sessions and is null otherwise,
                    // matching the name field above.
                    DormeLorSession.isLoggedInOwner
                } else null,
                goldplusStatus,
                isFlashSale,
                isAnotherPropertyExists(),
                levelInfo,
                isFromBookingPaymentEstimation,
                availableRoom.or0() < 1
            ).apply {
                // The user-testing flag is set to true on every click event, whatever the room's
                // settings.
                this.setIsUserTesting(true)
                this.tenantGender = gender
            }

            TrackingHelper().trackUserClickBooking(activity, eventData)
            FirebaseTracker().sendNewEventToFirebase(
                FirebaseEventEnum.CLICK_BOOKING.event,
                activity.javaClass.simpleName,
                FirebaseEventEnum.CLICK_BOOKING.itemName
            )
            // Add-to-cart tracking is nested here, so it fires once per click and only when
            // roomEntity is present.
            trackAddToCart()
        }
    }

    fun setupActionClickBooking(
        sourcePage: SourcePageBookingFormEnum,
        dataBookingModel: DataBookingModel?,
        levelInfo: String? = null,
        isFromBookingPaymentEstimation: Boolean = false,
        afterNightValidation: AfterNightBookingValidationMessageModel? = null,
        detailBookingModel: PreviewBookingLoaderEntity? = null,
        onCalendarDismiss: ((selectedDate: String?) -> Unit)? = null,
        defaultDateValue: String? = null
    ) {
        this.sourcePage = sourcePage
        // The gender text is parsed in one of two ways. Non-numeric text such as an English word
        // is mapped by GenderHelper, and digit text is converted with toInt. A null gender fails
        // the `== false` test, falls to the second branch and ends as UNDEFINED. Without preview
        // data the gender is always UNDEFINED, and the emptyGender check below then blocks the
        // booking.
        genderId = if (detailBookingModel != null && detailBookingModel.user?.gender?.isNumberOnly() == false) {
            GenderHelper.genderEnglishToId(detailBookingModel.user?.gender)
        } else if (detailBookingModel != null) {
            detailBookingModel.user?.gender?.toInt() ?: GenderKey.UNDEFINED.id
        } else {
            GenderKey.UNDEFINED.id
        }

        job = detailBookingModel?.user?.job
        // Tracking runs before any validation, so every click is recorded even if a blocking
        // dialog follows. isFromBookingPaymentEstimation is passed on as the caller gave it.
        trackClickBooking(levelInfo, isFromBookingPaymentEstimation)

        // Guests are sent to the tenant login page with RC_LOGIN_TENANT instead. For logged-in
        // users a null roomEntity ends the method silently, after tracking has already run.
        if (DormeLorSession.isLoggedInUser) {
            val room = roomEntity ?: return
            val allowedGender = detailBookingModel?.room?.bookingTerms
            // A missing or non-numeric room gender becomes 0.
            val propertyGender = room.gender?.toIntOrNull().or0()
            val isClosed = room.isEnableBook == false
            // This is true when there is no active booking text; its negation below means the
            // tenant already has a booking in progress.
            val bookingActive = room.roomActiveBooking.isNullOrBlank()
            val isAlreadyFinishedBooked = detailBookingModel?.room?.isAlreadyBooked == true

            val emptyGender = genderId == GenderKey.UNDEFINED.id
            // Only a room with the MIX id accepts any tenant gender. For example, a room with the
            // FEMALE id and a tenant with the MALE id is invalid. An UNDEFINED tenant never
            // reaches this check, because emptyGender is tested earlier in the when.
            val invalidGender = propertyGender != GenderKey.MIX.id && genderId != propertyGender
            // Both a null job and a blank job count as empty.
            val emptyJob = job?.isBlank() != false
            val onlyMap = allowedGender?.onlyEmployee ?: false
            val onlySiswa = allowedGender?.onlyStudent ?: false
            val employeeOccupation =
                job.equals(UserEntity.KEY_KARYAWAN, ignoreCase = true) || job.equals(UserEntity.KEY_KERJA, ignoreCase = true)
            val studentJob =
                job.equals(UserEntity.KEY_KULIAH, ignoreCase = true) || job.equals(UserEntity.KEY_MAHASISWA, ignoreCase = true)
            // Occupation is checked only when the room restricts to employees or students, and the
            // KEY_LAINNYA job always passes. For example, with onlyEmployee set and job
            // KEY_MAHASISWA, all three terms are true and the tenant is blocked; with job
            // KEY_KARYAWAN the employee term is false and the tenant passes. With both flags set,
            // the job must match both groups to pass.
            val invalidOccupation =
                !job.equals(UserEntity.KEY_LAINNYA, ignoreCase = true) && (onlyMap || onlySiswa) && (!onlyMap || !employeeOccupation) && (!onlySiswa || !studentJob)
            // The calendar is offered only when the room enables it and the source page text
            // contains the detail-page or chat-page key, since substring matching is used.
            val isBookingWithCalendar =
                room.isBookingWithCalendar && (sourcePage.page.contains(SourcePageBookingFormEnum.KEY_DETAIL_PAGE.page) || sourcePage.page.contains(
                    SourcePageBookingFormEnum.CHAT_PAGE.page
                ))

            // Branches are tried top to bottom and only the first true one runs. Room state is
            // checked before tenant data, so a closed room wins over a missing gender.
            when {
                isClosed -> activity.run {
                    DefaultModalCV.create {
                        // The modal content comes from a HomeKosSectionBuilder given the problem
                        // message and an OK label, then invoked on the modal.
                        HomeKosSectionBuilder(
                            this@BookingHelper,
                            getString(com.weldelin.dabang.core.R.string.msg_problem_booking),
                            null,
                            getString(com.weldelin.dabang.core.R.string.title_oke),
                            null,
                            0
                        )(this)
                    }.showNow(supportFragmentManager, "Booking Helper")
                }

                !bookingActive -> {
                    // Confirming opens the tenant booking page; cancelling just lets the dialog
                    // close.
                    val clickListener = object : ConfirmationListener {
                        override fun onConfirm() {
                            activity.launchReflectionActivity(NavigationActivityEnum.BOOKING_TENANT.path)
                        }

                        override fun onCancel() {}
                    }
                    BottomConfirmationV3Dialog(activity).apply {
                        setEventListener(clickListener)
                        setNextView(this@BookingHelper.activity.getString(com.weldelin.dabang.feature.base.R.string.action_to_history_booking))
                        setCancelView(this@BookingHelper.activity.getString(com.weldelin.dabang.feature.base.R.string.cancel))
                        setTitleView(this@BookingHelper.activity.getString(com.weldelin.dabang.feature.base.R.string.title_ops_cannot_booking))
                        // The active booking text is inserted into the subtitle, and is never null
                        // because of orEmpty.
                        setSubtitleView(this@BookingHelper.activity.getString(com.weldelin.dabang.feature.base.R.string.msg_format_ops_cannot_booking, room.roomActiveBooking.orEmpty()))
                        showContentImageView(Illustration.BOOKING_CANNOT.asset)
                        setOrientationCTAView(3)
                        show()
                    }
                }

                isAlreadyFinishedBooked -> activity.run {
                    DefaultModalCV.create {
                        // This modal has a back label and a second action that opens the tenant
                        // booking page.
                        HomeKosSectionBuilder(
                            this@BookingHelper,
                            getString(com.weldelin.dabang.feature.base.R.string.title_finish_previous_booking),
                            getString(com.weldelin.dabang.core.R.string.action_back),
                            getString(com.weldelin.dabang.feature.base.R.string.action_see_history_booking),
                            { activity.launchReflectionActivity(NavigationActivityEnum.BOOKING_TENANT.path) },
                            0
                        )(this)
                    }.showNow(supportFragmentManager, "Booking Helper")
                }

                emptyGender -> fragmentManager.run {
                    BookingModalTemplate.emptyGenderModal(activity) { openEditProfile() }.showNow(this, TAG_EMPTY_GENDER)
                    return
                }

                invalidGender -> fragmentManager.run {
                    // Only MALE and FEMALE property ids get labels; any other id passes empty
                    // strings to the modal.
                    val localText = when (propertyGender) {
                        GenderKey.MALE.id -> GenderKey.MALE.localText to GenderKey.MALE.localShortText
                        GenderKey.FEMALE.id -> GenderKey.FEMALE.localText to GenderKey.FEMALE.localShortText
                        else -> "" to ""
                    }
                    BookingModalTemplate.invalidGenderModal(
                        activity, localText.first, localText.second, {}
                    ).showNow(this, TAG_INVALID_GENDER)
                    // The gender pop-up is tracked with both the tenant's and the property's
                    // gender so the mismatch can be seen in analytics.
                    TrackingHelper().trackGenderPopUpBooking(
                        context = activity,
                        defaultTracker = TrackingHelper.generateDefaultTrackParam(
                            userId = DormeLorSession.userId,
                            propertyId = roomId,
                            propertyName = room.roomName,
                            tenantGender = GenderHelper.genderIdToLocalCamelCase(genderId),
                            propertyGender = GenderHelper.genderIdToGenderKos(propertyGender)
                        )
                    )
                    return
                }

                emptyJob -> fragmentManager.run {
                    BookingModalTemplate.emptyOccupationModal(activity) { openEditProfile() }
                        .showNow(this, TAG_EMPTY_OCCUPATION)
                    return
                }

                invalidOccupation -> fragmentManager.run {
                    // Despite its name, this value holds the required occupation key.
                    // Employee-only takes priority when both restrictions are set.
                    val gender = when {
                        allowedGender?.onlyEmployee == true -> UserEntity.KEY_KARYAWAN
                        allowedGender?.onlyStudent == true -> UserEntity.KEY_MAHASISWA
                        else -> ""
                    }
                    BookingModalTemplate.invalidOccupationModal(
                        activity, gender, { openEditProfile() }, {}
                    ).showNow(this, TAG_INVALID_OCCUPATION)
                    return
                }

                isBookingWithCalendar -> {
                    // The stored check-in date is cleared first so a date from an earlier dialog
                    // is not carried into this form; setOnDateChanged refills it as the user
                    // picks.
                    DormeLorSession.checkInDateBookingForm = ""
                    val updatedAtFormatted = DateHelper.toTrackerDate(
                        room.updatedAt?.replace(activity.getString(R.string.title_dot), ""),
                        "dd MMM yyyy"
                    )
                    // The calendar counts as active only when both the minimum and the maximum
                    // check-in dates are present.
                    val isCalendarActive = detailBookingModel?.room?.minAvailableCheckinDate != null && detailBookingModel.room?.maxAvailableCheckinDate != null
                    BookingDateBottomDialog().apply {
                        this@BookingHelper.fragmentManager.run {
                            // On dismiss the picked date is converted from the calendar format to
                            // the submit format before the caller's callback gets it.
                            setDismissListener {
                                onCalendarDismiss?.invoke(DateHelper.convertDateFormat(it, CalendarBookingDialog.ARG_CALENDAR_FORMAT, DateHelper.FORMAT_DATE_TO_SUBMIT))
                            }
                            showDialogNow(this@run)
                            // After-night validation is applied only after showDialogNow, once the
                            // dialog is attached.
                            afterNightValidation?.let { setupAfterNightValidation(it) }
                        }
                        setOnDateChanged { date -> DormeLorSession.checkInDateBookingForm = date }
                        // The booking button ignores the date it is given; the form reads the date
                        // saved in the session by setOnDateChanged.
                        setBookingClickListener { _ ->
                            openTenantBookingForm(levelInfo, detailBookingModel)
                        }
                        setMinCheckinDate(DateHelper.getCalendarDayFromString(detailBookingModel?.room?.minAvailableCheckinDate))
                        setMaxCheckinDate(DateHelper.getCalendarDayFromString(detailBookingModel?.room?.maxAvailableCheckinDate))
                        setupButtonDialog(isCalendarActive, getString(com.weldelin.dabang.core.R.string.action_submit_rent))
                        setDescriptionHeaderCalendar(getString(com.weldelin.dabang.feature.base.R.string.msg_available_available_check_in_date))
                        setupWarningAlertView(
                            detailBookingModel?.room?.bookingTimeRestrictionActive == true,
                            detailBookingModel?.room?.availableBookingTimeStart,
                            detailBookingModel?.room?.availableBookingTimeEnd
                        ) {
                            TrackingHelper().trackClickWarningAlertBooking(
                                context = this@BookingHelper.activity,
                                propertySource = levelInfo,
                                updatedAt = updatedAtFormatted
                            )
                        }
                        setupCalendarView()
                        // The initial selection is the server's minimum check-in date when it is
                        // non-blank, otherwise today. A non-blank defaultDateValue then replaces
                        // either one, so a caller-supplied date always wins.
                        if (detailBookingModel?.room?.minAvailableCheckinDate?.isNotBlank() == true) {
                            val calendarInstance = DateHelper.getCalendarDateServer(detailBookingModel.room?.minAvailableCheckinDate.orEmpty()).let { startDateCalendar ->
                                CalendarDay.from(startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DATE))
                            }
                            selectedDate(calendarInstance)
                        } else {
                            selectedDate(CalendarDay.today())
                        }
                        if (defaultDateValue.isNullOrBlank().not()) {
                            selectedDate(DateHelper.getCalendarDayFromString(defaultDateValue))
                        }
                        // The calendar view is tracked with a fixed "property_detail" source,
                        // whatever sourcePage holds.
                        AfterNightValidationTracker.trackCalendarViewed(
                            this@BookingHelper.activity,
                            "property_detail",
                            DormeLorSession.userId,
                            GenderHelper.genderIdToLocalCamelCase(genderId),
                            DormeLorSession.nameUser,
                            room.roomName,
                            updatedAtFormatted,
                            room.roomId,
                            PropertyTypeEnum.KOST.lowerCase,
                            room.city,
                            room.subdistrict,
                            levelInfo,
                            room.isMamirooms
                        )
                        // commitView is the last call, after every setter above has configured the
                        // dialog.
                        commitView()
                    }
                }

                else -> openTenantBookingForm(levelInfo, detailBookingModel)
            }
        } else {
            LoginManagerDabang.openLoginTenantPage(activity, LoginParamEnum.BOOKING, RC_LOGIN_TENANT)
        }
    }

    /**
     * The request codes identify results delivered to the host activity, and the tags name the
     * modals shown through fragmentManager.
     */
    companion object {
        private const val RC_PAGE_BOOKING_TENANT_FORM = 63
        private const val RC_EDIT_PROFILE_FORM = 10
        private const val RC_LOGIN_TENANT = 10
        private const val TAG_EMPTY_GENDER = "tag_empty_gender"
        private const val TAG_INVALID_GENDER = "tag_invalid_gender"
        private const val TAG_EMPTY_OCCUPATION = "tag_empty_occupation"
        private const val TAG_INVALID_OCCUPATION = "tag_invalid_occupation"
    }
}
