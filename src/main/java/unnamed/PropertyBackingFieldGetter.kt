/*
 * Finds the JVM Field backing a Kotlin reflection property, or returns null. The descriptor is
 * mapped to a JVM signature. Kotlin properties are looked up by field name in their owning class,
 * Java fields return their Field directly, and method-backed or mapped properties yield null.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.DescriptorsJvmAbiUtil
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.toJavaClass

public class PropertyBackingFieldGetter(private val property: KPropertyImpl<*>) : () -> Field? {
    override fun invoke(): Field? {
        when (val signature = RuntimeTypeMapper.mapPropertySignature(property.descriptor)) {
            is JvmPropertySignature.KotlinProperty -> {
                val descriptor = signature.descriptor

                // Without a field signature in the metadata there is no backing field to find.
                val jvmFieldSignature = JvmProtoBufUtil.getJvmFieldSignature(signature.proto, signature.nameResolver, signature.typeTable)
                    ?: return null
                try {
                    // Fields stored in the outer class or moved from an interface companion sit in
                    // the enclosing class. Others sit in the declaring class, or in the
                    // container's class when the declaration is not a class.
                    return (if (DescriptorsJvmAbiUtil.isPropertyWithBackingFieldInOuterClass(descriptor) || JvmProtoBufUtil.isMovedFromInterfaceCompanion(signature.proto))
                        property.container.jClass.enclosingClass
                    else
                        descriptor.containingDeclaration.let { if (it is ClassDescriptor) it.toJavaClass() else property.container.jClass })
                        ?.getDeclaredField(jvmFieldSignature.name)
                } catch (ex: java.lang.NoSuchFieldException) {
                    // A name that matches no declared field yields null instead of throwing.
                    return null
                }
            }
            is JvmPropertySignature.JavaField -> return signature.field
            is JvmPropertySignature.JavaMethodProperty -> return null
            is JvmPropertySignature.MappedKotlinProperty -> return null
        }
    }
}
