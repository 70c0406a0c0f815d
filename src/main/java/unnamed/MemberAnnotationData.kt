/*
 * Holds three maps keyed by member signature: annotations per member, property constant values and
 * annotation parameter defaults. The init block only copies the constructor arguments into
 * read-only properties.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

class MemberAnnotationData(
    memberAnnotations: Map<MemberSignature, List<Any>>,
    propertyConstants: Map<MemberSignature, Any>,
    annotationParametersDefaultValues: Map<MemberSignature, Any>
) {
    val memberAnnotations: Map<MemberSignature, List<Any>>
    val propertyConstants: Map<MemberSignature, Any>
    val annotationParametersDefaultValues: Map<MemberSignature, Any>

    init {
        this.memberAnnotations = memberAnnotations
        this.propertyConstants = propertyConstants
        this.annotationParametersDefaultValues = annotationParametersDefaultValues
    }
}
