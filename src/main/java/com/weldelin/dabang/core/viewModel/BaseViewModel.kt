/*
 * Base for view models that gives each subclass two string LiveData holders, one for a message and
 * one for a toast message; subclasses may override both.
 */
package com.weldelin.dabang.core.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weldelin.dabang.core.utils.mutableLiveDataOf

abstract class BaseViewModel: ViewModel() {
    open var message: MutableLiveData<String> = mutableLiveDataOf<String>()
    open var toastCVMessage: MutableLiveData<String> = mutableLiveDataOf<String>()
}
