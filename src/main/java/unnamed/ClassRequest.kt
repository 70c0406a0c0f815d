/*
 * Pairs a ClassId with a list of type parameter counts; being a data class, it compares and hashes
 * by both values.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class ClassRequest(
  val classId: ClassId,
  val typeParametersCount: List<Int>
)
