/*
 * Registers the prime feature's view models with Koin and, when onModuleConnected is called
 * through ModuleObserver, calls link() on the onboarding activity.
 */
package com.weldelin.dabang.feature.mamiprime

import android.content.Context
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.viewModels.HistoryTransactionViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.ListRoomTypeViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeKeywordViewModel
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeTransactionViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMamiPrimeModule: ModuleObserver {

    /**
     * This is the only hook that acts; the loaded hook below does nothing.
     */
    override fun onModuleConnected() {
        MamiPrimeOnBoardingActivity.link()
    }

    /**
     * Does nothing, and the context goes unused.
     */
    override fun onModuleLoaded(context: Context) {}

    companion object{

        /**
         * Because this is a getter, each read builds a new list with a fresh Koin module, so two
         * reads give separate module instances.
         */
        val modules: List<Module>
            get() = listOf(module {
                // viewModelOf resolves each constructor's parameters from Koin, so those
                // dependencies must be registered in a loaded module.
                viewModelOf(::MamiPrimeOnBoardingViewModel)
                viewModelOf(::ListRoomTypeViewModel)
                viewModelOf(::PrimeTransactionViewModel)
                viewModelOf(::HistoryTransactionViewModel)
                viewModelOf(::PrimeKeywordViewModel)
                viewModelOf(::MamiPrimeRegisterV2ViewModel)
            })
    }
}
