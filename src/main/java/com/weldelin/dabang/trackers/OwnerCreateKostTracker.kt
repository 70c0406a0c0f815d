/*
 * Builds analytics events for an owner creating, editing or duplicating a kos listing, and hands
 * each one to CoreTracking.trackEvent. Each public track method fills a fresh HashMap with the
 * interface marker plus event-specific fields (kos and property ids, step numbers, flow type,
 * photo submission type) and sends it under one of the constant event names. The object keeps no
 * mutable state, so the methods have no required call order. Flow type comes from an isEdit flag,
 * but the mapping differs by method: plain edit/create, "create by duplicate", or a
 * caller-supplied fallback. The success-edit methods turn a step number into a redirection label
 * through getRedirectionSourceSuccessEdit.
 */
package com.weldelin.dabang.trackers

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.tracker.CoreTracking

/**
 * Singleton holding only constants and stateless helpers, so every call builds its own parameter
 * map and nothing leaks between events.
 */
object OwnerCreateKostTracker {

    /**
     * The keys and event names are public constants, so tests can compare the exact strings sent
     * to CoreTracking.
     */
    @VisibleForTesting
    const val KEY_INTERFACE = "interface"
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    @VisibleForTesting
    const val KEY_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val KEY_BUTTON_CLICKED_LOWER_CASE = "button_clicked"
    @VisibleForTesting
    const val KEY_PROPERTY_TYPE = "property_type"

    /**
     * The seven step screen events below are each sent by a matching trackXScreenViewed method
     * with the same kos id, property id and flow type fields.
     */
    @VisibleForTesting
    const val OWNER_DATA_KOST_SCREEN_VIEWED = "[Owner] Create Edit Kos - Data Kos Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_FACILITIES_SCREEN_VIEWED = "[Owner] Create Edit Kos - Fasilitas Kos Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_PHOTO_KOST_SCREEN_VIEWED = "[Owner] Create Edit Kos - Foto Kos Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_PHOTO_ROOM_SCREEN_VIEWED = "[Owner] Create Edit Kos - Foto Kamar Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_ROOM_ALLOTMENT_SCREEN_VIEWED = "[Owner] Create Edit Kos - Ketersediaan Kamar Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_PRICE_SCREEN_VIEWED = "[Owner] Create Edit Kos - Harga Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_ADDRESS_SCREEN_VIEWED = "[Owner] Create Edit Kos - Alamat Step Screen Viewed"
    @VisibleForTesting
    const val OWNER_TNC_CREATE_KOST_CLICKED = "[Owner] Create Edit Kos - TnC Create Kos Clicked"
    @VisibleForTesting
    const val OWNER_ADD_KOST_SCREEN_VIEWED = "[Owner] Tambah Data Kos Screen Viewed"
    @VisibleForTesting
    const val OWNER_NEXT_BUTTON_CLICKED = "[Owner] Create Edit Kos - Lanjutkan Button Clicked"
    @VisibleForTesting
    const val OWNER_EDIT_FINISHED_CLICKED = "[Owner] Create Edit Kos - Edit Selesai Button Clicked"
    @VisibleForTesting
    const val OWNER_STAGE_PREVIEW_CLICKED = "[Owner] Create Edit Kos - Main Review Page Next Step Clicked"
    @VisibleForTesting
    const val OWNER_CHOOSE_PROPERTY_TYPE_VISITED = "[Owner] Pilih Jenis Properti Visited"
    @VisibleForTesting
    const val OWNER_SUCCESS_EDIT_FINISHED_CLICKED = "[Owner] Create Edit Kos - Edit Success Screen - Selesai Clicked"
    @VisibleForTesting
    const val OWNER_SUCCESS_EDIT_MORE_CLICKED = "[Owner] Create Edit Kos - Edit Success Screen - Edit Data Lain Clicked"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_SUCCESS_SCREEN_VIEWED = "[Owner] Create Edit Kos - Create Kos Success Screen Viewed"
    @VisibleForTesting
    const val OWNER_NEXT_ADD_ROOM_TYPE_CLICKED = "[Owner] Create Edit Kos - Tambah Tipe Kamar Lanjutkan Clicked"
    @VisibleForTesting
    const val OWNER_NEXT_INPUT_NEW_NAME_ROOM_TYPE_CLICKED = "[Owner] Create Edit Kos - Tambah Data Kamar Lanjutkan Clicked"

