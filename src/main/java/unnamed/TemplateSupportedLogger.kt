/*
 * Produces a log line reporting whether a rich push template is supported.
 */
package unnamed

class TemplateSupportedLogger  (private  val targetObject : Boolean,) : Function0<String> {
    override fun invoke(): String{
        // The Boolean is rendered as true or false at the end of the line.
        return  "RichPush_4.5.0_RichPushUtils isTemplateSupported() : Template Supported? " +
                "$targetObject"
    }
}
