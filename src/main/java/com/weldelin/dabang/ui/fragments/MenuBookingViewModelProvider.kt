/*
 * Resolves a HistoryTenantBookingViewModel through Koin whenever it is invoked. The view model
 * store comes from ownerProducer, the key is left null, and resolution uses the given qualifier,
 * the optional parametersProducer and the fragment's Koin scope. Because it is a () -> function,
 * it can be handed over as a deferred initializer.
 */
package com.weldelin.dabang.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.CommonHelpers

/**
 * The opt-in allows the calls below into Koin API that is marked KoinInternalApi.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
public class MenuBookingViewModelProvider(public val fragment: Fragment,
    public val qualifier: Qualifier?, public val ownerProducer: () -> ViewModelStoreOwner,
    public val extrasProducer: (() -> CreationExtras)?,
    public val parametersProducer: (() -> ParametersHolder)?) : () -> HistoryTenantBookingViewModel {

	// Falls back to the fragment's default creation extras when no producer is given
	public override fun invoke(): HistoryTenantBookingViewModel = resolveViewModel(HistoryTenantBookingViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: CommonHelpers.getCreationExtras(fragment, fragment, "this.defaultViewModelCreationExtras"), qualifier, fragment.getKoinScope(), parametersProducer)
}
