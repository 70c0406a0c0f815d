/*
 * Adds a shared CompositeDisposable for subclasses' Rx subscriptions, plus intent extra keys;
 * onCleared disposes all registered subscriptions when the view model ends.
 */
package com.weldelin.dabang.core.mamipay.viewmodel

import io.reactivex.disposables.CompositeDisposable

open class NetworkViewModel : MamiViewModel() {

    companion object {
        const val EXTRA_ROOM = "room"
        const val EXTRA_MONTH = "month"
        const val EXTRA_YEAR = "year"
        const val EXTRA_ROOM_NAME = "room_name"
    }

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
