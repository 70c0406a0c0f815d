/*
 * Builds a SendDocumentTrackerModel from the tenant, owner, chat room, file and property details
 * and sends it through CoreTracking under whatever event name the caller passes. The constants are
 * the chat document event names that callers can pass in.
 */
package com.weldelin.dabang.feature.chat.trackers

import android.content.Context
import com.weldelin.dabang.feature.chat.models.SendDocumentTrackerModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking

object SendDocumentTracker {

    /**
     * These are event names meant to be passed as eventTracker. trackingSendDocument does not
     * check that the value it gets is one of them.
     */
    const val SEND_DOCUMENT_SUCCESS = "Chat - Send Document Success"
    const val SEND_DOCUMENT_FAILED = "Chat - Send Document Failed"
    const val CANCEL_DOCUMENT = "Chat - Cancel Send Document"
    const val DAILY_LIMIT_DOCUMENT = "Chat - Document Daily Limit Visited"
    const val LIMIT_SIZE_DOCUMENT = "Chat - Document Size Limit Visited"
    const val NOT_SUPPORTED_DOCUMENT = "Chat - Document Type Not Supported Visited"
    const val UPLOAD_DOCUMENT = "Chat - Upload Document Clicked"
    const val DOWNLOAD_DOCUMENT = "Chat - Download Document"

    fun trackingSendDocument(
        context: Context,
        tenantId: Long?,
        ownerId: Int?,
        chatRoomId: String?,
        tenantName: String?,
        fileName: String?,
        fileSize: Int?,
        propertyId: Int?,
        propertyName: String?,
        propertyCity: String?,
        propertyArea: String?,
        levelName: String?,
        isPremium: Boolean?,
        isPromoted: Boolean?,
        eventTracker: String,
    ) {
        // The arguments are positional, so they must stay in the order of the
        // SendDocumentTrackerModel constructor. Swapping two of the same type, such as
        // propertyName and propertyCity, would still compile but would record the data under the
        // wrong fields.
        val trackerData = SendDocumentTrackerModel(
            tenantId,
            ownerId,
            chatRoomId,
            tenantName,
            fileName,
            fileSize,
            propertyId,
            propertyName,
            propertyCity,
            propertyArea,
            levelName,
            isPremium,
            isPromoted,
        )
        // The result of the model's generateParams() is sent as the event's parameters.
        CoreTracking.trackEvent(context, eventTracker, trackerData.generateParams())
    }

}
