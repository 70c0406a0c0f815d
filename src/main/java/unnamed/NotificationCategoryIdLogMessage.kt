/*
 * Returns the category's id as text for logging, or a single asterisk for the default category,
 * whatever its id.
 */
package unnamed

import com.sendbird.android.channel.NotificationCategory

class NotificationCategoryIdLogMessage(private val category: NotificationCategory) : () -> String {
    override fun invoke(): String {
        if (category.isDefault) return "*"

        return category.id.toString()
    }
}
