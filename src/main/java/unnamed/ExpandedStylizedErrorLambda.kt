/*
 * Builds a log message with the builder's tag that reports an exception in
 * buildExpandedStylizedBasic.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

class ExpandedStylizedErrorLambda(
    val builder: StylizedBasicTemplateBuilder
) : Function0<String> {
    override fun invoke(): String {
        return "${builder.getTag()} buildExpandedStylizedBasic() : Exception "
    }
}
