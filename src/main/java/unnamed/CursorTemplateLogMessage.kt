/*
 * When invoked, builds a log prefix from the helper's tag and the cursorToTemplateCampaignEntity()
 * method name.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.MarshallingHelper

public class CursorTemplateLogMessage(@JvmField val marshallingHelper: MarshallingHelper) : () -> String {
    override fun invoke(): String {
        return "${marshallingHelper.tag} cursorToTemplateCampaignEntity(): "
    }
}
