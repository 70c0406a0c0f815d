/*
 * Builds the caller that invokes a Kotlin function through its default-argument member. It maps
 * the function's descriptor to a JVM signature and looks up the container's matching default
 * method or default constructor. Annotation constructors skip the lookup and get an
 * AnnotationConstructorCaller that passes arguments by name. A resolved member is wrapped in a
 * constructor, static or JVM-static-in-object caller and then made inline-class aware. When no
 * member is found, the result is null.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.createInlineClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class KFunctionCallerFactory(private val kFunction: KFunctionImpl) : Function0<Caller<Member>?> {
    override fun invoke(): Caller<Member>? {
        val signature = RuntimeTypeMapper.mapSignature(kFunction.descriptor)
        val member = if (signature is JvmFunctionSignature.KotlinFunction) {
            // The last argument asks for an instance-taking variant unless the function's own
            // caller member is static; the !! assumes that member exists.
            kFunction.container.findDefaultMethod(
                signature.methodName,
                signature.methodDesc,
                !Modifier.isStatic(kFunction.caller.member!!.modifiers)
            )
        } else if (signature is JvmFunctionSignature.KotlinConstructor) {
            // An annotation constructor has no callable constructor, so arguments are matched to
            // parameter names, and every parameter must have a name.
            if (kFunction.isAnnotationConstructor()) {
                return AnnotationConstructorCaller(
                    kFunction.container.jClass,
                    kFunction.parameters.map<KParameter, String> { it.name!! },
                    AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                    AnnotationConstructorCaller.Origin.KOTLIN
                )
            }
            kFunction.container.findDefaultConstructor(signature.constructorDesc)
        } else if (signature is JvmFunctionSignature.FakeJavaAnnotationConstructor) {
            // A Java annotation's element methods supply both the parameter names and the values
            // read back.
            val methods = signature.methods
            return AnnotationConstructorCaller(
                kFunction.container.jClass,
                methods.map(Method::getName),
                AnnotationConstructorCaller.CallMode.CALL_BY_NAME,
                AnnotationConstructorCaller.Origin.JAVA,
                methods
            )
        } else {
            // Any other signature kind has no default member, so no caller is produced.
            null
        }

        val caller = when (member) {
            is Constructor<*> -> kFunction.createConstructorCaller(member, kFunction.descriptor)
            is Method -> if (kFunction.descriptor.annotations.findAnnotation(JVM_STATIC) != null && !(kFunction.descriptor.containingDeclaration as ClassDescriptor).isCompanionObject) {
                kFunction.createJvmStaticInObjectCaller(member)
            } else {
                kFunction.createStaticMethodCaller(member)
            }
            else -> null
        }
        // A non-null caller is wrapped so inline-class values are boxed and unboxed; true marks it
        // as a default-argument caller.
        return if (caller === null) null else createInlineClassAwareCallerIfNeeded(caller, kFunction.descriptor, true)
    }
}
