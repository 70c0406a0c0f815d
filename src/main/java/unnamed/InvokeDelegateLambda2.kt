/*
 * Invoking this runs the wrapped no-argument function once, through runFunction.
 */
package unnamed

class InvokeDelegateLambda2(val function: () -> Unit) : () -> Unit {
   public override operator fun invoke() {
      runFunction()
   }

   fun runFunction() {
      function.invoke();
   }
}
