/*
 * Lifecycle observer that gets a feature module's result on demand. reflect runs the module's
 * connection coroutine to completion on the calling thread and logs the elapsed milliseconds under
 * moduleName. It then returns the result that Mirror computes for the argument's class. While the
 * owner is resumed, the loader set by init holds this object as a listener; the listener is
 * removed again on pause.
 */
package com.weldelin.dabang.lib.reflection

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.RequestConnectionCoroutine

abstract class AbstractReflection : LifecycleObserver {
    internal val results = ConcurrentHashMap<Any, Any>()

    internal lateinit var loader: ModuleLoader

    internal fun clear() {
        results.clear()
    }

    fun init(loader: ModuleLoader) {
        this.loader = loader
    }

    fun <T : FeatureModule<C>, C : Any> reflect(arg: T, callback: (C) -> Unit) = callback.invoke(reflect(arg))

    @Suppress("UNCHECKED_CAST")
    fun <T : FeatureModule<C>, C : Any> reflect(arg: T): C {
        val timeBefore = System.currentTimeMillis()
        // Blocks until the connection coroutine for this module has completed
        runBlocking(block = RequestConnectionCoroutine(this, arg, null) as suspend CoroutineScope.() -> Unit)
        val timeAfter = System.currentTimeMillis()
        val diff = timeAfter - timeBefore
        Log.d(arg.moduleName, "loaded in $diff ms ${arg.moduleName}")
        return Mirror.retrieve(arg)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun setDestroyedFalse() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun setDestroyedTrue() {
    }

    /**
     * init must run before the first ON_RESUME, because loader is lateinit and reading it unset
     * throws UninitializedPropertyAccessException.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        loader.registerListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        loader.unregisterListener(this)
    }
}
