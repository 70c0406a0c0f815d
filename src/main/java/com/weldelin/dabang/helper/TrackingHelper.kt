/*
 * Builds key/value parameters for analytics events and sends each set through
 * CoreTracking.trackEvent, using the Context given at construction. Each track method works alone:
 * it collects pairs in a list or a hash map, allows null values, and fires one event. Calls share
 * no state apart from that context and the lazy coreTracking field. Many methods add is_owner only
 * for logged-in users, either through putOwnerFlag or an inline check. The attribute methods push
 * a whole user profile to the tracker through a series of setter calls, and the companion holds
 * the key and event-name constants plus a builder for the default booking params.
 */
package com.weldelin.dabang.helper

import android.content.Context
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.enums.FavoriteSeenEnum
import com.weldelin.dabang.enums.GalleryTabEnum
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.models.AdsDetailModel
import com.weldelin.dabang.models.SendMessageModel

/**
 * Holds only the Context, which every tracker call receives. Each method sends its event right
 * away, so the caller decides when an event fires.
 */
@Deprecated("Please use CoreTracking.trackEvent() from lib_core_tracker")
class TrackingHelper(val context: Context) {
    /**
     * Resolves lazily to the same CoreTracking reference that the event methods call directly.
     * Only the profile-attribute methods go through this field.
     */
    private val coreTracking: CoreTracking by lazy { CoreTracking }

