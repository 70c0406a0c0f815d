package unnamed

/**
 * Log message for the permission handler's onPermissionGranted().
 */
object PermissionGrantedLogMessage : () -> String {
    /**
     * @return A [String] of the Log Message.
     */

    override fun invoke(): String {
        // Fixed text, so the same string is returned on every call.
        return "PushBase_6.8.0_PermissionHandler onPermissionGranted() : "
    }
}
