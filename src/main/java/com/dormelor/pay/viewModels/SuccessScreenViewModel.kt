/*
 * Holds an OwnerBookingViewModel instance created together with this view model.
 */
package com.dormelor.pay.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class SuccessScreenViewModel : MamiViewModel() {
    val ownerBookingViewModel = OwnerBookingViewModel()
}
