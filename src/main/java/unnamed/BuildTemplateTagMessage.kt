/*
 * Each call returns a message string that starts with the template builder's tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder

class BuildTemplateTagMessage(private val builder: TemplateBuilder) : () -> String {

    override fun invoke(): String {
        return "${builder.tag} buildTemplate() : "
    }

}