    /**
     * The six photo tips events share one parameter set (ids, flow type, photo submission type),
     * built the same way by the six photo tips methods at the end of the object.
     */
    @VisibleForTesting
    const val OWNER_CREATE_KOST_SEE_TIPS = "[Owner] Create Edit Kos - Lihat Tips Clicked"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_PHOTO_TIPS_BEFORE_VIEWED = "[Owner] Create Edit Kos - Photo Tips Sebelumnya Viewed"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_PHOTO_TIPS_NEXT_VIEWED = "[Owner] Create Edit Kos - Photo Tips Selanjutnya Viewed"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_PHOTO_TIPS_UNDERSTAND_CLICKED = "[Owner] Create Edit Kos - Photo Tips Mengerti Clicked"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_PHOTO_TIPS_VIEWED = "[Owner] Create Edit Kos - Photo Tips Viewed"
    @VisibleForTesting
    const val OWNER_CREATE_KOST_PHOTO_MORE_TIPS_CLICKED = "[Owner] Create Edit Kos - Photo Tips Info Lengkap Clicked"

    // Maps the edited step number to the label sent as redirection source
    @VisibleForTesting
    fun getRedirectionSourceSuccessEdit(stage: Int): String {
        // Only steps 1 to 7 have labels. For example, stage 3 returns "Edit Selesai Step 3 - Foto
        // Kos", while 0, negative numbers or 8 fall to the else branch.
        return when (stage) {
            1 -> {
                "Edit Selesai Step 1 - Data Kos"
            }
            2 -> {
                "Edit Selesai Step 2 - Data Alamat"
            }
            3 -> {
                "Edit Selesai Step 3 - Foto Kos"
            }
            4 -> {
                "Edit Selesai Step 4 - Foto Kamar"
            }
            5 -> {
                "Edit Selesai Step 5 - Fasilitas"
            }
            6 -> {
                "Edit Selesai Step 6 - Ketersediaan Kamar"
            }
            7 -> {
                "Edit Selesai Step 7 - Harga"
            }
            else -> ""
        }
    }

