/*
 * Registers the chat feature's ViewModels with Koin. Both ModuleObserver callbacks have empty
 * bodies, so getModules is the only member that does anything. viewModelOf resolves each
 * constructor's parameters from the Koin graph. Those dependencies must therefore be provided by
 * the modules loaded alongside this one.
 */
package com.weldelin.dabang.feature.chat

import android.content.Context
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.weldelin.dabang.feature.chat.viewModels.DownloadFileChatViewModel
import com.weldelin.dabang.feature.chat.viewModels.ReportUserViewModel
import com.weldelin.dabang.feature.chat.viewModels.UserViewModel
import com.weldelin.dabang.feature.chat.viewModels.ViewChatImageViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

class FeatureChatModule: ModuleObserver {

    override fun onModuleConnected() {

    }

    override fun onModuleLoaded(context: Context) {

    }

    companion object {

        /**
         * Each call builds a new module instance inside a one-element list. The list takes effect
         * only once it is loaded into Koin.
         */
        fun getModules() = listOf(
            module {
                viewModelOf(::ViewChatImageViewModel)
                viewModelOf(::DetailChannelViewModel)
                viewModelOf(::UserViewModel)
                viewModelOf(::ChatViewModel)
                viewModelOf(::DownloadFileChatViewModel)
                viewModelOf(::ReportUserViewModel)
            },
        )
    }
}
