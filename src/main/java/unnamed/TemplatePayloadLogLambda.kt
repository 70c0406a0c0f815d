/*
 * Returns the push repository's tag followed by getTemplatePayload() as a log message prefix.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class TemplatePayloadLogLambda(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return repository.tag + " getTemplatePayload() : "
    }
}
