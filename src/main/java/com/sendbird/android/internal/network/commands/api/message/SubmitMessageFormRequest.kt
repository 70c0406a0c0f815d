/*
 * Builds the POST call that submits a message form. The form's id goes in the URL, and the JSON
 * body pairs the message id with one entry per form item, each holding the item's id and its draft
 * values.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray
import com.sendbird.android.auth.internal.utils.toRequestBody
import com.sendbird.android.auth.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.message.MessageForm
import okhttp3.RequestBody

internal class SubmitMessageFormRequest(private val messageId: Long, private val messageForm: MessageForm) : PostRequest {
    override val url = String.format(ChatApi.FORMS_FORMID_SUBMIT.publicUrl(), messageForm.id)

    override val requestBody: RequestBody
        get() {
            // Every item is sent, even one without answers, because a null draftValues becomes an
            // empty array. For example, items whose drafts are ["a"] and null give values ["a"]
            // and [].
            return messageForm.items.map { item ->
                JsonObject().apply {
                    addProperty("form_item_id", item.id)
                    add("values", item.draftValues?.toJsonArray() ?: emptyList<String>().toJsonArray())
                }
            }.let { items ->
                JsonObject().apply {
                    addProperty("message_id", messageId)
                    add("items", JsonArray().apply { items.forEach(::add) })
                }
            }.toRequestBody()
        }

    override val isCurrentUserRequired: Boolean
        get() = false
}
