/*
 * Supplies the fixed prefix logged for setUserAttribute calls.
 */
package unnamed

object SetUserAttributeLog : Function0<String> {
    override fun invoke(): String {
        return "Core_MoEAnalyticsHelper setUserAttribute() : "
    }
}
