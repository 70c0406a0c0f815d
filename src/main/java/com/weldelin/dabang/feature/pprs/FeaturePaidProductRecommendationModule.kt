/*
 * Registers this feature's two view models with Koin through the list returned by getModules,
 * while both module callbacks do nothing.
 */
package com.weldelin.dabang.feature.pprs

import android.content.Context
import com.weldelin.dabang.feature.pprs.viewModels.OwnerRoomTypeViewModel
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeaturePaidProductRecommendationModule : ModuleObserver {

    companion object {

        /**
         * Provides the Koin modules of this feature as a list
         */
        fun getModules(): List<Module> = listOf(
            module {
                viewModelOf(::RoomStatisticViewModel)
                viewModelOf(::OwnerRoomTypeViewModel)
            }
        )

    }

    /**
     * No setup runs when the module loads, since the feature needs only its Koin definitions.
     */
    override fun onModuleLoaded(context: Context) = Unit

    override fun onModuleConnected() = Unit
}
