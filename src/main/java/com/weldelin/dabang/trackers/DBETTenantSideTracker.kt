/*
 * Builds analytics events for the tenant form flow and sends each one through
 * CoreTracking.trackEvent. There are three events: an onboarding visit carrying only the link, a
 * form visit carrying property details, and a submission combining the link response from the
 * server with the tenant's answers. Every event includes interface = "mobile-android". The maps
 * hold Any? values, so a missing input becomes a null value under its key rather than a missing
 * key. gender and workplace are shared object state that each submission call overwrites before
 * building its map.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.DbetLinkDataModel
import com.weldelin.dabang.models.DbetSubmissionRequestModel
import com.weldelin.dabang.networks.responses.DbetLinkDataResponse

object DBETTenantSideTracker {

    // Event Name
    @VisibleForTesting const val TENANT_FORM_DATA_VISITED              = "[User] DBET Tenant Form - Visited"
    @VisibleForTesting const val TENANT_DATA_SUBMITTED                 = "[User] DBET Tenant Form - Submitted"
    @VisibleForTesting const val TENANT_ONBOARDING_DATA_VISITED        = "[User] DBET Tenant On-Boarding - Visited"

    // Attribute & Value
    @VisibleForTesting const val ATTRIBUTE_INTERFACE                   = "interface"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_TYPE               = "property_type"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_NAME               = "property_name"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_ID                 = "property_id"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_CITY               = "property_city"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_SUBDISTRICT        = "property_subdistrict"
    @VisibleForTesting const val ATTRIBUTE_GOLDPLUS_STATUS             = "goldplus_status"
    @VisibleForTesting const val ATTRIBUTE_IS_MAMIROOMS                = "is_mamirooms"
    @VisibleForTesting const val ATTRIBUTE_IS_ID_PHOTO_MANDATORY       = "is_id_photo_mandatory"
    @VisibleForTesting const val ATTRIBUTE_IS_DUE_DATE_MANDATORY       = "is_due_date_mandatory"
    @VisibleForTesting const val ATTRIBUTE_TENANT_NAME                 = "tenant_name"
    @VisibleForTesting const val ATTRIBUTE_TENANT_GENDER               = "tenant_gender"
    @VisibleForTesting const val ATTRIBUTE_TENANT_PHONE_NUMBER         = "tenant_phone_number"
    @VisibleForTesting const val ATTRIBUTE_TENANT_JOB                  = "tenant_job"
    @VisibleForTesting const val ATTRIBUTE_TENANT_WORK_PLACE           = "tenant_work_place"
    @VisibleForTesting const val ATTRIBUTE_TENANT_ID_PHOTO             = "tenant_id_photo"
    @VisibleForTesting const val ATTRIBUTE_ROOM_ID                     = "room_id"
    @VisibleForTesting const val ATTRIBUTE_RENT_PRICE                  = "rent_price"
    @VisibleForTesting const val ATTRIBUTE_DUE_DATE                    = "due_date"
    @VisibleForTesting const val ATTRIBUTE_IS_OTHER_RENT_PRICE         = "is_other_rent_price"
    @VisibleForTesting const val ATTRIBUTE_PROPERTY_RENT_TYPE          = "property_rent_type"
    @VisibleForTesting const val ATTRIBUTE_OTHER_PRICE_NAME            = "other_price_name"
    @VisibleForTesting const val ATTRIBUTE_OTHER_PRICE                 = "other_price"
    @VisibleForTesting const val ATTRIBUTE_KOS_LINK                    = "kos_link"
    @VisibleForTesting const val MOBILE_ANDROID_INTERFACE              = "mobile-android"
    @VisibleForTesting const val VALUE_ATTRIBUTE_GENDER_MALE           = "Laki-laki"
    @VisibleForTesting const val VALUE_ATTRIBUTE_GENDER_FEMALE         = "Perempuan"

    /**
     * These hold the labels computed by the most recent trackFormDataSubmitted call and keep them
     * until the next one.
     */
    @VisibleForTesting var gender: String  = ""
    @VisibleForTesting var workplace: String  = ""

    fun trackOnBoardingTenantDataVisited(context: Context, kosLink: String? = null) {
        val params = hashMapOf<String, Any?>(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        )

        // kosLink is stored even when null, so the event always carries the kos_link key.
        params[ATTRIBUTE_KOS_LINK] = kosLink

        CoreTracking.trackEvent(context, TENANT_ONBOARDING_DATA_VISITED, params)
    }

    fun trackFormDataVisited(context: Context, data: DbetLinkDataModel) {
        val param = hashMapOf<String, Any?>().apply {
            put(ATTRIBUTE_INTERFACE, MOBILE_ANDROID_INTERFACE)
            put(ATTRIBUTE_PROPERTY_TYPE, data.propertyType)
            put(ATTRIBUTE_PROPERTY_NAME, data.roomName)
            // The designerId of the model is reported under property_id.
            put(ATTRIBUTE_PROPERTY_ID, data.designerId)
            put(ATTRIBUTE_PROPERTY_CITY, data.roomCity)
            put(ATTRIBUTE_PROPERTY_SUBDISTRICT, data.roomDistrict)
            // A null levelInfo sends a null goldplus_status.
            put(ATTRIBUTE_GOLDPLUS_STATUS, data.levelInfo?.name)
            put(ATTRIBUTE_IS_MAMIROOMS, data.isMamirooms)
        }

        CoreTracking.trackEvent(context, TENANT_FORM_DATA_VISITED, param)
    }

    fun trackFormDataSubmitted(context: Context,
                               response: DbetLinkDataResponse?,
                               submittedData: DbetSubmissionRequestModel?,
                               tenantIdPhoto: String?) {
        // Only the exact string "male" maps to the male label. A null submittedData or gender
        // becomes "null" through toString, and like "Male" or any other value it falls to the
        // female label.
        gender = if (submittedData?.gender.toString() == "male") VALUE_ATTRIBUTE_GENDER_MALE else VALUE_ATTRIBUTE_GENDER_FEMALE
        // A null workPlace turns into "null" through toString, so it passes the emptiness check,
        // and the elvis then yields "-". An empty string also gives "-". Any other value is sent
        // unchanged.
        workplace = if (submittedData?.workPlace.toString().isEmpty()) "-" else submittedData?.workPlace ?: "-"

        val param = hashMapOf<String, Any?>(ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE).apply {
            put(ATTRIBUTE_PROPERTY_TYPE, response?.data?.propertyType)
            put(ATTRIBUTE_PROPERTY_NAME, response?.data?.roomName)
            put(ATTRIBUTE_PROPERTY_ID, response?.data?.designerId)
            put(ATTRIBUTE_PROPERTY_CITY, response?.data?.roomCity)
            put(ATTRIBUTE_PROPERTY_SUBDISTRICT, response?.data?.roomDistrict)
            put(ATTRIBUTE_GOLDPLUS_STATUS, response?.data?.levelInfo?.name)
            put(ATTRIBUTE_IS_MAMIROOMS, response?.data?.isMamirooms)
            // If response or data is null, the comparison is null != 0, which is true, so both
            // mandatory flags report true. Any non-zero value also counts as mandatory.
            put(ATTRIBUTE_IS_ID_PHOTO_MANDATORY, response?.data?.isRequiredIdentity != 0)
            put(ATTRIBUTE_IS_DUE_DATE_MANDATORY, response?.data?.isRequiredDueDate != 0)
            put(ATTRIBUTE_TENANT_NAME, submittedData?.fullname)
            put(ATTRIBUTE_TENANT_GENDER, gender)
            put(ATTRIBUTE_TENANT_PHONE_NUMBER, submittedData?.phone)
            put(ATTRIBUTE_TENANT_JOB, submittedData?.job)
            put(ATTRIBUTE_TENANT_WORK_PLACE, workplace)
            put(ATTRIBUTE_TENANT_ID_PHOTO, tenantIdPhoto)
            put(ATTRIBUTE_ROOM_ID, submittedData?.designerRoomId)
            put(ATTRIBUTE_DUE_DATE, submittedData?.dueDate)
            put(ATTRIBUTE_RENT_PRICE, submittedData?.price)
            // This is null when additionalPrice is null, false for an empty list, and true
            // otherwise.
            put(ATTRIBUTE_IS_OTHER_RENT_PRICE, submittedData?.additionalPrice?.isNotEmpty())
            put(ATTRIBUTE_PROPERTY_RENT_TYPE, submittedData?.rentCountType)
            // The names are sent as the list's text form, for example "[Listrik, Air]". A null
            // list sends the string "null", not a null value.
            put(ATTRIBUTE_OTHER_PRICE_NAME,
                submittedData?.additionalPrice?.map { it.name }.toString())
            // The prices use the same text form, for example "[50000, 20000]", and likewise become
            // "null" when the list is absent.
            put(
                ATTRIBUTE_OTHER_PRICE,
                submittedData?.additionalPrice?.map { it.price }.toString()
            )
        }

        // The submission event is sent only after gender and workplace have been updated for this
        // call.
        CoreTracking.trackEvent(context, TENANT_DATA_SUBMITTED, param)
    }
}
