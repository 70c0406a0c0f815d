/*
 * Wires the my-kos feature into the app. When the module is connected, it calls link() on each of
 * its ten activities. Its companion builds a Koin module that registers nine view models for
 * constructor injection. The activity links and the Koin definitions are separate steps. The Koin
 * list is only built here, and starting Koin with it is left to whoever reads modules.
 */
package com.weldelin.dabang.feature.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.SuccessClaimContractActivity
import com.weldelin.dabang.feature.myKos.viewModels.CodeVerificationViewModel
import com.weldelin.dabang.feature.myKos.viewModels.ContractPhoneVerificationViewModel
import com.weldelin.dabang.feature.myKos.viewModels.ExtendContractTenantViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillDetailViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosContractViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosHelpViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationDetailViewModel
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMyKosModule : ModuleObserver {
    /**
     * No setup runs on load, because all wiring happens in onModuleConnected and in the
     * companion's module list.
     */
    override fun onModuleLoaded(context: Context) {}

    /**
     * Registers each screen by calling its link(), so a new activity in this feature needs its own
     * call added here.
     */
    override fun onModuleConnected() {
        MyKosHelpActivity.link()
        MyKosContractActivity.link()
        MyKosBillActivity.link()
        MyKosInformationActivity.link()
        MyKosInformationDetailActivity.link()
        MyKosBillDetailActivity.link()
        CodeVerificationActivity.link()
        ContractPhoneVerificationActivity.link()
        SuccessClaimContractActivity.link()
        ExtendContractTenantActivity.link()

    }

    companion object {
        /**
         * This is a getter, so each read builds a new list and a new Koin module instead of
         * reusing one instance.
         */
        val modules: List<Module>
            get() = listOf(module {
                // viewModelOf takes the constructor reference and lets Koin resolve each
                // constructor parameter from its definitions, so those dependencies must be
                // registered in some loaded module.
                viewModelOf(::MyKosHelpViewModel)
                viewModelOf(::MyKosContractViewModel)
                viewModelOf(::MyKosInformationViewModel)
                viewModelOf(::MyKosBillViewModel)
                viewModelOf(::MyKosBillDetailViewModel)
                viewModelOf(::MyKosInformationDetailViewModel)
                viewModelOf(::CodeVerificationViewModel)
                viewModelOf(::ContractPhoneVerificationViewModel)
                viewModelOf(::ExtendContractTenantViewModel)
            })
    }
}
