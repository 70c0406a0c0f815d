/*
 * Plugs the manage-contract feature into the app. When the module is connected, it calls link() on
 * each of its seven activity classes. Its companion exposes a Koin module that registers eight
 * view model factories.
 */
package com.weldelin.dabang.feature.managecontract

import android.content.Context
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerSendUniqueCodeActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.feature.managecontract.viewModels.AdditionalCostViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerChangeRoomNumberViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractDetailViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractListViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerEditContractViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerRejectExtendContractViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerSendUniqueCodeViewModel
import com.weldelin.dabang.feature.managecontract.viewModels.PhotoPreviewViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureManageContractModule : ModuleObserver {
    /**
     * Loading needs no setup here, so the interface member is left empty.
     */
    override fun onModuleLoaded(context: Context) {

    }

    override fun onModuleConnected() {
        // Each activity defines what its own link() does; this method only triggers the seven
        // calls in a fixed order.
        OwnerContractListActivity.link()
        OwnerContractDetailActivity.link()
        PhotoPreviewActivity.link()
        OwnerChangeRoomNumberActivity.link()
        OwnerEditContractActivity.link()
        OwnerSendUniqueCodeActivity.link()
        OwnerRejectExtendContractActivity.link()
    }

    companion object {
        /**
         * The custom getter runs on every read, so each access builds a new list and a new Koin
         * module instead of returning a cached one.
         */
        val modules: List<Module>
            get() = listOf(
                module {
                    // viewModelOf takes a constructor reference and has Koin supply every
                    // constructor argument from its graph. Each dependency must therefore be
                    // declared in some loaded module, or creation of that view model fails.
                    viewModelOf(::OwnerContractListViewModel)
                    viewModelOf(::OwnerContractDetailViewModel)
                    viewModelOf(::PhotoPreviewViewModel)
                    viewModelOf(::OwnerChangeRoomNumberViewModel)
                    viewModelOf(::OwnerEditContractViewModel)
                    // This one has no matching link() call above; Koin can still provide it to any
                    // screen that asks for it.
                    viewModelOf(::AdditionalCostViewModel)
                    viewModelOf(::OwnerSendUniqueCodeViewModel)
                    viewModelOf(::OwnerRejectExtendContractViewModel)
                }
            )
    }
}
