/*
 * Implements a no-argument function that, on each call, asks Koin's resolveViewModel for a
 * RoomStatisticViewModel held in the ViewModelStore of the owner returned by storeOwner. It
 * resolves through the fragment's Koin scope with the given qualifier and optional parameters.
 */
package com.weldelin.dabang.ui.fragments

import org.koin.android.ext.android.getKoinScope

// Resolves RoomStatisticViewModel through Koin, falling back to the fragment's default creation extras
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class RoomStatisticViewModelInitializer(private val fragment: androidx.fragment.app.Fragment, private val qualifier: org.koin.core.qualifier.Qualifier?, private val storeOwner: () -> androidx.lifecycle.ViewModelStoreOwner, private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?) : Function0<androidx.lifecycle.ViewModel> {
    override fun invoke(): androidx.lifecycle.ViewModel {
        // storeOwner and extrasProducer are called at invoke time, not at construction, so the
        // owner and extras are whatever they are when the view model is first requested.
        return org.koin.androidx.viewmodel.resolveViewModel(com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel::class, this.storeOwner().viewModelStore, null, this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras, this.qualifier, this.fragment.getKoinScope(), this.parameters)
    }
}
