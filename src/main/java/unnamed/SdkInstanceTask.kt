/*
 * Runnable that performs one in-app task for an SDK instance, chosen by the integer type fixed at
 * construction: upload delivery stats, show a general in-app, or handle app open.
 */
package unnamed

import android.content.Context

import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.tasks.AppOpenHandler

internal final class SdkInstanceTask(private val context: Context, private val sdkInstance: SdkInstance, private val type: Int) : Runnable {
    // Without a type the task uploads the delivery stats
    public constructor(context: Context, sdkInstance: SdkInstance) : this(context, sdkInstance, 1)
    public override fun run() {
        when (type) {
            1 -> {
                val deliveryLogger = InAppInstanceProvider.getDeliveryLoggerForInstance(sdkInstance)
                deliveryLogger.uploadStats(context)
            }
            0 -> {
                // A new ViewBuilder is created on each run, so no builder object is reused between
                // runs.
                val viewBuilder: ViewBuilder = ViewBuilder(context, sdkInstance)
                viewBuilder.showGeneralInApp()
            }
            else -> {
                val appOpenHandler: AppOpenHandler = AppOpenHandler(context, sdkInstance)
                appOpenHandler.onAppOpen()
            }
        }
    }
}
