/*
 * Builds the trackEvent() log message, prefixed with the handler's tag, when invoked.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler

class DataTrackingTrackEventLog(private val handler: DataTrackingHandler) : Function0<String> {
  override fun invoke(): String = 
      "${handler.tag} trackEvent() : "
}
