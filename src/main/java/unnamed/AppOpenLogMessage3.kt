package unnamed

/** Mensagem de log de onAppOpen(). */
object AppOpenLogMessage3 : () -> String {
    /**
     * Fixed text, so the same instance serves every call.
     */
    override fun invoke(): String = "Core_PushManager onAppOpen() : "
}
