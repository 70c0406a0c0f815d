/*
 * Builds the reflective caller that invokes a Kotlin function through kotlin-reflect internals.
 * The function's descriptor is first mapped to a JVM signature. Annotation constructors, whether
 * Kotlin ones or ones faked from a Java annotation's methods, get an AnnotationConstructorCaller
 * with positional calls and return early. Every other signature resolves to a JVM constructor or
 * method, which selects a constructor, instance, JvmStatic-in-object or static caller. That caller
 * is then wrapped for inline classes if the descriptor needs it.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.JVM_STATIC
import kotlin.reflect.jvm.internal.calls.AnnotationConstructorCaller
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.CallerImpl
import kotlin.reflect.jvm.internal.calls.createInlineClassAwareCallerIfNeeded

class FunctionCallerFactory(private val function: KFunctionImpl) : Function0<Caller<Member>> {
  public override operator fun invoke(): Caller<Member> {
    val descriptor = RuntimeTypeMapper.mapSignature(function.descriptor);
    // annotation constructors return their caller directly, everything else resolves a JVM member first
    val member: Executable? = when(descriptor){
      is JvmFunctionSignature.KotlinConstructor -> run {
            // On the JVM an annotation has no constructor to call, so its parameter names, each
            // forced non-null by the !!, fix the positional argument order.
            if (function.isAnnotationConstructor())
            return AnnotationConstructorCaller(function.container.jClass, function.parameters.map {
                it.name!! }, AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.KOTLIN) as Caller<Member>
            // This lookup can yield null, and a null member falls to the else branch below and
            // throws.
            function.container.findConstructorBySignature(
                    descriptor.constructorDesc)
          }
      is JvmFunctionSignature.KotlinFunction -> run {
            function.container.findMethodBySignature(
                    descriptor.methodName, descriptor.methodDesc)
          }
      is JvmFunctionSignature.JavaMethod -> run { descriptor.method }
      is JvmFunctionSignature.JavaConstructor -> run { descriptor.constructor }
      is JvmFunctionSignature.FakeJavaAnnotationConstructor -> run {
            // A Java annotation's argument names come from its element methods, and the methods
            // themselves are passed along with them.
            val methods = descriptor.methods
            return AnnotationConstructorCaller(function.container.jClass, methods.map(
                java.lang.reflect.Method::getName), AnnotationConstructorCaller.CallMode.POSITIONAL_CALL, AnnotationConstructorCaller.Origin.JAVA, methods) as Caller<Member>
          }
    }
    val caller: CallerImpl<*> = when (member) {
      is Constructor<*> -> function.createConstructorCaller(member, function.descriptor)
      is Method -> if (!Modifier.isStatic(member.modifiers)) function.createInstanceMethodCaller(member)
            else if (function.descriptor.annotations.findAnnotation(JVM_STATIC) != null) function.createJvmStaticInObjectCaller(member)
            else function.createStaticMethodCaller(member)
      else -> throw KotlinReflectionInternalError("Could not compute caller for function: ${function.descriptor} (member = $member)")
    }
    return caller.createInlineClassAwareCallerIfNeeded(function.descriptor) as Caller<Member>
  }
}
