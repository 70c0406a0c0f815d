/*
 * Returns a log prefix of the repository tag, the getTemplatePayloadCursor name and the template
 * ID.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

public class TemplatePayloadCursorLog(
    public val repository: LocalRepositoryImpl,
    public val templateId: String,
) : () -> String {

    public override operator fun invoke(): String = "${repository.tag} getTemplatePayloadCursor() : $templateId"
}
