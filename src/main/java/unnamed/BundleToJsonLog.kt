package unnamed

object BundleToJsonLog : () -> String {
    override fun invoke(): String {
        // Fixed log tag and method name; a constant message, so one shared object.
        return "PushBase_6.8.0_Utils convertBundleToJsonString() : "
    }
}