    /**
     * Sends only the interface marker and the caller's redirection source, which is passed through
     * unchanged.
     */
    fun trackAddKostScreenViewed(
        context: Context,
        redirectionSource: String
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put(KEY_REDIRECTION_SOURCE, redirectionSource)
        }
        CoreTracking.trackEvent(context, eventName = OWNER_ADD_KOST_SCREEN_VIEWED, params = params)
    }

    /**
     * Reports the next-button event under OWNER_NEXT_BUTTON_CLICKED, with the step number the
     * owner just finished and an edit/create flow type.
     */
    fun trackAfterSuccessCreateDataKost(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        stage: Int,
        isEdit: Boolean
    ) {
        // Same mapping as resolveFlowType: isEdit true gives "edit", false gives "create".
        val flowType = if(isEdit) {
            "edit"
        } else {
            "create"
        }
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            // The ids are nullable and are put into the map as they are, so a missing id is stored
            // as a null value rather than left out.
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("step", stage)
            put("flow_type", flowType)
        }
        CoreTracking.trackEvent(context, eventName = OWNER_NEXT_BUTTON_CLICKED, params = params)
    }

    /**
     * Same fields as trackAfterSuccessCreateDataKost but sent as the edit-finished event. Here the
     * non-edit branch is labelled "create by duplicate", so passing isEdit false marks the event
     * as a duplicate flow, not a plain create.
     */
    fun trackAfterSuccessEditDataKost(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        stage: Int,
        isEdit: Boolean
    ) {
        val flowType = if(isEdit) {
            "edit"
        } else {
            "create by duplicate"
        }

        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("step", stage)
            put("flow_type", flowType)
        }

        CoreTracking.trackEvent(context, eventName = OWNER_EDIT_FINISHED_CLICKED, params = params)
    }

    /**
     * The step goes under "next_step_clicked" instead of "step", and no property id is sent,
     * unlike the other step events.
     */
    fun trackStagePreviewClicked(
        context: Context,
        kostId: Int?,
        stage: Int,
        isEdit: Boolean
    ) {
        val flowType = if(isEdit) {
            "edit"
        } else {
            "create"
        }

        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("next_step_clicked", stage)
            put("flow_type", flowType)
        }

        CoreTracking.trackEvent(context, eventName = OWNER_STAGE_PREVIEW_CLICKED, params = params)
    }

    /**
     * All four values are nullable and forwarded unchanged. This is the only event that sends
     * button_clicked and property_type.
     */
    fun trackChoosePropertyVisited(
        context: Context,
        buttonClicked: String?,
        propertyType: String?,
        redirectionSource: String?
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_BUTTON_CLICKED_LOWER_CASE, buttonClicked)
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put(KEY_PROPERTY_TYPE, propertyType)
            put(KEY_REDIRECTION_SOURCE, redirectionSource)
        }

        CoreTracking.trackEvent(
            context,
            eventName = OWNER_CHOOSE_PROPERTY_TYPE_VISITED,
            params = params
        )
    }

    /**
     * The redirection source is derived from the stage. For example, stage 7 sends "Edit Selesai
     * Step 7 - Harga", and an unknown stage sends the else value from
     * getRedirectionSourceSuccessEdit.
     */
    fun trackSuccessEditFinishedClicked(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        stage: Int
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put(KEY_REDIRECTION_SOURCE, getRedirectionSourceSuccessEdit(stage))
        }

        CoreTracking.trackEvent(
            context,
            eventName = OWNER_SUCCESS_EDIT_FINISHED_CLICKED,
            params = params
        )
    }

    /**
     * Builds exactly the same parameters as trackSuccessEditFinishedClicked and differs only in
     * event name, so a change to one map likely belongs in the other too.
     */
    fun trackSuccessEditMoreClicked(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        stage: Int
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put(KEY_REDIRECTION_SOURCE, getRedirectionSourceSuccessEdit(stage))
        }

        CoreTracking.trackEvent(
            context,
            eventName = OWNER_SUCCESS_EDIT_MORE_CLICKED,
            params = params
        )
    }

    /**
     * createdType is a free string from the caller. Nothing here checks it against the "created
     * duplicate" values used by the room type methods.
     */
    fun trackCreateKostSuccessScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        createdType: String
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("created_type", createdType)
        }

        CoreTracking.trackEvent(context, eventName = OWNER_CREATE_KOST_SUCCESS_SCREEN_VIEWED, params = params)
    }

    /**
     * isNewType true gives "created duplicate new", false gives "created duplicate".
     */
    fun trackNextAddRoomType(context: Context, isNewType: Boolean) {
        val createdType = if(isNewType) {
            "created duplicate new"
        } else {
            "created duplicate"
        }
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("created_type", createdType)
        }

        CoreTracking.trackEvent(context, eventName = OWNER_NEXT_ADD_ROOM_TYPE_CLICKED, params = params)
    }

    /**
     * Always sends "created duplicate", the same value as the false branch of
     * trackNextAddRoomType.
     */
    fun trackNextInputNewNameRoomType(context: Context) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("created_type", "created duplicate")
        }

        CoreTracking.trackEvent(context, eventName = OWNER_NEXT_INPUT_NEW_NAME_ROOM_TYPE_CLICKED, params = params)
    }

    /**
     * First of seven screen-viewed methods that differ only in event name. Each uses
     * resolveFlowType, so their flow type is limited to "edit" or "create".
     */
    fun trackDataKostScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_DATA_KOST_SCREEN_VIEWED, params = params)
    }

    /**
     * Same parameters as trackDataKostScreenViewed, sent under the facilities step event.
     */
    fun trackFacilitiesScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_FACILITIES_SCREEN_VIEWED, params = params)
    }

    /**
     * Kos photo step screen. Unlike the photo tips methods, this one cannot report a duplicate or
     * caller-chosen flow type.
     */
    fun trackPhotoKostScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_PHOTO_KOST_SCREEN_VIEWED, params = params)
    }

    /**
     * Room photo step screen, same parameter shape as the other step screens.
     */
    fun trackPhotoRoomScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_PHOTO_ROOM_SCREEN_VIEWED, params = params)
    }

    /**
     * Room availability step screen. The flow type follows isEdit only.
     */
    fun trackRoomAllotmentScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_ROOM_ALLOTMENT_SCREEN_VIEWED, params = params)
    }

    /**
     * Price step screen, with the same four parameters as the other step screens.
     */
    fun trackPriceScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_PRICE_SCREEN_VIEWED, params = params)
    }

    /**
     * Address step screen, the last of the seven methods that use resolveFlowType.
     */
    fun trackAddressScreenViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isEdit: Boolean
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", resolveFlowType(isEdit))
        }

        CoreTracking.trackEvent(context, eventName = OWNER_ADDRESS_SCREEN_VIEWED, params = params)
    }

    /**
     * flowType is passed through as given, with no isEdit mapping, so the caller decides the exact
     * label.
     */
    fun trackTncCreateKostClicked(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        flowType: String
    ) {
        val params = hashMapOf<String, Any?>().apply {
            put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put("kost_id", kostId)
            put("property_id", propertyId)
            put("flow_type", flowType)
        }

        CoreTracking.trackEvent(context, eventName = OWNER_TNC_CREATE_KOST_CLICKED, params = params)
    }

    /**
     * Shared by the seven step screen methods only. The other methods that send flow_type compute
     * it inline with their own non-edit values.
     */
    private fun resolveFlowType(isEdit: Boolean): String {
        return if(isEdit) {
            "edit"
        } else {
            "create"
        }
    }

    /**
     * First of six photo tips methods with identical parameter derivation that differ only in
     * event name. isPhotoKost chooses between the kos photo and room photo label.
     */
    fun trackShowPhotoSubmissionTips(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // isEdit takes priority over flowTypeValue. For example, isEdit true with flowTypeValue
        // "create by duplicate" still sends "edit", while isEdit false with a null flowTypeValue
        // sends "create".
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        // true selects "foto kos" (kos photos), false selects "foto kamar" (room photos).
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        // The map is built inline in the call, with the same five keys as the other photo tips
        // events.
        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_SEE_TIPS,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }

    /**
     * Sent when the owner confirms the photo tips. Parameters are derived exactly as in
     * trackShowPhotoSubmissionTips.
     */
    fun trackPhotoTipsUnderstandClicked(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // Same precedence: edit first, then the caller's value, then "create".
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_PHOTO_TIPS_UNDERSTAND_CLICKED,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }

    /**
     * Reports viewing the previous photo tip, with the same five fields.
     */
    fun trackPhotoTipsBeforeViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // A non-null flowTypeValue is used only when isEdit is false.
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_PHOTO_TIPS_BEFORE_VIEWED,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }

    /**
     * Reports viewing the next photo tip. Its flow type and submission type logic must stay in
     * step with the other five photo tips methods.
     */
    fun trackPhotoTipsNextViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // Null flowTypeValue with isEdit false falls back to "create".
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_PHOTO_TIPS_NEXT_VIEWED,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }

    /**
     * Reports that the photo tips were shown, using the same derivation as the other photo tips
     * methods.
     */
    fun trackPhotoTipsViewed(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // The edit flag overrides any supplied flow type value.
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_PHOTO_TIPS_VIEWED,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }

    /**
     * Reports a click for the fuller photo tips info, with the same parameters as the other five
     * photo tips events.
     */
    fun trackPhotoMoreTipsClicked(
        context: Context,
        kostId: Int?,
        propertyId: Int?,
        isPhotoKost: Boolean,
        isEdit: Boolean,
        flowTypeValue: String? = null
    ) {
        // Same three-way flow type choice as the other photo tips methods: "edit", then
        // flowTypeValue, then "create".
        val flowType = if (isEdit) {
            "edit"
        } else {
            flowTypeValue ?: "create"
        }
        val photoSubmissionType = if (isPhotoKost){
            "foto kos"
        } else {
            "foto kamar"
        }

        CoreTracking.trackEvent(
            context = context,
            eventName = OWNER_CREATE_KOST_PHOTO_MORE_TIPS_CLICKED,
            params = hashMapOf<String, Any?>().apply {
                put(KEY_INTERFACE, MOBILE_ANDROID_INTERFACE)
                put("kost_id", kostId)
                put("property_id", propertyId)
                put("flow_type", flowType)
                put("photo_submission_type", photoSubmissionType)
            }
        )
    }
}
