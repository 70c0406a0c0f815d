/*
 * Shared stateless Function0 whose invoke() always returns null; INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullResultFunction2 implements Function0 {
   public static final NullResultFunction2 INSTANCE = new NullResultFunction2();

   public final Void invoke() {
      return null;
   }
}
