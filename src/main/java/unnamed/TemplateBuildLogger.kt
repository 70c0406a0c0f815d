/*
 * Supplies, on demand, a buildTemplate log line made of the builder's tag and the template's
 * string form.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder
import com.moengage.richnotification.internal.models.Template

class TemplateBuildLogger(private val builder: TemplateBuilder, private val template: Template) : Function0<String> {

    public override fun invoke(): String {
        return TemplateBuilder.`access$getTag$p`(builder) + " buildTemplate() : Template: " + template
    }
}
