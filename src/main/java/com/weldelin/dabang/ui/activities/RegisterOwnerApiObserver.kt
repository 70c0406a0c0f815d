/*
 * Passes each non-null register API response from LiveData to the view model's register handler,
 * so that handler never receives null.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel

class RegisterOwnerApiObserver(
    private val registerOwnerViewModel: RegisterOwnerViewModel
) : Observer<ApiResponse> {

    override fun onChanged(apiResponse: ApiResponse?) {
        apiResponse?.let {
            registerOwnerViewModel.handleRegisterOwnerApiResponse(it)
        }
    }
}
