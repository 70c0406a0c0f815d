/*
 * Bundles several unrelated tasks in one Runnable whose mode picks the work in run(). Modes 0, 1
 * and 4 toggle a collapsing header on three broadcast-chat screens, switching between a large
 * on-screen title and a toolbar title with a divider line depending on how far the app bar has
 * scrolled. Mode 3 records a remote log entry on a RemoteLogAdapter under a lock. The three
 * constructors fill the same generic fields, and what those fields hold and how they are cast
 * depend on mode, so a mode must be paired with the constructor and types its branch expects.
 */
package unnamed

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
import com.google.android.material.appbar.AppBarLayout
import com.moengage.core.internal.logger.LOG_LEVEL_TO_TYPE_MAPPING
import com.moengage.core.internal.logger.RemoteLogAdapter
import com.moengage.core.internal.logger.getStackTraceString
import com.moengage.core.internal.model.logging.RemoteLog
import com.moengage.core.internal.model.logging.RemoteMessage
import com.moengage.core.internal.utils.currentISOTime
import kotlin.math.abs

// Runs one of several tasks, selected by [mode].
public class TaskRunnable : Runnable {

  /**
   * Selects the branch in run(); mode 2 and the uploader fallback are in TaskRunnableLibraryInternals.kt.
   */
  val mode: Int

  /**
   * Cast in run() to an AppBarLayout for the header modes or to a RemoteLogAdapter for mode 3.
   */
  val owner: Any?

  val payload: Any?

  val number: Int

  /**
   * Holds the activity for header modes, or the optional Throwable for mode 3.
   */
  val extra: Any?

  public constructor(number: Int, mode: Int, owner: Any?, payload: Any?, extra: Any?) {
    this.mode = mode
    this.owner = owner
    this.payload = payload
    this.number = number
    this.extra = extra
  }

  /**
   * For header modes, number is the app bar offset, compared by magnitude against
   * totalScrollRange.
   */
  public constructor(number: Int, layout: AppBarLayout, binding: ViewBinding, activity: BaseActivity<*, *>, mode: Int) {
    this.mode = mode
    this.number = number
    this.owner = layout
    this.payload = binding
    this.extra = activity
  }

  /**
   * Always sets mode 3 and stores the log level in number for lookup in LOG_LEVEL_TO_TYPE_MAPPING.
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
      0 -> {
        val appBarLayout = owner as AppBarLayout
        val binding = payload as ActivityBroadcastChatBinding
        val activity = extra as BroadcastChatActivity
        // With a scroll range of 300, an offset of -300 counts as fully collapsed and shows the
        // toolbar title, while -120 keeps the large title visible.
        if (abs(number) >= appBarLayout.totalScrollRange) {
          binding.broadcastChatTextView.alpha = 0.0f
          val toolbarView = binding.toolbarView
          toolbarView.setTitle(activity.getString(R.string.title_broadcast_chat))
          toolbarView.setLineVisibility(View.VISIBLE)
        } else {
          binding.broadcastChatTextView.alpha = 1.0f
          val toolbarView = binding.toolbarView
          toolbarView.setTitle(null)
          toolbarView.setLineVisibility(View.INVISIBLE)
        }
      }
      1 -> {
        val appBarLayout = owner as AppBarLayout
        val binding = payload as ActivityDetailBroadcastChatBinding
        val activity = extra as DetailBroadcastChatActivity
        if (abs(number) >= appBarLayout.totalScrollRange) {
          binding.screenTitle.alpha = 0.0f
          val detailBroadcastToolbar = binding.detailBroadcastToolbar
          detailBroadcastToolbar.setTitle(activity.getString(R.string.title_broadcast_chat_details))
          detailBroadcastToolbar.setLineVisibility(View.VISIBLE)
        } else {
          binding.screenTitle.alpha = 1.0f
          val detailBroadcastToolbar = binding.detailBroadcastToolbar
          detailBroadcastToolbar.setTitle(null)
          detailBroadcastToolbar.setLineVisibility(View.INVISIBLE)
        }
      }
      3 -> {
        val adapter = owner as RemoteLogAdapter
        val message = payload as String
        val throwable = extra as Throwable?
        synchronized(adapter.e) {
          // Holding the lock on adapter.e keeps the add and the counter update together against
          // other runnables that take the same lock.
          try {
            // Blank messages are skipped and do not advance the counter.
            if (!message.isBlank()) {
              // Levels with no entry in the mapping fall back to the "verbose" type.
              adapter.c.add(
                RemoteLog(
                  LOG_LEVEL_TO_TYPE_MAPPING[number] ?: "verbose",
                  currentISOTime(),
                  RemoteMessage(message, getStackTraceString(throwable))
                )
              )
              // The pre-increment means adapter.a() is called only when the count equals exactly
              // 30.
              if (++adapter.d == 30) {
                adapter.a()
              }
            }
          } catch (e: Exception) {
          }
        }
      }
      4 -> {
        val appBarLayout = owner as AppBarLayout
        val binding = payload as ActivitySelectKostBinding
        val activity = extra as SelectKostActivity
        if (abs(number) >= appBarLayout.totalScrollRange) {
          binding.screenTitle.alpha = 0.0f
          val selectKostToolbar = binding.selectKostToolbar
          selectKostToolbar.setTitle(activity.getString(R.string.title_select_kost))
          selectKostToolbar.setLineVisibility(View.VISIBLE)
        } else {
          binding.screenTitle.alpha = 1.0f
          val selectKostToolbar = binding.selectKostToolbar
          selectKostToolbar.setTitle(null)
          selectKostToolbar.setLineVisibility(View.INVISIBLE)
        }
      }
    }
  }
}
