/*
 * Passes visible-item events to the observe callback only once they settle. postEvent pushes each
 * item into a PublishSubject. The pipeline drops an item equal to the one before it, then emits
 * only the latest item once THRESHOLD_TIME milliseconds pass with no newer one. unsubscribe
 * disposes this pipeline, so events posted after it reach no one.
 */
package com.weldelin.dabang.helper

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.CompletelyVisibleItemModel

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ImpressionTrackingHelper(@get:VisibleForTesting val observe: (CompletelyVisibleItemModel) -> Unit) {

    companion object {
        const val THRESHOLD_TIME = 250L
    }

    @VisibleForTesting
    var publishSubject: PublishSubject<CompletelyVisibleItemModel> = PublishSubject.create()

    @VisibleForTesting
    var disposable = publishSubject.distinctUntilChanged()
            .throttleWithTimeout(THRESHOLD_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(observe)

    /**
     * This is read once, at construction; postEvent does not check it.
     */
    val isKosImpressionTrackerActive: Boolean = RemoteConfig.getBoolean("is_kos_impression_tracker_active")

    fun postEvent(items: CompletelyVisibleItemModel) {
        publishSubject.onNext(items)
    }

    fun unsubscribe(){
        disposable.dispose()
    }
}
