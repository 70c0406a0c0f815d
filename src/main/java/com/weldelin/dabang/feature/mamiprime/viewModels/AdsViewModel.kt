/*
 * Holds a package type flag, true (suggestion) at start, which selectPackageType sets and
 * isSelectPackageModel exposes read-only. An optional observer can watch it independent of any
 * lifecycle: assign packageObserver, call observePackage, and onCleared detaches it.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class AdsViewModel : ViewModel() {
    private val packageTypeData = MutableLiveData(true)
    private val packageTypeLiveData: LiveData<Boolean> = packageTypeData
    /**
     * Removal detaches whatever observer is stored here at that moment.
     */
    var packageObserver : Observer<Boolean>? = null

    fun selectPackageType(isSuggestionType: Boolean) {
        packageTypeData.value = isSuggestionType
    }

    fun isSelectPackageModel() : LiveData<Boolean> = packageTypeLiveData

    fun observePackage(){
        packageObserver?.let { packageTypeLiveData.observeForever(it) }
    }

    override fun onCleared() {
        super.onCleared()
        removePackageObserver()
    }

    @VisibleForTesting()
    fun removePackageObserver(){
        packageObserver?.let {
            packageTypeLiveData.removeObserver(it)
        }
    }
}
