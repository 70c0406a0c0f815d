/*
 * Produces a message prefix made of the builder's tag followed by the collapsed stylized basic
 * build step name, recomputed on each invoke.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder
import kotlin.jvm.internal.Lambda

class CollapsedBasicTagMessage(@JvmField val builder: StylizedBasicTemplateBuilder) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return builder.tag + " buildCollapsedStylizedBasic() : "
    }
}
