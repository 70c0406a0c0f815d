// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk23-listeners, not served by any registry here):
// small helpers over the Android APIs, written for the calls this project makes.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** What a background task started by [doAsync] knows: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

private val backgroundExecutor: ExecutorService by lazy {
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
        Thread(runnable, "AnkoDoAsync").apply { isDaemon = true }
    }
}

/** Runs [f] on the main thread: at once when already there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else mainHandler.post { f() }
}

/**
 * Runs [task] on a background thread. An exception from the task goes to [exceptionHandler] when
 * one is given; otherwise it stays in the returned future.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            if (exceptionHandler == null) throw t
            exceptionHandler(t)
        }
    }
}

/**
 * Runs [f] with the object that started the task, on the main thread. Returns false, doing nothing,
 * when that object has been garbage collected.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val receiver = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(receiver) else mainHandler.post { f(receiver) }
    return true
}
