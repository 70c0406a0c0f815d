/*
 * Maps the enum-entry fields of the scope's Java class by name; if names repeat, the last such
 * field is kept.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.name.Name

class EnumEntryMapper(val scope: LazyJavaClassMemberScope) : () -> Map<Name, JavaField> {
    override fun invoke() = scope.jClass.fields
        .filter { it.isEnumEntry }
        .associateBy(JavaField::name)
}
