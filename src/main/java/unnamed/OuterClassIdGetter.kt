/*
 * Maps a class id to its outer class id, which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

object OuterClassIdGetter : (ClassId) -> ClassId? {
  public override fun invoke(classId: ClassId): ClassId? = classId.getOuterClassId()
}
