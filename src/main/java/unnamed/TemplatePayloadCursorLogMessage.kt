/*
 * Builds the getTemplatePayloadCursor() log prefix from the repository tag, computed only when the
 * message is needed.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class TemplatePayloadCursorLogMessage(
    private val repository: LocalRepositoryImpl
    ) : Function0<String> {

    override fun invoke(): String {
        return repository.tag + " getTemplatePayloadCursor() : "
    }
}
