/*
 * Hooks the booking stay setting feature into the app's module system. When the module is
 * connected, it calls link() on three activities. It also exposes a Koin module list that supplies
 * four view models, each built with no arguments. Loading with a context does nothing.
 */
package com.weldelin.dabang.feature.bookingstaysetting

import android.content.Context
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.BSSSelectKosViewModel
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerBookingSettingViewModel
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerCheckinDateSettingViewModel
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.RentProvisionSubmissionViewModel
import com.weldelin.dabang.lib.reflection.ModuleObserver
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureBookingStaySettingModule : ModuleObserver {

  /**
   * Calls link() on each of the three activities in turn.
   */
  override fun onModuleConnected() {
    OwnerBookingSettingActivity.link()
    RentProvisionSubmissionActivity.link()
    BSSSelectKosActivity.link()
  }

  /**
   * Takes no action on load, so all wiring comes from onModuleConnected and the Koin list.
   */
  override fun onModuleLoaded(context: Context) {}

  companion object {
    // A new Koin module is built on every access
    val modules: List<Module>
      get() = listOf(
          module {
            // Unlike single, viewModel definitions go through the Android ViewModel machinery, so
            // each owner keeps its own instance across configuration changes.
            viewModel { OwnerBookingSettingViewModel() }
            viewModel { OwnerCheckinDateSettingViewModel() }
            viewModel { RentProvisionSubmissionViewModel() }
            viewModel { BSSSelectKosViewModel() }
          }
      )
  }
}
