/*
 * Wraps several SDK jobs in one Runnable, with the type fixed at construction choosing the job.
 * The default branch does periodic background-mode work: it syncs config, then batches pending
 * events if they are overdue. After that it sets up event sync, PushAmpManager and RttManager for
 * background mode.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.data.getBackgroundSyncInterval
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.push.pushamp.PushAmpManager
import com.moengage.core.internal.remoteconfig.RemoteConfigHandler
import com.moengage.core.internal.rtt.RttManager
import com.moengage.core.internal.utils.currentMillis

class CoreBackgroundTask(
	private val controller: CoreController,
	private val context: Context,
	private val type: Int
) : Runnable {

	/**
	 * The parameter order is swapped relative to the primary constructor, and type 2 (remote
	 * config sync) is implied.
	 */
	constructor(context: Context, controller: CoreController) : this(controller, context, 2)

	override fun run() {
		controller.apply {
			// type selects the task this runnable performs
			when (type) {
				0 -> g.onAppClose(context)
				1 -> g.onAppOpen(context)
				2 -> RemoteConfigHandler().syncConfig(context, sdkInstance)
				else -> {
					// 12 hours
					syncConfig(context, 43200000L)
					val eventSyncTime = getBackgroundSyncInterval(
						SdkInstanceManager.allInstances,
						"SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
					)
					val repository =
						CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
					// For example, a last sync at 1000 with an interval of 500 gives 1500, so any
					// current time after 1500 triggers a batch.
					if (repository.getLastEventSyncTime() + eventSyncTime < currentMillis()) { // perform batch before re-schedule event Sync.
						ReportsManager.batchAndSyncDataAsync(context, sdkInstance)
					}
					ReportsManager.scheduleEventSyncForBackgroundMode(context)
					PushAmpManager.setupPushAmpForBackgroundMode(context, sdkInstance)
					RttManager.setupRttForBackgroundMode(context, sdkInstance)
				}
			}
		}
	}
}
