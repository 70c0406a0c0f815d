package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

class ContextModuleDefinition(
    @JvmField val context: Context
) : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * Every request for Context from this module returns the one captured instance.
     */
    override fun invoke(module: Module) {
        // Registers the captured context as a singleton in the root scope
        module.single<Context> { context }
    }
}
