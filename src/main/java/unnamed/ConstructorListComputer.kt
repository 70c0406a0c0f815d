/*
 * Resolves each declared constructor of a Java class, adds a canonical constructor for records
 * when no declared one has its JVM signature, appends synthetic constructors, and runs the list
 * through signature enhancement. Each invoke recomputes the list from scope and
 * context.components.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor

/**
 * Computes the list of constructors for a Java class, including enhanced signatures.
 * Handles record constructor generation.
 */
class ConstructorListComputer(
    private val scope: LazyJavaClassMemberScope,
    private val context: LazyJavaResolverContext,
) : () -> List<ClassConstructorDescriptor> {
    /**
     * Every path ends the same way: synthetic generation fills the mutable list, then enhancement
     * runs. An empty list falls back to the default constructor, or to nothing when
     * createDefaultConstructor yields null.
     */
    override fun invoke(): List<ClassConstructorDescriptor> {
        val constructors = scope.jClass.constructors
        val declared = ArrayList<ClassConstructorDescriptor>(constructors.size)
        for (constructor in constructors) {
            declared.add(scope.resolveConstructor(constructor))
        }
        if (scope.jClass.isRecord) {
            val recordCtor = scope.createDefaultRecordConstructor()
            // Descriptors are compared without the name, so only parameter types count. A declared
            // constructor taking the record's component types is treated as the canonical one.
            val jvmDescriptor = recordCtor.computeJvmDescriptor(withName = false)
            val hasRecordCtor = declared.isNotEmpty() && declared.any { ctor ->
                ctor.computeJvmDescriptor(withName = false) == jvmDescriptor
            }
            if (!hasRecordCtor) {
                declared.add(recordCtor)
                // The record constructor is added before generateConstructors runs, so synthetic
                // parts see it in the list.
                context.components.javaResolverCache.recordConstructor(scope.jClass, recordCtor)
            } else {
                context.components.syntheticPartsProvider.generateConstructors(scope.ownerDescriptor, declared)
                return context.components.signatureEnhancement.enhanceSignatures(
                    context,
                    declared.ifEmpty { listOfNotNull(scope.createDefaultConstructor()) },
                ).toList()
            }
        }
        context.components.syntheticPartsProvider.generateConstructors(scope.ownerDescriptor, declared)
        return context.components.signatureEnhancement.enhanceSignatures(
            context,
            declared.ifEmpty { listOfNotNull(scope.createDefaultConstructor()) },
        ).toList()
    }
}
