/*
 * Maps a class id to its outer class id, which may be null; one shared INSTANCE serves all
 * callers.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId

class OuterClassIdGetter2 : Function1<ClassId, ClassId?> {
    companion object {
        val INSTANCE = OuterClassIdGetter2()
    }
    override fun invoke(classId: ClassId): ClassId? {
        return classId.outerClassId
    }
}
