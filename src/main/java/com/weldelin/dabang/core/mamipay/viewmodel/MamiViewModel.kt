/*
 * Base view model exposing a loading flag as LiveData; showLoading() with no argument sets it
 * true, showLoading(false) clears it.
 */
package com.weldelin.dabang.core.mamipay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.viewModel.BaseViewModel

open class MamiViewModel: BaseViewModel() {
    var isLoading: MutableLiveData<Boolean> = mutableLiveDataOf()
    val isTypeMamiPay = true
    fun showLoading(isShow: Boolean = true) {
        isLoading.value = isShow
    }
}
