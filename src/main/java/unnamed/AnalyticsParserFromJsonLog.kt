/*
 * Returns the same fixed log-message prefix on every call, through one shared stateless instance.
 */
package unnamed

class AnalyticsParserFromJsonLog(
) : Function0<String> {

    override fun invoke(): String {
        return "Core_AnalyticsParser fromJson() : "
    }

    companion object {
        @JvmField
        val INSTANCE = AnalyticsParserFromJsonLog()
    }
}
