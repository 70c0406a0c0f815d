/*
 * Runs one of two branches picked by mode: 2 forwards a provider string, number and nullable
 * Bundle to the listener of a dispatcher's holder, and any other value runs an upload step on an
 * Uploader for a TransportContext. The constructors only fill the same five fields in different
 * slots, and run casts them to whatever types its branch expects. In the upload branch the extra
 * Runnable runs last on every path, including reschedule and thrown exceptions.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityDetailBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.appbar.AppBarLayout
import com.moengage.core.internal.logger.LOG_LEVEL_TO_TYPE_MAPPING
import com.moengage.core.internal.logger.RemoteLogAdapter
import com.moengage.core.internal.logger.getStackTraceString
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.logging.RemoteMessage
import com.moengage.core.internal.utils.currentISOTime
import kotlin.math.abs

// Runs one of several tasks, selected by [mode].
/**
 * Mode 2 and the fallback of TaskRunnable.kt, moved out verbatim: a location-status listener holder
 * dispatch and the datatransport Uploader's upload step (critical sections, event store, scheduler),
 * internals of those libraries that no app or in-tree SDK code calls. This file stays out of the build.
 */
public class TaskRunnableLibraryInternals : Runnable {

  val mode: Int

  val owner: Any?

  val payload: Any?

  val number: Int

  val extra: Any?

  public constructor(number: Int, mode: Int, owner: Any?, payload: Any?, extra: Any?) {
    this.mode = mode
    this.owner = owner
    this.payload = payload
    this.number = number
    this.extra = extra
  }

  /**
   * Puts the app bar layout in owner, the binding in payload and the activity in extra; number and
   * mode come from the caller.
   */
  public constructor(number: Int, layout: AppBarLayout, binding: ViewBinding, activity: BaseActivity<*, *>, mode: Int) {
    this.mode = mode
    this.number = number
    this.owner = layout
    this.payload = binding
    this.extra = activity
  }

  /**
   * Fixes mode at 3 and reuses number for the level, payload for the message and extra for the
   * nullable throwable.
   */
  public constructor(adapter: RemoteLogAdapter, level: Int, message: String, throwable: Throwable?) {
    this.mode = 3
    this.owner = adapter
    this.number = level
    this.payload = message
    this.extra = throwable
  }

  public override fun run() {
    when (this.mode) {
      2 -> {
        val dispatcher = owner as LocationStatusDispatcher
        val provider = payload as String
        val extras = extra as Bundle?
        val holder = dispatcher.holder
        // With no holder the call is dropped without any notice.
        if (holder != null) {
          holder.listener.onStatusChanged(provider, number, extras)
        }
      }
      else -> {
        val uploader = owner as Uploader
        val transportContext = payload as TransportContext
        val runnable = extra as Runnable
        val guard = uploader.f
        try {
          val eventStore = uploader.c
          // Runs a critical section over the event store before the network check; if it throws
          // SynchronizationException, the rest of the step is skipped and the catch reschedules.
          guard.runCriticalSection(StoreCriticalSection(eventStore, 13))
          // activeNetworkInfo is null when there is no default network, which this code treats as
          // offline.
          val activeNetworkInfo = (uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
          if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            uploader.logAndUpdateState(transportContext, number)
          } else {
            // Offline, the same context and number go through a critical section instead of the
            // direct call above.
            guard.runCriticalSection(UploaderCriticalSection(uploader, transportContext, number))
          }
        } catch (e: SynchronizationException) {
          // Reschedules one step higher than the number this run received, e.g. 2 becomes 3.
          uploader.d.schedule(transportContext, number + 1)
        } finally {
          // Runs after success, reschedule or any other exception alike.
          runnable.run()
        }
      }
    }
  }
}
