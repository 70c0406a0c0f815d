package com.weldelin.dabang.lib.reflection

import android.content.Context

/**
 * Abstraction class to initiate business logic in dynamic feature module immediately
 * after module loaded
 * */
interface ModuleObserver {
    /**
     * Called once per instantiation with the Application context.
     */
    fun onModuleLoaded(context: Context)
    /**
     * Optional hook; runs the first time the module is connected.
     */
    fun onModuleConnected() = Unit
}
