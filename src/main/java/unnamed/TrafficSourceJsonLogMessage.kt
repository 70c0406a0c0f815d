/*
 * Returns the fixed prefix used for log lines from traffic source JSON conversion.
 */
package unnamed

object TrafficSourceJsonLogMessage : Function0<String> {
  override fun invoke(): String =
      "Core_AnalyticsParser trafficSourceToJson() : "
}
