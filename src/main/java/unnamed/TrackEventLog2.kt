/*
 * Log message for trackEvent(), prefixed with the tracking handler's tag and built only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler
import kotlin.jvm.internal.Lambda

class TrackEventLog2(@JvmField val handler: DataTrackingHandler) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${DataTrackingHandler.`access$getTag$p`(handler)} trackEvent() : "
   }
}
