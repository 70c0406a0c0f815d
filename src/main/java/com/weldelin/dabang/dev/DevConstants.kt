/*
 * Activity class names for dev screens; DebugUtils starts the server option screen by this name
 * with Intent.setClassName.
 */
package com.weldelin.dabang.dev

object DevConstants {
    const val SIMULATE_API_PACKAGE_PATH = "com.weldelin.dabang.dev.SimulateApiActivity"
    const val SERVER_OPTION_PACKAGE_PATH = "com.weldelin.dabang.dev.ServerOptionActivity"
    const val DEV_OPTIONS_PACKAGE_PATH = "com.weldelin.dabang.dev.DevOptionsActivity"
}
