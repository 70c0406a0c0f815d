/*
 * Builds the tagged log prefix for the handler's handleAction() messages.
 */
package unnamed

import com.moengage.richnotification.internal.IntentActionHandler

internal fun IntentActionHandler.logOnHandleAction(): String {
        return "$tag handleAction() : "
}
