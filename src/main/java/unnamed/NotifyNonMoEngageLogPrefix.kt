/*
 * Returns one fixed log-line prefix, the same string on every call.
 */
package unnamed

object NotifyNonMoEngageLogPrefix : Function0<String> {
    override fun invoke() = "FCM_6.4.0_NotifyHelper notifyNonMoEngagePush() : "
}