    /**
     * Sends USER_SEE_ALL_FACILITIES_CLICK with twelve pairs in a fixed order. A null user or
     * property gives mixed fallbacks: user_id and property_id become "", the three flags become
     * false and property_name becomes "". user_phone, user_name and property_city stay null.
     */
    fun trackAllKosFacilitiesClick(
        isLoggedIn: Boolean,
        userEntity: UserEntity?,
        propertyEntity: PropertyEntity?
    ) {
        val params = arrayListOf<Pair<String, Any?>>()
        // The id is sent as a string through the template, so an id of 42 becomes "42". A null
        // entity or id becomes "".
        params.add(
            Pair(
                "user_id",
                if (userEntity?.getUserId() == null) "" else "${userEntity?.getUserId()}"
            )
        )
        // The key is always present, with a null value.
        params.add(
            Pair(
                "is_limitedcontent",
                null
            )
        )
        params.add(
            Pair<String, Boolean>(
                "is_login",
                isLoggedIn
            )
        )
        params.add(
            Pair<String, String?>(
                "user_phone",
                userEntity?.getPhoneNumber()
            )
        )
        params.add(
            Pair<String, String?>(
                "user_name",
                userEntity?.getName()
            )
        )
        // The premium, promoted and booking flags fall back to false when propertyEntity is null,
        // so these keys never carry null.
        params.add(
            Pair<String, Boolean>(
                "is_premium",
                propertyEntity?.isPremiumOwner() ?: false
            )
        )
        params.add(
            Pair<String, Boolean>(
                "is_promoted",
                propertyEntity?.isPromoted() ?: false
            )
        )
        params.add(
            Pair<String, Boolean>(
                "is_booking",
                propertyEntity?.isBooking() ?: false
            )
        )
        // The type is fixed to KOST's lowerCase form whatever the property actually is.
        params.add(
            Pair<String, String>(
                "property_type",
                PropertyTypeEnum.KOST.lowerCase
            )
        )
        // Falls back to "" when either the entity or its id is null. Otherwise the id from getId()
        // is sent as is.
        params.add(
            Pair(
                PROPERTY_ID_KEY,
                if (propertyEntity?.getId() == null) "" else propertyEntity.getId()
            )
        )
        // Unlike property_name below, a missing city is sent as null rather than "".
        params.add(
            Pair<String, String?>(
                PROPERTY_CITY_KEY,
                propertyEntity?.getCity()
            )
        )
        params.add(
            Pair<String, String?>(
                PROPERTY_NAME_KEY,
                propertyEntity?.getRoomName() ?: ""
            )
        )
        // The list keeps insertion order, so the pairs reach the tracker in the order they were
        // added above.
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_SEE_ALL_FACILITIES_CLICK,
            params
        )
    }

    /**
     * A null or blank wording is sent as null; for example, "  " becomes null. benefitOrder is
     * passed through unchanged.
     */
    fun trackBookingBenefitClicked(benefitWording: String?, benefitOrder: Int) {
        CoreTracking.trackEvent(
            context, TrackingEvent.BOOKING_BENEFIT_CLICKED, arrayListOf(
                Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID),
                Pair("benefit_wording", benefitWording?.takeIf { it.isNotBlank() }),
                Pair("benefit_order", benefitOrder)
            )
        )
    }

    /**
     * Carries only the interface pair.
     */
    fun trackBookingBenefitLearnMore() {
        CoreTracking.trackEvent(
            context, TrackingEvent.USER_BOOKING_BENEFIT_LEARN_MORE, arrayListOf(
                Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
            )
        )
    }

    /**
     * The event name is the companion's string constant rather than a TrackingEvent. is_owner is
     * sent whether or not the user is logged in, unlike the other discount events, which use
     * putOwnerFlag.
     */
    fun trackDiscountKosGPLPVisited(isOwner: Boolean, redirectionSource: String?) {
        CoreTracking.trackEvent(
            context,
            DISCOUNT_KOST_GP_LP_VISITED,
            hashMapOf<String, Any?>().apply {
                this[KEY_REDIRECTION_SOURCE] = redirectionSource
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
                this[KEY_IS_OWNER] = isOwner
            }
        )
    }

    /**
     * Built as a hash map, so the tracker receives the keys in no fixed order. is_owner appears
     * only when isLogin is true.
     */
    fun trackDiscountKosLPVisited(
        isLogin: Boolean,
        isOwner: Boolean,
        isEmptyResult: Boolean,
        redirectionSource: String
    ) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.DISCOUNT_KOS_LP_VISITED,
            hashMapOf<String, Any?>().apply {
                this["is_empty_result"] = isEmptyResult
                this[KEY_REDIRECTION_SOURCE] = redirectionSource
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            }
        )
    }

    /**
     * Same as the method above without is_empty_result.
     */
    fun trackDiscountLPVisited(isLogin: Boolean, isOwner: Boolean, redirectionSource: String) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.DISCOUNT_LP_VISITED,
            hashMapOf<String, Any?>().apply {
                this[KEY_REDIRECTION_SOURCE] = redirectionSource
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            }
        )
    }

    /**
     * The redirection source is taken from the enum's source field rather than from a raw string.
     */
    fun trackDiscountPopUpAppeared(
        isLogin: Boolean,
        isOwner: Boolean,
        redirectionSource: RedirectionSourceEnum
    ) {
        CoreTracking.trackEvent(
            context, TrackingEvent.DISCOUNT_POP_UP_APPEARED, hashMapOf<String, Any?>().apply {
                this[KEY_REDIRECTION_SOURCE] = redirectionSource.source
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            })
    }

    /**
     * Sends no redirection source, only interface and the optional is_owner.
     */
    fun trackDiscountPopUpClicked(isLogin: Boolean, isOwner: Boolean) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.DISCOUNT_POP_UP_CLICKED,
            hashMapOf<String, Any?>().apply {
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            }
        )
    }

    /**
     * The FAQ text goes out under faq_content alongside the usual redirection, interface and owner
     * pairs.
     */
    fun trackFAQDiscountClicked(
        isLogin: Boolean,
        isOwner: Boolean,
        faqContent: String,
        redirectionSource: String
    ) {
        CoreTracking.trackEvent(
            context, TrackingEvent.FAQ_DISCOUNT_CLICKED, hashMapOf<String, Any?>().apply {
                this["faq_content"] = faqContent
                this[KEY_REDIRECTION_SOURCE] = redirectionSource
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            })
    }

    /**
     * Uses the key is_logged_in, not is_login. is_empty may be null. A null enum sends null for
     * redirection_source or favorite_seen.
     */
    fun trackFavoriteSeenVisited(
        isLogin: Boolean,
        redirectionSource: RedirectionSourceEnum?,
        favoriteSeen: FavoriteSeenEnum?,
        isEmpty: Boolean?
    ) {
        CoreTracking.trackEvent(
            context, TrackingEvent.USER_FAVORITE_SEEN_VISITED, hashMapOf<String, Any?>().apply {
                this["is_logged_in"] = isLogin
                this["is_empty"] = isEmpty
                this[KEY_REDIRECTION_SOURCE] = redirectionSource?.source
                this["favorite_seen"] = favoriteSeen?.source
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
            })
    }

    /**
     * The pairs are added in order: user_id, interface, tab_name, then is_owner last and only when
     * logged in.
     */
    fun trackGalleryTabClicked(
        tabName: GalleryTabEnum,
        userId: Int,
        isLogin: Boolean,
        isOwner: Boolean
    ) {
        val params = ArrayList<Pair<String, Any?>>()

        // A userId of 0 is sent as null, so 0 stands for no user here.
        params.add(
            Pair<String, Any?>(
                "user_id",
                if (userId == 0) null else userId
            )
        )
        params.add(
            Pair<String, String>(
                KEY_INTERFACE,
                VALUE_MOBILE_ANDROID
            )
        )
        params.add(Pair<String, String>("tab_name", tabName.value))

        if (isLogin) {
            params.add(Pair<String, Any?>(KEY_IS_OWNER, isOwner))
        }

        CoreTracking.trackEvent(context, TrackingEvent.GALLERY_TAB_CLICKED, params)
    }

    /**
     * AdsDetailModel builds the property pairs for the KOS type. The caller chooses the event, so
     * one method serves several homepage click events.
     */
    fun trackHomepageKosClick(
        trackEventEnum: TrackingEvent,
        propertyEntity: PropertyEntity,
        isLogin: Boolean,
        isOwner: Boolean,
        userId: Int?,
        ownerId: Int?
    ) {
        val adsDetailModel = AdsDetailModel(propertyEntity)
        val params = arrayListOf<Pair<String, Any?>>()
        params.addAll(
            adsDetailModel.generatePropertyModel(
                AdsDetailModel.PropertyTypeEnum.KOS.value,
                isLogin,
                isOwner,
                userId,
                ownerId
            )
        )
        CoreTracking.trackEvent(context, trackEventEnum, params)
    }

    /**
     * Sends a single from_page pair, which may be null.
     */
    fun trackVisitPage(event: TrackingEvent, fromPage: String?) {
        CoreTracking.trackEvent(context, event, listOf<Pair<String, Any?>>("from_page" to fromPage))
    }

    /** The personal step of the booking form submitted: the tenant's details, check-in and birthday. */
    fun trackUserBookingPersonal(
        checkIn: String?,
        birthday: String?,
        booking: com.weldelin.dabang.entities.BookingPostEntity?,
        user: UserEntity?,
        defaultParams: ArrayList<Pair<String, Any>>,
        isUserTesting: Boolean
    ) {
        // Copies defaultParams into a new list with nullable values. The caller's list is not
        // modified, and the additions below may hold null.
        val params = ArrayList<Pair<String, Any?>>(defaultParams)
        // Prefers the user's name and falls back to the booking's contactName when the user or the
        // name is null.
        params.add("tenant_name" to (user?.name ?: booking?.contactName))
        params.add("tenant_gender" to booking?.localGender)
        params.add("tenant_job" to booking?.contactJob)
        params.add("tenant_work_place" to booking?.contactWorkPlace)
        params.add("total_renter" to booking?.totalRenter)
        params.add("tenant_marital_status" to user?.maritalStatus)
        params.add("tenant_city" to user?.city)
        params.add("tenant_phone_additional" to user?.phoneNumberAdditional)
        params.add("booking_checkin_time" to checkIn)
        params.add("tenant_birthday" to birthday)
        params.add("is_user_testing" to isUserTesting)
        // The event is named by a raw string rather than a TrackingEvent constant.
        CoreTracking.trackEvent(context, "[User] Booking Personal Information Updated", params)
    }

    /**
     * Sends a single feature pair, which may be null.
     */
    fun trackVisitPageWithFeature(event: TrackingEvent, feature: String?) {
        CoreTracking.trackEvent(context, event, listOf<Pair<String, Any?>>("feature" to feature))
    }

    /**
     * All three owner fields are null when entity is null.
     */
    fun trackOwnerAddProperty(entity: OwnerAuthEntity?) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.OWNER_ADD_PROPERTY,
            listOf<Pair<String, Any?>>(
                "owner_name" to entity?.name,
                "owner_phone_number" to entity?.phoneNumber,
                "owner_email" to entity?.email
            )
        )
    }

    /**
     * fail_reason is null on success even when a message is given. It carries the message only
     * when isStatus is false.
     */
    fun trackOwnerRegister(isStatus: Boolean, entity: OwnerAuthEntity?, message: String?, userId: Int) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.OWNER_REGISTER,
            listOf<Pair<String, Any?>>(
                "is_success" to isStatus,
                "user_id" to userId,
                "owner_name" to entity?.name,
                "owner_phone_number" to entity?.phoneNumber,
                "owner_email" to entity?.email,
                "fail_reason" to if (isStatus) null else message
            )
        )
    }

    /**
     * Same success and fail_reason rule as owner registration, with the caller's source string
     * added.
     */
    fun trackOwnerPhoneNumberVerification(source: String, isStatus: Boolean, entity: OwnerAuthEntity?, message: String?) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.OWNER_PHONE_NUMBER_VERIFICATION,
            listOf<Pair<String, Any?>>(
                "source" to source,
                "is_success" to isStatus,
                "owner_phone_number" to entity?.phoneNumber,
                "fail_reason" to if (isStatus) null else message
            )
        )
    }

    /**
     * The literal key matches KEY_REDIRECTION_SOURCE.
     */
    fun trackUserVisitRegisterPage(fromPage: String?) {
        CoreTracking.trackEvent(context, TrackingEvent.USER_VISIT_REGISTER_PAGE, listOf<Pair<String, Any?>>("redirection_source" to fromPage))
    }

    /**
     * Sends the enum's value string as source.
     */
    fun trackUserVisitOtpForm(source: RequestFromEnum) {
        CoreTracking.trackEvent(context, TrackingEvent.USER_VISIT_OTP_FORM, listOf<Pair<String, Any?>>("source" to source.value))
    }

    /**
     * Same source pair as the OTP form visit, under the resend event.
     */
    fun trackUserClickResendOtp(source: RequestFromEnum) {
        CoreTracking.trackEvent(context, TrackingEvent.USER_RESEND_OTP, listOf<Pair<String, Any?>>("source" to source.value))
    }

    /**
     * Tenant counterpart of trackOwnerRegister. userId may be null here, and fail_reason is set
     * only on failure.
     */
    fun trackRegisterTenant(userId: Int?, isStatus: Boolean, entity: TenantAuthEntity?, message: String?) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_REGISTER,
            listOf<Pair<String, Any?>>(
                "is_success" to isStatus,
                "user_id" to userId,
                "user_name" to entity?.name,
                "user_phone_number" to entity?.phoneNumber,
                "user_email" to entity?.email,
                "fail_reason" to if (isStatus) null else message
            )
        )
    }

    /**
     * fail_reason carries the message only when verification failed.
     */
    fun trackUserVerifyPhoneNumber(entity: TenantAuthEntity?, source: RequestFromEnum, isStatus: Boolean, message: String?) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_PHONE_NUMBER_VERIFICATION,
            listOf<Pair<String, Any?>>(
                "source" to source.value,
                "is_success" to isStatus,
                "user_phone_number" to entity?.phoneNumber,
                "fail_reason" to if (isStatus) null else message
            )
        )
    }

    /**
     * The only pair is a constant true flag, so the event name alone carries the meaning.
     */
    fun trackHomepageRegisterKosClick() {
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair<String, Boolean>("register_kos_click", true))
        CoreTracking.trackEvent(
            context,
            TrackingEvent.HOMEPAGE_REGISTER_KOS_CLICK,
            params
        )
    }

    //Homepage
    fun trackHomepageSeeAllPromoClick(isLogin: Boolean, isOwner: Boolean) {
        // The pairs are the constant click flag and then is_owner, and is_owner only for logged-in
        // users.
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair<String, Boolean>("see_all_promo_click", true))
        if (isLogin) {
            params.add(Pair<String, Boolean>("is_owner", isOwner))
        }

        CoreTracking.trackEvent(
            context,
            TrackingEvent.HOMEPAGE_SEE_ALL_PROMO_CLICK,
            params
        )
    }

    /**
     * Sends the first-time flag with the interface pair.
     */
    fun trackInAppBookingBenefit(isFirstTimeUserExp: Boolean) {
        CoreTracking.trackEvent(
            context, TrackingEvent.IN_APP_BOOKING_BENEFIT, arrayListOf(
                Pair("is_first_time_user_exp", isFirstTimeUserExp),
                Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
            )
        )
    }

    /**
     * Sends the interface, optional is_owner, user_id and redirection_source pairs.
     */
    fun trackLocationSearchVisited(
        userId: Int,
        redirectionSource: String,
        isLogin: Boolean,
        isOwner: Boolean
    ) {
        val params = hashMapOf<String, Any?>()

        params[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
        if (isLogin) {
            params[KEY_IS_OWNER] = isOwner
        }
        // A userId of 0 is sent as null.
        params["user_id"] = if (userId == 0) null else userId
        params[KEY_REDIRECTION_SOURCE] = redirectionSource
        // Logs the whole parameter map through logIfDebug before it is sent.
        logIfDebug("Location Search Visited params $params")

        CoreTracking.trackEvent(context, TrackingEvent.LOCATION_SEARCH_VISITED, params)
    }

    /**
     * Sends the redirection source (which may be null), the interface and the optional is_owner
     * pair.
     */
    fun trackNotificationScreenViewed(
        isLogin: Boolean,
        isOwner: Boolean,
        redirectionSource: String?
    ) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.NOTIFICATION_SCREEN_VIEWED,
            hashMapOf<String, Any?>().apply {
                this[KEY_REDIRECTION_SOURCE] = redirectionSource
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID

                putOwnerFlag(this, isLogin, isOwner)
            }
        )
    }

    /**
     * Does nothing for a null user. Otherwise it sets the owner's identity, then overwrites the
     * tenant-only attributes with "" or false, sets is_owner to true and sets total_rooms_verified
     * from getKostTotalActive.
     */
    fun trackOwnerAttribute(user: OwnerUserEntity?) {
        if (user != null) {
            coreTracking.setUserUniqueId(context, user.getUserId())
            coreTracking.setUserName(context, user.getName() ?: "")
            coreTracking.setUserEmail(context, user.getEmail() ?: "")
            coreTracking.setUserAttribute(
                context,
                "USER_ATTRIBUTE_USER_GENDER",
                ""
            )
            coreTracking.setUserMobileNumber(context, user.getPhoneNumber())
            coreTracking.setUserAttribute(context, "job_place", "")
            coreTracking.setUserAttribute(context, "job", "")
            coreTracking.setUserAttribute(context, "city", "")
            coreTracking.setUserAttribute(context, "marital_status", "")
            coreTracking.setUserAttribute(context, "last_education", "")
            coreTracking.setUserAttribute(context, "last_location", "")
            coreTracking.setUserAttribute(context, "description", "")
            coreTracking.setUserAttribute(context, "phone_number_additional", "")
            coreTracking.setUserAttribute(context, "is_verify_phone_number", false)
            coreTracking.setUserAttribute(context, "is_verify_email", false)
            coreTracking.setUserAttribute(context, "is_verify_identity_card", "")
            coreTracking.setUserAttribute(context, "is_owner", true)
            coreTracking.setUserAttribute(
                context,
                "date_of_join_university",
                ""
            )
            coreTracking.setUserAttribute(context, "birthday", "")
            coreTracking.setUserAttribute(
                context,
                "total_rooms_verified",
                user.getKostTotalActive()
            )
            // The creation date goes through convertDateFullToTimestamp without a null check. The
            // tenant methods below instead parse an ISO date only when one is present.
            coreTracking.setUserCreatedEpochTime(
                context,
                DateHelper.convertDateFullToTimestamp(user.getCreatedAt())
            )
        }
    }

    //properties
    fun trackOwnerAutoBookingAddKosClick(isBooking: Boolean, isPremium: Boolean) {
        // The same three pairs as the learn-click event below; only the event differs.
        CoreTracking.trackEvent(
            context,
            TrackingEvent.OWNER_AUTO_BOOKING_ADD_KOS_CLICK,
            hashMapOf<String, Any?>().apply {
                this["is_booking"] = isBooking
                this["is_premium"] = isPremium
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
            }
        )
    }

    /**
     * The same pairs as the add-kos click above, sent under a different event.
     */
    fun trackOwnerAutoBookingLearnClick(isBooking: Boolean, isPremium: Boolean) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.OWNER_AUTO_BOOKING_LEARN_CLICK,
            hashMapOf<String, Any?>().apply {
                this["is_booking"] = isBooking
                this["is_premium"] = isPremium
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
            }
        )
    }

    /**
     * The logout outcome goes out under KEY_LOGOUT_RESULT with the interface pair.
     */
    fun trackOwnerLogout(logoutResult: Boolean) {
        CoreTracking.trackEvent(
            context, TrackingEvent.OWNER_LOGOUT, arrayListOf(
                Pair(KEY_LOGOUT_RESULT, logoutResult),
                Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
            )
        )
    }

    /**
     * The key is the event name itself, for example KEY_OWNER_HOME. user_id is read from the
     * session on each call, and is_owner is always true.
     */
    fun trackScreenViewedOwner(key: String) {
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair(KEY_IS_OWNER, true))
        params.add(Pair("user_id", MamiPaySession.userId))
        params.add(Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID))

        CoreTracking.trackEvent(context, key, params)
    }

    /**
     * The message model builds all the params through generateParams().
     */
    fun trackSendMessage(sendMessageModel: SendMessageModel) {
        CoreTracking.trackEvent(
            context, TrackingEvent.USER_SEND_MESSAGE, sendMessageModel.generateParams()
        )
    }

    /**
     * Overwrites the tenant profile attributes. Missing strings become "", several fields are
     * always blanked, verify flags are false and is_owner is false. The creation time is set only
     * when createdAt is non-null.
     */
    fun trackUserAttribute(profile: UserEntity, createdAt: String?) {
        coreTracking.setUserUniqueId(context, profile.getUserId())
        coreTracking.setUserName(context, profile.getName() ?: "")
        // The birth date is set only when the birthday is non-null and convertStringToDate returns
        // a date. Otherwise the step is skipped silently.
        profile.getBirthday()?.let {
            DateHelper.convertStringToDate(it)?.let { date ->
                coreTracking.setUserBirthDate(context, date)
            }
        }
        coreTracking.setUserEmail(context, profile.getEmail() ?: "")
        coreTracking.setUserMobileNumber(context, profile.getPhone())
        coreTracking.setUserAttribute(
            context,
            "USER_ATTRIBUTE_USER_GENDER",
            profile.getGender() ?: ""
        )
        coreTracking.setUserAttribute(
            context,
            "job_place",
            profile.getWorkPlace() ?: ""
        )
        coreTracking.setUserAttribute(context, "job", profile.getJobs() ?: "")
        coreTracking.setUserAttribute(
            context,
            "city",
            profile.getCity() ?: ""
        )
        coreTracking.setUserAttribute(context, "marital_status", "")
        coreTracking.setUserAttribute(
            context,
            "last_education",
            profile.getLastEducation() ?: ""
        )
        coreTracking.setUserAttribute(context, "last_location", "")
        coreTracking.setUserAttribute(context, "description", "")
        coreTracking.setUserAttribute(context, "phone_number_additional", "")
        coreTracking.setUserAttribute(context, "is_verify_phone_number", false)
        coreTracking.setUserAttribute(context, "is_verify_email", false)
        coreTracking.setUserAttribute(context, "is_verify_identity_card", "")
        coreTracking.setUserAttribute(context, "is_owner", false)
        coreTracking.setUserAttribute(context, "date_of_join_university", "")
        coreTracking.setUserAttribute(
            context,
            "birthday",
            profile.getBirthday() ?: ""
        )
        // createdAt is parsed as an ISO date. When it is null, the creation time is left
        // unchanged.
        if (createdAt != null) {
            coreTracking.setUserCreatedEpochTime(
                context,
                DateHelper.convertIsoDateToTimestamp(createdAt)
            )
        }
    }

    /**
     * cluster_type falls back to "". cluster_price and cluster_number stay null when the cluster,
     * or for the price its room, is missing.
     */
    fun trackUserClickMapCluster(clusterEntities: ClusterEntities?) {
        val params = arrayListOf<Pair<String, Any?>>().apply {
            add(Pair("cluster_type", clusterEntities?.getType() ?: ""))
            add(Pair("cluster_price", clusterEntities?.getRoom()?.getPriceMarker()))
            add(Pair("cluster_number", clusterEntities?.getCount()))
        }
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_CLICK_MAP_CLUSTER,
            params
        )
    }

    /**
     * current_property is always null. The status and page come from the caller.
     */
    fun trackUserLogout(successStatus: Boolean, currentPage: String) {
        CoreTracking.trackEvent(
            context, TrackingEvent.USER_LOGOUT, arrayListOf(
                Pair(KEY_SUCCESS_STATUS, successStatus),
                Pair(KEY_CURRENT_PAGE, currentPage),
                Pair(KEY_CURRENT_PROPERTY, null),
                Pair(KEY_INTERFACE, VALUE_MOBILE_ANDROID)
            )
        )
    }

    /**
     * Fills every attribute from the profile, unlike trackUserAttribute, which blanks several of
     * them. It does nothing for a null profile.
     */
    fun trackUserProfileAttribute(profile: UserEntity?) {
        if (profile != null) {
            coreTracking.setUserUniqueId(context, profile.getUserId())
            coreTracking.setUserName(context, profile.getName() ?: "")
            // Uses convertStringToDateSimple, a different parser from the one in
            // trackUserAttribute. An unparseable birthday skips the birth date.
            profile.getBirthday()?.let {
                DateHelper.convertStringToDateSimple(it)?.let { date ->
                    coreTracking.setUserBirthDate(context, date)
                }
            }
            coreTracking.setUserEmail(context, profile.getEmail() ?: "")
            coreTracking.setUserMobileNumber(context, profile.getPhone())
            coreTracking.setUserAttribute(
                context,
                "USER_ATTRIBUTE_USER_GENDER",
                profile.getGender() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "job_place",
                profile.getWorkPlace() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "job",
                profile.getJobs() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "city",
                profile.getCity() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "marital_status",
                profile.getMaritalStatus() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "last_education",
                profile.getLastEducation() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "last_location",
                profile.getLocation() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "description",
                profile.getDescription() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "phone_number_additional",
                profile.getPhoneNumberAdditional() ?: ""
            )
            coreTracking.setUserAttribute(
                context,
                "is_verify_phone_number",
                profile.isVerifyPhoneNumber() ?: false
            )
            coreTracking.setUserAttribute(
                context,
                "is_verify_email",
                profile.isVerifyEmail() ?: false
            )
            // The identity-card flag falls back to "" while the other two verify flags fall back
            // to false, so this attribute's value type can differ between users.
            coreTracking.setUserAttribute(
                context,
                "is_verify_identity_card",
                profile.isVerifyIdentityCard() ?: ""
            )
            coreTracking.setUserAttribute(context, "is_owner", false)
            coreTracking.setUserAttribute(context, "date_of_join_university", "")
            coreTracking.setUserAttribute(
                context,
                "birthday",
                profile.getBirthday() ?: ""
            )

            // The creation time comes from the profile's own createdAt field, parsed as an ISO
            // date, and only when that field is present.
            profile.createdAt?.let {
                coreTracking.setUserCreatedEpochTime(
                    context, DateHelper.convertIsoDateToTimestamp(it)
                )
            }
        }
    }

    /**
     * Sends the status under KEY_SUCCESS_STATUS with the interface pair.
     */
    fun trackUserUpdatePasswordSucceed(successStatus: Boolean) {
        CoreTracking.trackEvent(
            context,
            TrackingEvent.USER_UPDATE_PASSWORD_SUCCESS,
            hashMapOf<String, Any?>().apply {
                this[KEY_SUCCESS_STATUS] = successStatus
                this[KEY_INTERFACE] = VALUE_MOBILE_ANDROID
            }
        )
    }

    /**
     * Sends every argument unchanged, nulls included, in insertion order.
     */
    fun trackingInterceptHistoryBooking(
        userPhone: String,
        userId: Int,
        userEmail: String,
        userName: String?,
        propertyId: Int?,
        isFromIntercept: Boolean?,
        currentPage: String?
    ) {
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair("user_phone", userPhone))
        params.add(Pair("user_id", userId))
        params.add(Pair("user_email", userEmail))
        params.add(Pair("user_name", userName))
        params.add(Pair("property_id", propertyId))
        params.add(Pair("is_from_intercept", isFromIntercept))
        // Uses the camelCase key currentPage, which differs from the KEY_CURRENT_PAGE value.
        params.add(Pair("currentPage", currentPage))

        // The event name is the companion constant rather than a TrackingEvent.
        CoreTracking.trackEvent(context, KEY_INTERCEPT_BAYAR_SEKARANG, params)
    }

    //Homepage
    fun trackingUserHomepage(isLogin: Boolean, isOwner: Boolean) {
        // is_login and interface always go first. is_owner is appended only when logged in.
        val params = arrayListOf<Pair<String, Any?>>()
        params.add(Pair<String, Boolean>("is_login", isLogin))
        params.add(Pair<String, String>(KEY_INTERFACE, VALUE_MOBILE_ANDROID))

        if (isLogin) {
            params.add(Pair<String, Boolean>(KEY_IS_OWNER, isOwner))
        }

        CoreTracking.trackEvent(
            context,
            TrackingEvent.HOMEPAGE,
            params
        )
    }

    /**
     * Changes the given map in place. When not logged in, the key is left out entirely rather than
     * set to false; for example, isLogin false with isOwner true adds nothing.
     */
    private fun putOwnerFlag(map: HashMap<String, Any?>, isLogin: Boolean, isOwner: Boolean) {
        if (isLogin) map[KEY_IS_OWNER] = isOwner
    }

    /** The gender pop-up of the booking button, with the default property params. */
    fun trackGenderPopUpBooking(trackParam: ArrayList<Pair<String?, Any?>?>) {
        // Drops null pairs and turns a null key into "". associate keeps the last value when a key
        // repeats, so a later pair overrides an earlier one.
        CoreTracking.trackEvent(context, TrackingEvent.SHOW_GENDER_POPUP_BOOKING, trackParam.filterNotNull().associate { (it.first ?: "") to it.second })
    }

    fun trackUserClickBooking(clickBookingModel: com.weldelin.dabang.models.ClickBookingModel) {
        // The model's pairs are turned into a map, so for a repeated key the last value wins.
        CoreTracking.trackEvent(context, TrackingEvent.USER_CLICK_BOOKING, clickBookingModel.generateParams().toMap())
    }

    /**
     * Holds the booking-param builder and the key and event-name strings used by the methods
     * above.
     */
    companion object {
        /**
         * The property params every booking event sends (as the feature trackers build them), plus
         * the property age when given.
         */
        fun generateDefaultTrackParam(
            userId: Int? = null,
            propertyId: Int? = null,
            propertyName: String? = null,
            propertyAge: String? = null,
            genderRoomSelected: String? = null,
            roomGenderKos: String? = null
        ): ArrayList<Pair<String?, Any?>?> {
            // Delegates to the feature-level builder of the same name, passing genderRoomSelected
            // as tenantGender and roomGenderKos as propertyGender.
            val params = com.weldelin.dabang.feature.base.trackers.TrackingHelper.generateDefaultTrackParam(
                userId, propertyId, propertyName, tenantGender = genderRoomSelected, propertyGender = roomGenderKos
            )
            // Copies into a list of nullable pairs, which is the type trackGenderPopUpBooking
            // accepts.
            val result = ArrayList<Pair<String?, Any?>?>(params)
            // property_age is appended last, and only when it is non-null.
            propertyAge?.let { result.add("property_age" to it) }
            return result
        }

        /**
         * These three private keys are used only by trackAllKosFacilitiesClick.
         */
        private const val PROPERTY_ID_KEY = "property_id"
        private const val PROPERTY_CITY_KEY = "property_city"
        private const val PROPERTY_NAME_KEY = "property_name"

        /**
         * Most events above pair this key with VALUE_MOBILE_ANDROID.
         */
        const val KEY_INTERFACE = "interface"

        const val VALUE_MOBILE_ANDROID = "mobile-android"

        const val KEY_REDIRECTION_SOURCE = "redirection_source"
        /**
         * A full event name, used as the event of trackDiscountKosGPLPVisited rather than as a
         * key.
         */
        const val DISCOUNT_KOST_GP_LP_VISITED = "Discount Kos GP LP Visited"
        const val KEY_IS_OWNER = "is_owner"

        /**
         * These are full event names rather than param keys, of the kind trackScreenViewedOwner
         * takes as its key.
         */
        const val KEY_OWNER_NOTIFICATION = "Notification Screen Viewed"
        const val KEY_OWNER_HOME = "[Owner] Home Screen Viewed"
        const val KEY_OWNER_PROFILE = "Profile Screen Viewed"
        const val KEY_OWNER_ADS = "[Owner] My Ads Screen Viewed"
        const val KEY_OWNER_HOME_ADD_TENANT = "[Owner] Tambah Penyewa Clicked"
        const val KEY_OWNER_HOME_BOOKING_SEE_ALL = "[Owner] Dashboard - Kelola Tagihan dan Booking Clicked"
        const val KEY_OWNER_HOME_ROOM_SEE_ALL = "[Owner] Dashboard - Kamar - Lihat Semua Button Clicked"
        const val KEY_OWNER_HOME_BANNER = "[Owner] Dashboard - Banner Clicked"
        const val KEY_OWNER_HOME_MAMIHELP = "[Owner] Dashboard - Mami Help Floating Button Clicked"

        /**
         * Param keys used by the logout and password events above.
         */
        const val KEY_LOGOUT_RESULT = "logout_result"
        const val KEY_REQUEST_FROM = "request_from"
        const val KEY_SUCCESS_STATUS = "success_status"
        const val KEY_CURRENT_PAGE = "current_page"
        const val KEY_CURRENT_PROPERTY = "current_property"

        // homepage intercept history booking
        const val KEY_INTERCEPT_HOME = "[User] Home Intercept Payment - Click Home Intercept to History booking"
        /**
         * The event name sent by trackingInterceptHistoryBooking.
         */
        const val KEY_INTERCEPT_BAYAR_SEKARANG = "[User] Home Intercept Payment - Click Bayar Sekarang"
        const val KEY_REGISTER = "register"

        const val TYPE_KOS_PROPERTY = "kost"
        const val KEY_OWNER_NAME = "owner_name"
        const val KEY_OWNER_EMAIL = "owner_email"
        const val KEY_OWNER_PHONE_NUMBER = "owner_phone_number"
        const val KEY_PRODUCT_ID = "product_id"

        const val VALUE_OWNER_DASHBOARD = "owner dashboard"
    }

    /**
     * Creates a new chat TrackEvent on each call and returns the result of its
     * trackChatScreenViewed, passing this helper's context along.
     */
    fun trackChatScreenViewed(
        isLoggedIn: Boolean,
        isLoggedInOwner: Boolean,
        redirectionSource: com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum?
    ) = com.weldelin.dabang.feature.chat.utils.TrackEvent()
        .trackChatScreenViewed(context, isLoggedIn, isLoggedInOwner, redirectionSource)
}
