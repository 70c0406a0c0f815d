/*
 * Returns a fixed enableSdk log prefix through one shared stateless instance.
 */
package unnamed

class SdkStateLogLambda : Function0<String> {
   override fun invoke(): String {
      return "Core_MoESdkStateHelper enableSdk() : ";
   }

   companion object {
      val instance = SdkStateLogLambda()
   }
}
