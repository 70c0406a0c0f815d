package unnamed

/**
 * Log message for addAttributesToProperties().
 *
 * Example: "PushBase_6.8.0_StatsTracker addAttributesToProperties() : "
 */
object StatsAttributesLog : () -> String {
    /**
     * Lazy log prefix; the trailing space leaves room for appended detail.
     */
    override fun invoke(): String {
        return "PushBase_6.8.0_StatsTracker addAttributesToProperties() : "
    }
}
