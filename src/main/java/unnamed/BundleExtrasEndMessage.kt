package unnamed

/**
 * Log message that marks the end of bundle extras logging
 *
 * @param logTag String : Tag for logging
 */
class BundleExtrasEndMessage(val logTag: String?) : Function0<String> {
    /**
     * A null tag is printed as the text "null" before the marker.
     */
    override fun invoke(): String = "$logTag -------End of bundle extras-------"
}
