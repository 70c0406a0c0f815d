/*
 * Writes one tracking state through the repository that CoreInstanceProvider returns for the
 * context and helper.a, picked by type: 0 turns Android ID tracking off, 1 turns ad ID tracking
 * on, and 2 turns Android ID tracking on. Each branch writes only when storage and API calls are
 * enabled for that context and helper.a, and otherwise does nothing.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.CoreInternalHelper

class ComplianceRunnable(
    private val context: Context,
    private val helper: ComplianceHelper,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                if (CoreInternalHelper.isStorageAndAPICallEnabled(context, helper.a)) {
                    CoreInstanceProvider.getRepositoryForInstance(context, helper.a)
                        .storeAndroidIdTrackingState(false)
                }
            }
            1 -> {
                if (CoreInternalHelper.isStorageAndAPICallEnabled(context, helper.a)) {
                    CoreInstanceProvider.getRepositoryForInstance(context, helper.a)
                        .storeAdIdTrackingState(true)
                }
            }
            2 -> {
                if (CoreInternalHelper.isStorageAndAPICallEnabled(context, helper.a)) {
                    CoreInstanceProvider.getRepositoryForInstance(context, helper.a)
                        .storeAndroidIdTrackingState(true)
                }
            }
            else -> {
                if (CoreInternalHelper.isStorageAndAPICallEnabled(context, helper.a)) {
                    CoreInstanceProvider.getRepositoryForInstance(context, helper.a)
                        .storeAdIdTrackingState(false)
                }
            }
        }
    }
}
