/*
 * Sets up a Koin application by installing the platform default logger at the given level and then
 * registering the modules. The logger is set first so that it is in place when the modules load.
 */
package unnamed

import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.mp.KoinPlatformTools

class KoinStartConfig(val modules: List<Module>, val level: Level) : Function1<KoinApplication, Unit> {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.logger(KoinPlatformTools.defaultLogger(level))
        koinApplication.modules(modules)
    }
}
