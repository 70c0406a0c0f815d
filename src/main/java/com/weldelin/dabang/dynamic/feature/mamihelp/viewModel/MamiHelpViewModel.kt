/*
 * Reads login and owner flags from a launching Intent into LiveData and picks one of two contact
 * numbers from them. Until isOwner holds true, getMamiHelpWA returns the tenant number.
 */
package com.weldelin.dabang.dynamic.feature.mamihelp.viewModel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf

class MamiHelpViewModel : MamiViewModel() {

    var isLoggedIn: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isOwner: MutableLiveData<Boolean> = mutableLiveDataOf()

    var mamiHelpWaTenant = "6280000000001"
    var mamiHelpWaOwner = "6280000000002"

    fun getMamiHelpWA(): String {
        return if (this.isOwner.value == true) mamiHelpWaOwner else mamiHelpWaTenant
    }

    fun processIntent(intent: Intent) {
        // Either extra makes the user logged in, and a missing extra reads as false.
        this.isLoggedIn.value =
            (intent.getBooleanExtra("is_login_user", false)
                    || intent.getBooleanExtra("is_login_owner", false)
                    )

        // isOwner is only written for logged-in users, so otherwise it keeps whatever value it had
        // before.
        if (this.isLoggedIn.value == true) {
            this.isOwner.value = intent.getBooleanExtra("is_login_owner", false)
        }
    }

}
