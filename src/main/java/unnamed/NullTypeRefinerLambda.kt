/*
 * Ignores the KotlinTypeRefiner it receives and always returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class NullTypeRefinerLambda : Function1<KotlinTypeRefiner, Void?> {
   override fun invoke(refiner: KotlinTypeRefiner): Void? {
      return null;
   }
}
