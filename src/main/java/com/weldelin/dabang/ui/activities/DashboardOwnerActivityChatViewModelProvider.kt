/*
 * Supplies ChatViewModel as a deferred factory: each invoke reads the activity's ViewModelStore,
 * creation extras and Koin scope at call time, then hands them to Koin's resolveViewModel with the
 * stored qualifier and parameters.
 */
package com.weldelin.dabang.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is required because getKoinScope and resolveViewModel are marked as Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class DashboardOwnerActivityChatViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val vmStore = activity.viewModelStore
        // A supplied extras provider takes precedence; without one the activity's default creation
        // extras are used.
        val creationExtras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ChatViewModel::class,
            vmStore,
            key = null,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
