/*
 * Koin setup that registers the given Application as one single instance, resolvable as both
 * Context and Application.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

internal class ApplicationModule(private val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { application } binds arrayOf(Context::class, Application::class)
    }
}
