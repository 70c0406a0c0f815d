/*
 * Declares one Koin module that defines the photo feature's four view models, handed out through
 * the static getModules so it can be collected without an instance. The module takes effect only
 * once a caller loads it into Koin; both ModuleObserver callbacks do nothing.
 */
package com.weldelin.dabang.feature.mamiphoto

import android.content.Context
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoHistoryViewModel
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoTransactionViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMamiPhotoModule: ModuleObserver {
    override fun onModuleConnected() {}
    companion object {
        fun getModules(): List<Module> = listOf(
            module {
                // viewModelOf resolves each constructor parameter with get(), so every dependency
                // of these view models must be defined in some loaded module.
                viewModelOf(::PhotoTransactionViewModel)
                viewModelOf(::MamiPhotoOnBoardingViewModel)
                viewModelOf(::PhotoPackageViewModel)
                viewModelOf(::MamiPhotoHistoryViewModel)
            }
        )
    }

    override fun onModuleLoaded(context: Context) {}
}
