/*
 * Returns the classifier of a KTypeImpl by passing its own underlying type to its convert.
 */
package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.jvm.internal.KTypeImpl

class KTypeClassifierGetter(private val type: KTypeImpl) : Function0<KClassifier?> {
  public override operator fun invoke(): KClassifier? = type.convert(type.type)
}
