package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

// Escapes each class name of a signature
object ClassNameEscaper : Function1<String, CharSequence> {
  /**
   * Escapes each class name before it goes into a JVM signature.
   */
  override fun invoke(name: String): CharSequence = SignatureBuildingComponents.escapeClassName(name)
}
