/*
 * Supplies a fixed log prefix for adding template metadata to properties; it carries no further
 * details.
 */
package unnamed

object TemplateMetaLogMessage : Function0<String> {
    override fun invoke(): String {
        return "PushBase_6.8.0_StatsTracker addTemplateMetaToProperties() : "
    }
}
