/*
 * Turns broadcast chat screen events into analytics events: each track method builds a property
 * map with hashMapOf, always puts the interface value in it, and passes the map with an event name
 * constant and the caller's Context to CoreTracking.trackEvent. The object keeps no state between
 * calls, only constants, so its methods can be called in any order and from any screen. Nullable
 * arguments are placed in the map as null values and are not left out. Two methods read nested
 * model fields through safe calls, and one also formats two timestamps through DateHelper before
 * sending them.
 */
package com.weldelin.dabang.feature.broadcastChat.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

/**
 * Every method here makes exactly one CoreTracking.trackEvent call and returns Unit, so a caller
 * cannot learn from the return whether the event was recorded.
 */
object BroadcastChatTracker {

    /**
     * Stored under the interface key in every event built below, so all events from this object
     * carry the same interface value.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"
    /**
     * The key strings below are sent exactly as written. Renaming a constant changes nothing
     * downstream, but editing a string renames that property in every event that uses it.
     */
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_SELECTED_KOST_ID = "selected_kos_id"
    @VisibleForTesting
    const val ATTRIBUTE_SELECTED_KOST_NAME = "selected_kos_name"
    @VisibleForTesting
    const val ATTRIBUTE_SELECTED_TEMPLATE = "selected_template"
    /**
     * Used with an Int count of receivers in the create, receiver, sent and success events. The
     * key text stays exactly as it is.
     */
    @VisibleForTesting
    const val ATTRIBUTE_NUMBER_RECEIVER = "number_penerima"
    /**
     * Paired with an ArrayList of receiver type strings, and the map holds that list object itself
     * rather than a copy.
     */
    @VisibleForTesting
    const val ATTRIBUTE_TYPE_RECEIVER_LIST = "list_penerima_type"
    @VisibleForTesting
    const val ATTRIBUTE_BROADCAST_CHAT_ID = "broadcast_chat_id"
    @VisibleForTesting
    const val ATTRIBUTE_BUTTON_CLICKED = "button_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_ERROR_DATA = "error_data"
    @VisibleForTesting
    const val ATTRIBUTE_NUMBER_AVAILABLE_KOST = "num_avail_kos"
    @VisibleForTesting
    const val ATTRIBUTE_STATUS_BROADCAST = "status_broadcast"
    @VisibleForTesting
    const val ATTRIBUTE_BROADCAST_CREATED_DATE = "broadcast_created_date"
    /**
     * The key text reads "broadcast_send_date". It is filled from the model's updatedAt in
     * trackSentBroadcastDetailPageVisited, not from any dedicated send time.
     */
    @VisibleForTesting
    const val ATTRIBUTE_BROADCAST_SENT_DATE = "broadcast_send_date"
    /**
     * Filled from sentMessageCount of the broadcast chat model, and null when no model is given.
     */
    @VisibleForTesting
    const val ATTRIBUTE_TOTAL_SENT_BROADCAST = "number_pesan_terkirim"
    /**
     * Set from the caller's gpStatus string in the main page, intercept, create and help events.
     */
    @VisibleForTesting
    const val ATTRIBUTE_GP_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_EXISTING_NUMBER_BC = "existing_number_bc"
    @VisibleForTesting
    const val ATTRIBUTE_INTERCEPT_TYPE = "intercept_type"
    @VisibleForTesting
    const val ATTRIBUTE_CLOSE_CLICKED = "close_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_ORDER_INFO = "order_info"

