/*
 * Declares Koin view-model bindings for the mamipoin screens and hooks into the module lifecycle
 * through ModuleObserver. The companion's modules list is read to register these bindings. The
 * instance callbacks run as the module is connected and loaded. On connection,
 * LandingPageMamipoinTenantActivity.link is called.
 */
package com.weldelin.dabang.feature.mamipoin

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.mamipoin.viewmodels.AdditionalDataMamipointViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailRewardViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailStatusRedeemViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointTenantViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.ListRewardViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointDashboardViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointTncViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MyRewardViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.PointInfoTenantViewModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.TNCMamipointTenantViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMamipoinModule: ModuleObserver {

    companion object {
        /**
         * The custom getter runs on each read. Every access builds a new List holding a new
         * Module, so two reads never return the same instance.
         */
        val modules: List<Module>
            get() = listOf(module {
                // Each viewModelOf call takes a constructor reference. Koin resolves that
                // constructor's parameters from its graph when the view model is requested, so
                // every parameter type needs a binding in some loaded module.
                viewModelOf(::AdditionalDataMamipointViewModel)
                viewModelOf(::DetailRewardViewModel)
                viewModelOf(::DetailStatusRedeemViewModel)
                viewModelOf(::GuidelineMamipointViewModel)
                viewModelOf(::HistoryPointTenantViewModel)
                viewModelOf(::HistoryPointViewModel)
                viewModelOf(::LandingPageMamipointTenantViewModel)
                viewModelOf(::ListRewardViewModel)
                viewModelOf(::MamipointDashboardViewModel)
                viewModelOf(::MamipointTncViewModel)
                viewModelOf(::MyRewardViewModel)
                viewModelOf(::PointInfoTenantViewModel)
                viewModelOf(::TNCMamipointTenantViewModel)
            })
    }

    override fun onModuleConnected() {
        // Only the landing page activity is linked here. The other screens in this module get no
        // link call.
        LandingPageMamipoinTenantActivity.link()
    }

    override fun onModuleLoaded(context: Context) {
    }

}
