package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrNull
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

/**
 * Represents the structure of a form, including its identifier, name, version, and the list of form items.
 */
public data class MessageForm internal constructor(
    public val id: Long,
    public val name: String,
    public val version: Int,

    /** A list of form items that users must fill in and submit. */
    public val items: List<MessageFormItem>
) {
    /**
     * Indicates whether the current user has already submitted this form.
     */
    public val isSubmitted: Boolean get() = submitted ?: defaultSubmitted
    /**
     * Server-provided flag from "is_submitted"; when present it overrides defaultSubmitted, even
     * if false.
     */
    internal var submitted: Boolean? = null
    /**
     * Fallback used only when "is_submitted" is absent; set by create from whether every raw item
     * carried "values".
     */
    private var defaultSubmitted = false

    internal fun clearAllDraftValues() {
        items.forEach { it.draftValues = null }
    }

    /** Whether every required item has draft values that all pass validation. */
    public fun isSubmittable(): Boolean {
        return items.all { item ->
            if (item.required != true) return@all true
            // A required item with an empty draft list passes, since all() on an empty list is
            // true; a null draft fails.
            item.hasDraft && item.draftValues?.all { item.isValid(it) } == true
        }
    }

    companion object {
        internal fun create(obj: JsonObject): MessageForm? {
            val id = obj.getLongOrNull("id") ?: return null
            val name = obj.getStringOrNull("name") ?: return null
            val items = obj.getAsJsonObjectListOrNull("items") ?: return null
            // Computed from the raw JSON before parsing, so items later dropped by
            // MessageFormItem.create still count; an empty items array gives true.
            val defaultSubmitted = items.all { it.asJsonObject.has("values") }
            val parsedItems = items.mapNotNull { MessageFormItem.create(it) }
            // Missing or non-integer "version" defaults to 1.
            val version = obj.getIntOrNull("version") ?: 1
            val isSubmitted = obj.getBooleanOrNull("is_submitted")
            return MessageForm(id, name, version, parsedItems).apply {
                submitted = isSubmitted
                this.defaultSubmitted = defaultSubmitted
            }
        }
    }
}
