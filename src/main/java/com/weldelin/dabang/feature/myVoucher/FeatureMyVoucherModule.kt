/*
 * Registers this feature's two view models with Koin through getModules. When the module is
 * connected, it runs MyVoucherActivity's link step. Loading with a context does nothing.
 */
package com.weldelin.dabang.feature.myVoucher

import android.content.Context
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.viewModel.DetailVoucherViewModel
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureMyVoucherModule : ModuleObserver {

    companion object {
        fun getModules(): List<Module> = listOf(
            module {
                // viewModelOf builds each view model from its constructor reference, so Koin must
                // be able to resolve every constructor parameter.
                viewModelOf(::MyVoucherViewModel)
                viewModelOf(::DetailVoucherViewModel)
            }
        )
    }

    override fun onModuleConnected() {
        MyVoucherActivity.Companion.link()

    }

    override fun onModuleLoaded(context: Context) {
    }
}