    /**
     * These event name strings are the first argument to CoreTracking.trackEvent. Each constant
     * below is used by exactly one method in this object.
     */
    @VisibleForTesting
    const val OWNER_BC_MAIN_PAGE_VISITED = "[Owner] Broadcast Chat - Main Page Visited"
    @VisibleForTesting
    const val OWNER_BC_CREATE_PAGE_VISITED = "[Owner] Broadcast Chat - Rincian Page Visited"
    @VisibleForTesting
    const val OWNER_BC_SELECT_TEMPLATE_VISITED = "[Owner] Broadcast Chat - Pilih Pesan Page Visited"
    @VisibleForTesting
    const val OWNER_BC_SELECT_TEMPLATE_CLICKED = "[Owner] Broadcast Chat - Pilih Pesan Clicked"
    @VisibleForTesting
    const val OWNER_BC_PREVIEW_MESSAGE_VISITED =
        "[Owner] Broadcast Chat - Preview Pesan Page Visited"
    @VisibleForTesting
    const val OWNER_BC_MESSAGE_INPUTTED = "[Owner] Broadcast Chat - Pesan Inputted"
    @VisibleForTesting
    const val OWNER_BC_HELP_AND_TIPS_CLICKED =
        "[Owner] Broadcast Chat - Bantuan and Tips Clicked"
    @VisibleForTesting
    const val OWNER_BC_MESSAGE_RECEIVER_VISITED =
        "[Owner] Broadcast Chat - Penerima Pesan Page Visited"
    @VisibleForTesting
    const val OWNER_BC_CREATE_BROADCAST_CHAT_CLICKED =
        "[Owner] Broadcast Chat - Buat Broadcast Chat Clicked"
    @VisibleForTesting
    const val OWNER_BC_INFORMATION_INTERCEPT =
        "[Owner] Broadcast Chat - Information Intercept"
    @VisibleForTesting
    const val OWNER_BC_FAILED_ACCESS_INTERCEPT =
        "[Owner] Broadcast Chat - Failed Access Intercept"
    @VisibleForTesting
    const val OWNER_BC_SENT_BROADCAST_CHAT = "[Owner] Broadcast Chat - Sent Broadcast Chat"
    @VisibleForTesting
    const val OWNER_BC_SUCCESS_SENT_BC_PAGE_VIEWED =
        "[Owner] Broadcast Chat - Success Sent BC Page Viewed"
    @VisibleForTesting
    const val OWNER_CHOOSE_KOST_CLICKED = "[Owner] Broadcast Chat - Pilih Kost Clicked"
    @VisibleForTesting
    const val OWNER_CHOOSE_KOST_PAGE_VISITED = "[Owner] Broadcast Chat - Pilih Kost Page Visited"
    @VisibleForTesting
    const val OWNER_SENT_BROADCAST_DETAIL_PAGE_VISITED = "[Owner] Broadcast Chat - Rincian Terkirim Page Visited"

    /**
     * Builds its map with literal key strings instead of the ATTRIBUTE constants. The strings
     * match those constants today, but editing a constant will not change this event. A null
     * errorData is sent as a null value under "error_data".
     */
    fun trackBCMessageInputed(
        context: Context,
        selectedKostId: Int,
        selectedKostName: String,
        selectedTemplate: String,
        errorData : String?,
    ) {
        val properties = hashMapOf(
            "interface" to MOBILE_ANDROID_INTERFACE,
            "selected_kos_id" to selectedKostId,
            "selected_kos_name" to selectedKostName,
            "selected_template" to selectedTemplate,
            "error_data" to errorData,
        )

        CoreTracking.trackEvent(context, OWNER_BC_MESSAGE_INPUTTED, properties)
    }

    /**
     * selectedTemplate may be null here and is then sent as null. numberReceiver and
     * receiverTypeList are passed in separately, so nothing checks that the count equals the list
     * size.
     */
    fun trackBCCreatePageVisited(
        context: Context,
        redirectionSource: String,
        selectedKostId: Int,
        selectedKostName: String,
        selectedTemplate: String?,
        numberReceiver: Int,
        receiverTypeList: ArrayList<String>
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKostId,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKostName,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate,
            ATTRIBUTE_NUMBER_RECEIVER to numberReceiver,
            ATTRIBUTE_TYPE_RECEIVER_LIST to receiverTypeList
        )

