package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

/**
 * Builds, only when invoked, a log line joining the repository tag, the getTemplatePayload() label
 * and the given message.
 */
internal class TemplatePayloadLog(private val repository: LocalRepositoryImpl, private val message: String) :
    Function0<String> {
    override fun invoke(): String = "${repository.tag} getTemplatePayload() : $message"
}
