/*
 * Connects the MamiAds feature to the app through the ModuleObserver callbacks. On connection it
 * links four activities. Its companion exposes a Koin module list that registers the feature's
 * five view models, and onModuleLoaded does nothing.
 */
package com.weldelin.dabang.feature.mamiads

import android.content.Context

import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.feature.mamiads.viewModels.BalanceHistoryViewModel
import com.weldelin.dabang.feature.mamiads.viewModels.BudgetAllocationViewModel
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.feature.mamiads.viewModels.OnBoardingMamiAdsViewModel
import com.weldelin.dabang.feature.mamiads.viewModels.PropertyTypeViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMamiAdsModule : ModuleObserver {

    /**
     * Calls link on the onboarding, balance history, budget allocation and detail report click
     * activities, in that order.
     */
    override fun onModuleConnected() {
        OnBoardingMamiAdsActivity.link()
        BalanceHistoryActivity.link()
        BudgetAllocationActivity.link()
        DetailReportClickActivity.link()
    }

    override fun onModuleLoaded(context: Context) {
    }

    companion object {
        /**
         * The custom getter builds a new list and a new Module on every read instead of returning
         * one shared instance.
         */
        val modules: List<Module>
            get() = listOf(
                module {
                    // viewModelOf resolves each constructor parameter from Koin, so every
                    // dependency of these view models must be declared in a loaded module.
                    viewModelOf(::OnBoardingMamiAdsViewModel)
                    viewModelOf(::BalanceHistoryViewModel)
                    viewModelOf(::BudgetAllocationViewModel)
                    viewModelOf(::DetailReportClickViewModel)
                    viewModelOf(::PropertyTypeViewModel)
                },
            )
    }
}
