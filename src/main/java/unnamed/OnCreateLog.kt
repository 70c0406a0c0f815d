/*
 * Log message for the lifecycle observer's onCreate(), prefixed with the observer's tag and built
 * only when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver
import kotlin.jvm.internal.Lambda

class OnCreateLog(@JvmField val observer: ApplicationLifecycleObserver) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${ApplicationLifecycleObserver.`access$getTag$p`(observer)} onCreate() : "
   }
}
