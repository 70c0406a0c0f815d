/*
 * Supplies a fixed log prefix for feature status JSON mapping.
 */
package unnamed

object FeatureStatusLogMessage : () -> String {
    override fun invoke() =
        "Core_Mapper featureStatusToJson() : "
}
