/*
 * Passes each non-null login API response from LiveData to the view model's login handler; null
 * emissions are dropped without any call.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel

class LoginOwnerApiObserver(
    private val registerOwnerViewModel: RegisterOwnerViewModel
) : Observer<ApiResponse> {

    override fun onChanged(apiResponse: ApiResponse?) {
        apiResponse?.let {
            registerOwnerViewModel.handleLoginOwnerApiResponse(it)
        }
    }
}
