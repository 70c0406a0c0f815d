// Stand-in for the Koin 1.x function org.koin.dsl.module.module, over the served Koin 3.5.6.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

/** A 1.x-style module: given a KoinContext, it makes the ModuleDefinition holding the definitions. */
fun module(definition: ModuleDefinition.() -> Unit): KoinContext.() -> ModuleDefinition = {
    ModuleDefinition(this).apply(definition)
}
