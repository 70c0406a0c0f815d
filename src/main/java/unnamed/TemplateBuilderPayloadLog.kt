/*
 * Builds the tag-prefixed label for logging the payload updated in buildTemplate().
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder

class TemplateBuilderPayloadLog(private val builder: TemplateBuilder) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} buildTemplate() : Updated payload: "
    }
}
