/*
 * Produces a log message, prefixed with the builder's tag, announcing an attempt to build the
 * collapsed stylized basic template.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder


class StylizedBasicCollapsedLog (private val stylizedBasicTemplateBuilder: StylizedBasicTemplateBuilder) : Function0<String> {
    override fun invoke(): String {
        return "${stylizedBasicTemplateBuilder.tag} buildCollapsedStylizedBasic() : " +
                "Will try to build collapsed stylised basic template"
    }
}
