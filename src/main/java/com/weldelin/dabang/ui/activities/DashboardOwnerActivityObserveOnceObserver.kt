/*
 * Observes the source for a single value: on the first change it removes itself, then passes that
 * value, possibly null, to the callback.
 */
package com.weldelin.dabang.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import unnamed.ComponentStateBinder2

class DashboardOwnerActivityObserveOnceObserver(
    private val source: MutableLiveData<Any?>,
    private val callback: ComponentStateBinder2,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        source.removeObserver(this)
        callback.invoke(t)
    }
}
