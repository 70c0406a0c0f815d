package unnamed

/**
 * Singleton supplying the fixed log prefix for the rich push logout handler.
 */
object RichPushLogoutLog : Function0<String> {
    override fun invoke(): String = "RichPush_4.5.0_RichPushUtils onLogout() : "
}
