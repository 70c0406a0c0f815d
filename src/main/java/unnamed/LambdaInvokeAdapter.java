/*
 * Function1 bridge that casts its argument to LambdaHolder and returns the result of invoking its
 * wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LambdaInvokeAdapter implements Function1 {

   @Override
   public Object invoke(Object o) {
      return invoke((LambdaHolder) o);
   }

   public Object invoke(LambdaHolder holder) {
      return holder.wrapped.invoke();
   }
}
