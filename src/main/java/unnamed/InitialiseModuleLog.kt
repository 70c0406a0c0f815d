/*
 * Log message made of the handler's tag followed by the initialiseModule() marker, built only when
 * invoked.
 */
package unnamed

import com.moengage.firebase.internal.FcmHandlerImpl
import kotlin.jvm.internal.Lambda

class InitialiseModuleLog(@JvmField val handlerImpl: FcmHandlerImpl) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${handlerImpl.tag} initialiseModule() : "
   }
}
