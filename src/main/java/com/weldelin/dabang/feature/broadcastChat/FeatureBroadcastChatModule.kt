/*
 * Connects the broadcast chat feature to the app through the ModuleObserver callbacks and supplies
 * its Koin dependency definitions. On connection it calls link() on the two entry activities;
 * loading it with a Context does nothing. getModules() returns the Koin module that lets those
 * screens obtain their nine view models.
 */
package com.weldelin.dabang.feature.broadcastChat

import android.content.Context
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastChatViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastReceiverViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.CreateBroadcastChatViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.DetailBroadcastChatViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.PreviewBroadcastChatViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectBroadcastTemplatesViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectKostViewModel
import com.weldelin.dabang.feature.broadcastChat.viewModels.SuccessScreenSendBCViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureBroadcastChatModule : ModuleObserver {

    override fun onModuleConnected() {
        OnBoardingBroadcastChatActivity.link()
        BroadcastChatActivity.link()
    }

    /**
     * Empty body, so loading this module with a Context has no effect for this feature.
     */
    override fun onModuleLoaded(context: Context) {
    }

    companion object {
        /**
         * Builds a new Module on every call, so repeated calls yield distinct module instances.
         */
        fun getModules(): List<Module> = listOf(module {

            // viewModelOf fills each constructor parameter from the Koin graph, so every parameter
            // type must be declared in some loaded module or creating that view model fails.
            viewModelOf(::OnBoardingBroadcastChatViewModel)
            viewModelOf(::BroadcastChatViewModel)
            viewModelOf(::SelectKostViewModel)
            viewModelOf(::CreateBroadcastChatViewModel)
            viewModelOf(::SelectBroadcastTemplatesViewModel)
            viewModelOf(::BroadcastReceiverViewModel)
            viewModelOf(::PreviewBroadcastChatViewModel)
            viewModelOf(::SuccessScreenSendBCViewModel)
            viewModelOf(::DetailBroadcastChatViewModel)

        })
    }
}
