/*
 * Resolves OnBoardingBroadcastChatViewModel through Koin each time it is invoked. It takes the
 * owner's ViewModelStore from ownerProvider and the fragment's Koin scope. The qualifier and
 * parameter provider are passed through unchanged.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupListOnBoardingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Opt-in is needed because getKoinScope and resolveViewModel are marked as Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner is fetched on each invoke rather than at construction, so the provider can
        // return whichever owner is current.
        val owner = ownerProvider()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default creation extras when no extras provider is given or
        // when it returns null.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            OnBoardingBroadcastChatViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
