package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

/**
 * Builds the log message for when the unique-id is present in the DB.
 */
class UniqueIdPresentLogMessage(val repository: LocalRepositoryImpl) : Lambda<String>(0), () -> String {

    /**
     * Evaluated lazily, so the string is built only when the message is logged.
     */
    override fun invoke(): String {
        return repository.tag + " getCurrentUserId() : unique-id present in DB"
    }
}
