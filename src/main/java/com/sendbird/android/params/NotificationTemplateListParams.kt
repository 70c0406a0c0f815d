package com.sendbird.android.params

/**
 * A fresh instance asks for 20 templates per page in forward order, with no key filter.
 */
class NotificationTemplateListParams {
    fun copy(
        reverse: Boolean = this.reverse,
        templateKeys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams {
        return NotificationTemplateListParams().apply {
            this.reverse = reverse
            // The key list is copied with toList, so later changes to the source list do not reach
            // the copy. A null list stays null.
            this.keys = templateKeys?.toList()
            this.limit = limit
        }
    }

    /**
     * A boolean value specifying the order of the resulting list.
     */
    var reverse = false

    /**
     * The list of keys of [NotificationTemplate]s to retrieve.
     */
    var keys: List<String>? = null

    /**
     * The number of [NotificationTemplate]s to retrieve per page.
     */
    var limit: Int = 20
}
