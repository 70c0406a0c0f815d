// Stand-in for Fotoapparat (io.fotoapparat): where the camera writes its log lines.
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

fun interface Logger {
    fun log(message: String)
}

fun loggers(vararg loggers: Logger): Logger = Logger { message -> loggers.forEach { it.log(message) } }

fun logcat(): Logger = Logger { message -> Log.d("Fotoapparat", message) }

/** Appends each line to log.txt in the app's external files folder (internal when there is none). */
fun fileLogger(context: Context): Logger {
    val file = File(context.getExternalFilesDir(null) ?: context.filesDir, "log.txt")
    return Logger { message -> synchronized(file) { file.appendText(message + "\n") } }
}
