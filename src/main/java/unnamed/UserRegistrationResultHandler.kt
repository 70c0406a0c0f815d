/*
 * Handles a registration result by logging it, saving whether it succeeded, and updating the
 * device registration state through the instance's controller. It then sets e to false and calls b
 * with the listener and result, followed by notifyModulesIfRequired.
 */
package unnamed

import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.core.model.user.registration.RegistrationResult

class UserRegistrationResultHandler(val handler: UserRegistrationHandler,val listener: UserRegistrationListener):Function1<RegistrationData, Unit> {
  override fun invoke(p1: RegistrationData): Unit {
    val t = p1
    handler.b.logger.log(message = RegisterUserLogLambda(handler, t))
    // Only a result identical to SUCCESS saves true; every other result saves false.
    handler.saveRegistrationState(t.result === RegistrationResult.SUCCESS)
    CoreInstanceProvider.getControllerForInstance(handler.b).deviceAddHandler.updateDeviceRegistrationState(handler.a, true)
    handler.e = false
    handler.b(listener, t)
    handler.notifyModulesIfRequired(t)
  }

}
