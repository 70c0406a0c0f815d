/*
 * Tells an init result handler that migration has started; the stateless shared INSTANCE, built
 * with arity 1, can serve every call.
 */
package unnamed

import com.sendbird.android.handler.InitResultHandler
import kotlin.jvm.internal.Lambda

class MigrationStartedNotifier(arity: Int) : Lambda<Unit>(arity), Function1<InitResultHandler, Unit> {

    override fun invoke(initResultHandler: InitResultHandler) {
        initResultHandler.onMigrationStarted()
    }

    companion object {
        @JvmField
        val INSTANCE = MigrationStartedNotifier(1)
    }
}