        CoreTracking.trackEvent(context, OWNER_BC_CREATE_PAGE_VISITED, properties)
    }

    /**
     * The template argument is nullable for this visit event but non-null for the matching click
     * event below. Callers without a template can use only this one.
     */
    fun trackBCSelectTemplateVisited(
        context: Context,
        redirectionSource: String,
        selectedTemplate: String?
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate
        )

        CoreTracking.trackEvent(context, OWNER_BC_SELECT_TEMPLATE_VISITED, properties)
    }

    /**
     * Carries the same three properties as the visit event above. Only the event name and the
     * non-null template differ.
     */
    fun trackBCSelectTemplateClicked(
        context: Context,
        redirectionSource: String,
        selectedTemplate: String
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate
        )

        CoreTracking.trackEvent(context, OWNER_BC_SELECT_TEMPLATE_CLICKED, properties)
    }

    /**
     * Sends the kost id and name with the template but no receiver data, unlike the create and
     * sent events.
     */
    fun trackBCPreviewMessageVisited(
        context: Context,
        redirectionSource: String,
        selectedKostId: Int,
        selectedKostName: String,
        selectedTemplate: String
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKostId,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKostName,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate
        )

        CoreTracking.trackEvent(context, OWNER_BC_PREVIEW_MESSAGE_VISITED, properties)
    }

    /**
     * The same property set as the create page event minus the template, so one receiver list can
     * be shared by both calls.
     */
    fun trackBCMessageReceiverVisited(
        context: Context,
        redirectionSource: String,
        selectedKostId: Int,
        selectedKostName: String,
        numberReceiver: Int,
        receiverTypeList: ArrayList<String>
    ) {

        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKostId,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKostName,
            ATTRIBUTE_NUMBER_RECEIVER to numberReceiver,
            ATTRIBUTE_TYPE_RECEIVER_LIST to receiverTypeList
        )

        CoreTracking.trackEvent(context, OWNER_BC_MESSAGE_RECEIVER_VISITED, properties)
    }

    /**
     * Carries the same seven properties as trackBCCreatePageVisited but requires a non-null
     * template.
     */
    fun trackBCSentBroadcastChat(
        context: Context,
        redirectionSource: String,
        selectedKostId: Int,
        selectedKostName: String,
        selectedTemplate: String,
        numberReceiver: Int,
        receiverTypeList: ArrayList<String>
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKostId,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKostName,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate,
            ATTRIBUTE_NUMBER_RECEIVER to numberReceiver,
            ATTRIBUTE_TYPE_RECEIVER_LIST to receiverTypeList
        )

        CoreTracking.trackEvent(context, OWNER_BC_SENT_BROADCAST_CHAT, properties)

    }

    /**
     * Adds the broadcast chat id and an optional buttonClicked to the sent event's properties. A
     * null buttonClicked is sent as a null value, and the trailing comma in the map has no effect.
     */
    fun trackBCSuccessSentBCViewed(
        context: Context,
        redirectionSource: String,
        selectedKostId: Int,
        selectedKostName: String,
        broadcastChatId: Int,
        selectedTemplate: String,
        numberReceiver: Int,
        receiverTypeList: ArrayList<String>,
        buttonClicked: String?
    ) {
        val properties = hashMapOf(
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_BROADCAST_CHAT_ID to broadcastChatId,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKostId,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKostName,
            ATTRIBUTE_SELECTED_TEMPLATE to selectedTemplate,
            ATTRIBUTE_NUMBER_RECEIVER to numberReceiver,
            ATTRIBUTE_TYPE_RECEIVER_LIST to receiverTypeList,
            ATTRIBUTE_BUTTON_CLICKED to buttonClicked,
        )

        CoreTracking.trackEvent(context, OWNER_BC_SUCCESS_SENT_BC_PAGE_VIEWED, properties)
    }

    /**
     * Both kost fields come from one nullable model. For example, selectedKost null and
     * totalAvailableKost 3 give num_avail_kos=3, selected_kos_id=null and selected_kos_name=null.
     * redirectionSource may also be null here.
     */
    fun trackChooseKostClicked(
        context: Context,
        totalAvailableKost: Int?,
        selectedKost: KostBroadcastModel?,
        redirectionSource: String?
    ) {
        CoreTracking.trackEvent(context, OWNER_CHOOSE_KOST_CLICKED, hashMapOf(
            ATTRIBUTE_NUMBER_AVAILABLE_KOST to totalAvailableKost,
            ATTRIBUTE_SELECTED_KOST_ID to selectedKost?.id,
            ATTRIBUTE_SELECTED_KOST_NAME to selectedKost?.name,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        ))
    }

    /**
     * Sends only the available kost count and the source, both nullable, plus the interface value.
     */
    fun trackChooseKostPageVisited(
        context: Context,
        totalAvailableKost: Int?,
        redirectionSource: String?
    ) {
        CoreTracking.trackEvent(context, OWNER_CHOOSE_KOST_PAGE_VISITED, hashMapOf(
            ATTRIBUTE_NUMBER_AVAILABLE_KOST to totalAvailableKost,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        ))
    }

    /**
     * All chat-derived values come through safe calls, so a null broadcastChat, or a null room or
     * template, yields null for those keys. The status is taken from the caller and not from the
     * model. Both dates go through DateHelper.toTrackerDateTime with the same "yyyy-MM-dd
     * HH:mm:ss" pattern argument: createdAt feeds the created date and updatedAt feeds the send
     * date. The selected template key carries the template's type, not its text.
     */
    fun trackSentBroadcastDetailPageVisited(
        context: Context,
        broadcastChat: BroadcastChatModel?,
        broadcastStatus: String?,
        redirectionSource: String?
    ) {
        CoreTracking.trackEvent(context, OWNER_SENT_BROADCAST_DETAIL_PAGE_VISITED, hashMapOf(
            ATTRIBUTE_SELECTED_KOST_ID to broadcastChat?.room?.id,
            ATTRIBUTE_BROADCAST_CHAT_ID to broadcastChat?.id,
            ATTRIBUTE_SELECTED_KOST_NAME to broadcastChat?.room?.name,
            ATTRIBUTE_BROADCAST_CREATED_DATE to DateHelper.toTrackerDateTime(
                broadcastChat?.createdAt,
                "yyyy-MM-dd HH:mm:ss"
            ),
            ATTRIBUTE_BROADCAST_SENT_DATE to DateHelper.toTrackerDateTime(
                broadcastChat?.updatedAt,
                "yyyy-MM-dd HH:mm:ss"
            ),
            ATTRIBUTE_STATUS_BROADCAST to broadcastStatus,
            ATTRIBUTE_SELECTED_TEMPLATE to broadcastChat?.template?.type,
            ATTRIBUTE_TOTAL_SENT_BROADCAST to broadcastChat?.sentMessageCount,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        ))
    }

    /**
     * existingNumberBC is a required Int, so a caller that has no count must choose a value such
     * as 0 itself. Only redirectionSource is nullable.
     */
    fun trackOwnerBCMainPageVisited(
        context: Context,
        gpStatus: String,
        redirectionSource: String?,
        existingNumberBC: Int
    ) {
        CoreTracking.trackEvent(context, OWNER_BC_MAIN_PAGE_VISITED, hashMapOf(
            ATTRIBUTE_GP_STATUS to gpStatus,
            ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
            ATTRIBUTE_EXISTING_NUMBER_BC to existingNumberBC,
            ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
        ))
    }

    /**
     * orderInfo is sent as an Int under order_info and closeClicked as a String under
     * close_clicked. Neither is checked or converted here.
     */
    fun trackOwnerBCInformationIntercept(
        context: Context,
        gpStatus: String,
        closeClicked: String,
        orderInfo: Int
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_BC_INFORMATION_INTERCEPT,
            hashMapOf(
                ATTRIBUTE_GP_STATUS to gpStatus,
                ATTRIBUTE_CLOSE_CLICKED to closeClicked,
                ATTRIBUTE_ORDER_INFO to orderInfo,
                ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
            )
        )
    }

    /**
     * Shares gpStatus and existingNumberBC with the main page event, but sends no redirection
     * source.
     */
    fun trackOwnerBCCreateBroadcastClicked(
        context: Context,
        gpStatus: String,
        existingNumberBC: Int
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_BC_CREATE_BROADCAST_CHAT_CLICKED,
            hashMapOf(
                ATTRIBUTE_GP_STATUS to gpStatus,
                ATTRIBUTE_EXISTING_NUMBER_BC to existingNumberBC,
                ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
            )
        )
    }

    /**
     * Unlike the main page event, redirectionSource is non-null here.
     */
    fun trackOwnerBCHelpAndTipsClicked(
        context: Context,
        gpStatus: String,
        redirectionSource: String
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_BC_HELP_AND_TIPS_CLICKED,
            hashMapOf(
                ATTRIBUTE_GP_STATUS to gpStatus,
                ATTRIBUTE_REDIRECTION_SOURCE to redirectionSource,
                ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
            )
        )
    }

    /**
     * buttonClicked uses the same button_clicked key as the success page event, so both events
     * report under one property name. interceptType is sent unchanged as a String.
     */
    fun trackOwnerBCFailedAccessIntercept(
        context: Context,
        gpStatus: String,
        buttonClicked: String,
        interceptType: String
    ) {
        CoreTracking.trackEvent(
            context,
            OWNER_BC_FAILED_ACCESS_INTERCEPT,
            hashMapOf(
                ATTRIBUTE_GP_STATUS to gpStatus,
                ATTRIBUTE_BUTTON_CLICKED to buttonClicked,
                ATTRIBUTE_INTERCEPT_TYPE to interceptType,
                ATTRIBUTE_INTERFACE to MOBILE_ANDROID_INTERFACE
            )
        )
    }
}
