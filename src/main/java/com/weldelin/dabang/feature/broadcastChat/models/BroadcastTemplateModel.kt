/*
 * Holds a broadcast message template with two placeholder tags and turns it into three forms. One
 * is a plain input string with the owner tag removed. One is a preview where the owner's text
 * replaces its tag on a new line and is bolded. One is a template view where both tags become
 * fixed labels that are bolded or colored. Styling goes through getTextPosition, which finds only
 * the first match of a label, and then through span helpers that do nothing when an index is null.
 */
package com.weldelin.dabang.feature.broadcastChat.models

import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BroadcastTemplateModel(
    val id: Int? = null,
    val type: String? = null,
    val template: String? = null,
    var ownerMessage: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Joins id and isSelected as text, so id 5 when selected gives "5true" and a null id gives
     * "nulltrue". The value therefore changes each time the selection flag changes.
     */
    @IgnoredOnParcel
    val identifier
        get() = "$id$isSelected"

    @IgnoredOnParcel
    val showInputTemplate: String
        get() {
            // A null template becomes an empty string, so the result is never null.
            var templateMessage = template.orEmpty()
            templateMessage = templateMessage.replace(TAG_PROSPECTIVE_TENANT, PROSPECTIVE_TENANT_VALUE)
            // The owner tag is removed rather than labelled, so "Hi
            // {{calon_penyewa}}{{free_text_owner}}" becomes "Hi +Calon Penyewa".
            templateMessage = templateMessage.replace(TAG_OWNER_MESSAGE, "")
            return templateMessage
        }

    @IgnoredOnParcel
    val shownPreviewMessage: SpannableString
        get() {
            // The owner tag becomes a line break followed by ownerMessage, and a null template
            // gives an empty string.
            val messages = template
                ?.replace(TAG_PROSPECTIVE_TENANT, PREVIEW_PROSPECTIVE_TENANT_VALUE)
                ?.replace(TAG_OWNER_MESSAGE, "\n${ownerMessage.orEmpty()}")
                .orEmpty()

            // Bolding applies to the first match of the owner's text, which can sit before the
            // inserted copy if the template already contains that text.
            return SpannableString(messages).apply {
                // Blank owner text is never bolded; with a null ownerMessage the preview holds an
                // empty new line.
                ownerMessage?.takeIf { it.isNotBlank() }?.let { textMessage ->
                    messages.getTextPosition(textMessage) { start, end ->
                        applyPreviewBoldSpan(start, end)
                    }
                }
            }
        }

    @IgnoredOnParcel
    val shownTemplateMessage: SpannableString
        get() {
            val messages = template
                ?.replace(TAG_PROSPECTIVE_TENANT, PROSPECTIVE_TENANT_VALUE)
                ?.replace(TAG_OWNER_MESSAGE, OWNER_MESSAGE_VALUE)
                .orEmpty()

            // Each label is styled only at its first match, so a tag that repeats gets plain text
            // in its later copies.
            return SpannableString(messages).apply {
                /**
                 * Bold the text +Calon Penyewa
                 */
                messages.getTextPosition(PROSPECTIVE_TENANT_VALUE) { start, end ->
                    applyTemplateBoldSpan(start, end)
                }
                /**
                 * Color the text +diisi oleh Anda
                 */
                messages.getTextPosition(OWNER_MESSAGE_VALUE) { start, end ->
                    applyTemplateColorSpan(start, end)
                }
            }
        }

    @IgnoredOnParcel
    val textBoldTemplate: String
        get() = PROSPECTIVE_TENANT_VALUE

    /**
     * This is false for a null template and for any template without the tenant tag.
     */
    @IgnoredOnParcel
    val isNeedBoldTemplate: Boolean
        get() = template != null && template?.contains(TAG_PROSPECTIVE_TENANT) == true

    @IgnoredOnParcel
    val isNeedInputOwnerMessage: Boolean
        get() = template != null && template?.contains(TAG_OWNER_MESSAGE) == true

    companion object {
        const val TAG_PROSPECTIVE_TENANT = "{{calon_penyewa}}"
        const val TAG_OWNER_MESSAGE = "{{free_text_owner}}"
        const val PROSPECTIVE_TENANT_VALUE = "+Calon Penyewa"
        const val OWNER_MESSAGE_VALUE = "+diisi oleh Anda"
        const val PREVIEW_PROSPECTIVE_TENANT_VALUE = "(nama calon penyewa)"

        /**
         * Callers reach this only through getTextPosition, which always passes both indices, so
         * the null guard never triggers on that path.
         */
        private fun SpannableString.applyTemplateBoldSpan(start: Int?, end: Int?) {
            if (start == null || end == null) return
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun SpannableString.applyPreviewBoldSpan(start: Int?, end: Int?) {
            if (start == null || end == null) return
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun SpannableString.applyTemplateColorSpan(start: Int?, end: Int?) {
            if (start == null || end == null) return
            setSpan(ForegroundColorSpan(ColorPalette.BRAND), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Calls the listener with the start and the exclusive end of the first match. For example,
         * "ab+Calon Penyewa" gives 2 and 16. A null or blank receiver, or a missing match, skips
         * the call.
         */
        private fun String?.getTextPosition(textBold: String, listener: (Int, Int) -> Unit) {
            this?.takeIf { it.isNotBlank() }?.let {
                if (it.contains(textBold)) {
                    val indexOne = it.indexOf(textBold)
                    val indexTwo = indexOne + textBold.length
                    listener.invoke(indexOne, indexTwo)
                }
            }
        }
    }
}
