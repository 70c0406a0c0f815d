/*
 * Lazily builds a log prefix from the helper's tag for template-bundle cursor reading.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.MarshallingHelper

class TemplateBundleLogMessage(
    private val marshallingHelper: MarshallingHelper
) : Function0<String> {

    override fun invoke(): String = "${marshallingHelper.tag} templateBundleFromCursor() : "
}
