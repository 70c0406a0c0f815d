/*
 * Supplies the Koin module that makes the Mami Tour view models injectable, while its
 * ModuleObserver hooks do nothing.
 */
package com.weldelin.dabang.feature.mamitour

import android.content.Context
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourHistoryViewModel
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel
import com.weldelin.dabang.feature.mamitour.viewModels.TourGuideViewModel
import com.weldelin.dabang.feature.mamitour.viewModels.TourTransactionViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMamiTourModule : ModuleObserver {
    /**
     * Both observer callbacks are empty, so loading or connecting this module runs no setup.
     */
    override fun onModuleLoaded(context: Context) {}

    override fun onModuleConnected() {}

    companion object {
        /**
         * Each call builds a new Module, and viewModelOf creates each view model from its
         * constructor, resolving the constructor's parameters from the Koin graph.
         */
        fun getModules(): List<Module> = listOf(
            module {
                viewModelOf(::MamiTourOnBoardingViewModel)
                viewModelOf(::MamiTourHistoryViewModel)
                viewModelOf(::TourGuideViewModel)
                viewModelOf(::MamiTourHistoryViewModel)
                viewModelOf(::TourTransactionViewModel)
            }
        )
    }
}
