/*
 * Registers the booking feature's view models with Koin. The two lifecycle callbacks do nothing.
 * getModules returns a single Koin module declaring six view models through viewModelOf, which
 * builds each one from its constructor and resolves the parameters from Koin.
 */
package com.weldelin.dabang.feature.booking

import android.content.Context
import com.weldelin.dabang.feature.booking.viewModels.AddFacilityAddFeeViewModel
import com.weldelin.dabang.feature.booking.viewModels.BaseBookingFormViewModel
import com.weldelin.dabang.feature.booking.viewModels.EditTenantViewModel
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostFeeViewModel
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostViewModel
import com.weldelin.dabang.feature.booking.viewModels.VoucherViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureBookingModule : ModuleObserver {

    override fun onModuleLoaded(context: Context) {

    }

    override fun onModuleConnected() { }

    companion object {
        /**
         * Each call creates a new list and a new module, so callers should load the result once
         * rather than calling repeatedly.
         */
        fun getModules(): List<Module> = listOf(
            module {
                viewModelOf(::BaseBookingFormViewModel)
                viewModelOf(::VoucherViewModel)
                viewModelOf(::EditTenantViewModel)
                viewModelOf(::PreviewKostFeeViewModel)
                viewModelOf(::PreviewKostViewModel)
                viewModelOf(::AddFacilityAddFeeViewModel)
            }
        )
    }
}
