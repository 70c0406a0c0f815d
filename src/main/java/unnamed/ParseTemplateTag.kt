/*
 * Returns a fixed log prefix for template parsing, from one shared instance.
 */
package unnamed

class ParseTemplateTag private constructor() : () -> String {

    companion object {
        val KProperty = ParseTemplateTag()
    }

    override fun invoke(): String {
        return "RichPush_4.5.0_PayloadParser parseTemplate() : "
    }
}
