/*
 * Runs one of three authorization steps on an AuthorizationHandler, chosen by taskType: 0
 * validates the held or stored network token under the handler's lock, 1 queues a background job
 * that re-enters this class with type 2, and any other value asks the handler to authorize the
 * device if required.
 */
package unnamed

import com.moengage.core.MoEAppStateHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.repository.CoreRepository

class AuthorizationTask(
   val handler: AuthorizationHandler,
   val taskType: Int
) : Runnable {
   override fun run() {
      when (taskType) {
         // This resolves to the private overload taking a handler, not to the no-argument run(),
         // so it does not recurse.
         0 -> run(this.handler)
         1 -> scheduleAuthorization(this.handler)
         else -> authorizeIfRequired(handler)
      }
   }

   private fun run(handler: AuthorizationHandler) {
      handler.b.logger.log(4, message = TokenValidationStartLog(handler));
      synchronized (handler) {
         handler.e.set(false);
         val repository: CoreRepository = CoreInstanceProvider.getRepositoryForInstance(
            handler.a,
            handler.b
         );
         var validityToken: String? = handler.g;
         if (validityToken == null) {
            validityToken = repository.getNetworkAuthenticationToken();
         }

         // A missing, blank or rejected token calls handler.a() and returns, and g is not
         // reassigned.
         if (validityToken == null || validityToken.isBlank() || !repository.validateAuthorizationToken(validityToken)) {
            handler.b.logger.log(4, message = DeviceValidationLogLambda(handler));
            handler.a();
            return;
         }

         handler.b.logger.log(4, message = TokenValidLog(handler));
         handler.g = validityToken;
         // In the background, g is still stored but e stays false and d is left unchanged.
         if (MoEAppStateHelper.isAppForeground()) {
            handler.e.set(true);
            handler.d.set(0);
         }
      }
   }

   private fun scheduleAuthorization(handler: AuthorizationHandler) {
      handler.b.getTaskHandler().execute(
         Job("DEVICE_NETWORK_AUTHORIZATION", true, AuthorizationTask(handler, 2))
      );
   }

   private fun authorizeIfRequired(handler: AuthorizationHandler) {
      handler.authorizeDeviceIfRequired(handler.g);
   }
}
