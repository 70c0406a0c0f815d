/*
 * Fills a text component state from an owner notification entity. The kind passed at construction
 * picks which field is shown and which text style and colour are applied.
 */
package unnamed

import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// kind 0 binds the title, any other kind binds the date
class OwnerNotificationTextBinder(private val entity: OwnerNotificationEntity, private val kind: Int): ((TextViewCV.State) -> Unit){
    override fun invoke(it: TextViewCV.State) {
        when(kind){
            0 -> {
                with(it){
                    // The title is converted from HTML before display and capped at two lines; a
                    // null title leaves the text null.
                    text = entity.title?.convertFromHtml()
                    textStyle = R.style.Title5
                    maxLines = 2
                    textColor = ColorPalette.MINE_SHAFT
                }
            }
            else -> {
                with(it){
                    // The app's isNullOrEmpty extension decides this; when it is true, a dash is
                    // shown in place of the date.
                    text = if (!entity.datetime.isNullOrEmpty()) entity.datetime else "-"
                    textStyle = R.style.Label2
                    textColor = ColorPalette.BOULDER
                }
            }
        }
    }

}
