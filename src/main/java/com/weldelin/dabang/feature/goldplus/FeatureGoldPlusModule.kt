/*
 * Connects the gold plus feature to the app: getModules gives Koin a module for
 * GoldPlusPeriodViewModel, onModuleConnected calls GoldPlusPeriodActivity.link, and onModuleLoaded
 * does nothing.
 */
package com.weldelin.dabang.feature.goldplus

import android.content.Context
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPeriodViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureGoldPlusModule: ModuleObserver {
    override fun onModuleLoaded(context: Context) {
    }

    override fun onModuleConnected() {
        GoldPlusPeriodActivity.link()
    }

    companion object {
        fun getModules(): List<Module> = listOf(
            module {
                // Koin builds a fresh view model with no arguments for each owning screen.
                viewModel { GoldPlusPeriodViewModel() }
            }
        )
    }
}
