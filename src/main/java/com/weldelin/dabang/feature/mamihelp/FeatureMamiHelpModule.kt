/*
 * Supplies a Koin module that builds MamiHelpViewModel and, when the module is connected, calls
 * HelpActivity.link(); loading the module does nothing.
 */
package com.weldelin.dabang.feature.mamihelp

import android.content.Context
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

class FeatureMamiHelpModule : ModuleObserver {

    companion object {
        fun getModules() : List<(KoinContext) -> ModuleDefinition> {
            return listOf(module {
                // factory builds a new MamiHelpViewModel on every request instead of sharing one
                // instance.
                factory { MamiHelpViewModel() }
            })
        }
    }

    override fun onModuleLoaded(context: Context) {

    }

    override fun onModuleConnected() {
        HelpActivity.link()
    }

}
