/*
 * Holds one broadcast record as a parcelable value and derives display text from it. API date
 * strings are reformatted through DateHelper on every read, and the message is rebuilt from the
 * template with both placeholders replaced by bold text.
 */
package com.weldelin.dabang.feature.broadcastChat.models

import android.graphics.Typeface
import android.os.Parcelable
import android.text.style.StyleSpan
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.Span
import kotlinx.parcelize.Parcelize

/**
 * Data Model
 */

@Parcelize
data class BroadcastChatModel(
    val id: Int? = null,
    val ownerId: Int? = null,
    val roomId: Int? = null,
    val room: KostBroadcastModel? = null,
    val broadcastStatus: String? = null,
    val template: BroadcastTemplateModel? = null,
    val ownerMessage: String? = null,

    val message: String? = null,
    val sentMessageCount: Int? = null,
    val totalMessage: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) : Parcelable {
    /**
     * Concatenates id and status with no separator, so id 12 and status "SENT" give "12SENT"; a
     * null part prints as "null".
     */
    val identifier: String get() = "$id${broadcastStatus}"
    val formattedCreatedAt: String
        get() = DateHelper.convertDateFormat(
            createdAt,
            DATE_PATTERN_FROM_API,
            PREFERRED_DATE_PATTERN
        )
    /**
     * The sent time is taken from updatedAt, since the model has no separate sent field.
     */
    val formattedSentAt: String
        get() = DateHelper.convertDateFormat(
            updatedAt,
            DATE_PATTERN_FROM_API,
            PREFERRED_DATE_PATTERN
        )

    val formattedMessage: CharSequence
        get() {
            // The leading newline puts the owner's text on its own line; a null ownerMessage still
            // inserts "\n".
            val owner = ownerMessage.orEmpty().let { "\n$it" }
            val broadcastTemplate = template?.template.orEmpty()

            return with(Span) {
                create(broadcastTemplate)
                    .replace(
                        TENANT_NAME_PLACEHOLDER.toRegex(),
                        TENANT_NAME,
                        StyleSpan(Typeface.BOLD)
                    )
                    .replace(
                        OWNER_MESSAGE_PLACEHOLDER.toRegex(),
                        owner,
                        StyleSpan(Typeface.BOLD)
                    )
            }
        }

    companion object {
        const val PREFERRED_DATE_PATTERN = "dd MMMM yyyy HH:mm"
        const val DATE_PATTERN_FROM_API = "yyyy-MM-dd HH:mm:ss"

        const val TENANT_NAME = "+ Calon Penyewa"
        /**
         * Braces are escaped because these strings are compiled as regular expressions before
         * replacement.
         */
        const val TENANT_NAME_PLACEHOLDER = """\{\{calon_penyewa\}\}"""

        const val OWNER_MESSAGE_PLACEHOLDER = """\{\{free_text_owner\}\}"""
    }
}
