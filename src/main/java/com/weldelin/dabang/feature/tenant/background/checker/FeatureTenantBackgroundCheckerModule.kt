/*
 * Registers TenantProfileCheckerViewModel as a Koin view-model factory and reacts to module
 * lifecycle callbacks. Loading does nothing, while connecting calls
 * TenantProfileCheckerActivity.link().
 */
package com.weldelin.dabang.feature.tenant.background.checker

import android.content.Context
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.feature.tenant.background.checker.viewModels.TenantProfileCheckerViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

class FeatureTenantBackgroundCheckerModule: ModuleObserver {

    companion object {
        /**
         * The getter builds a fresh list and Koin module on every access rather than caching one.
         */
        val modules: List<Module>
            get() = listOf(
                module {
                    viewModel {
                        TenantProfileCheckerViewModel()
                    }
                }
            )
    }

    override fun onModuleLoaded(context: Context) {}

    override fun onModuleConnected() {
        TenantProfileCheckerActivity.link()
    }

}
