// Stand-in for the Koin 1.x name org.koin.dsl.context.ModuleDefinition, over the served Koin 3.5.6:
// the definitions of a 1.x-style module go into a Koin 3 module, to be loaded with loadModules.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.module.Module

class ModuleDefinition(val koinContext: KoinContext) {

    val module: Module = Module()

    /** A new instance on every request. */
    inline fun <reified T> factory(noinline definition: () -> T) {
        module.factory { definition() }
    }
}
