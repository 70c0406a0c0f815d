package unnamed

/**
 * Returns a constant log prefix for the unRegisterActivity() call.
 */
object UnRegisterActivityLog : () -> String {
	public override operator fun invoke(): String = "InApp_6.7.2_InAppModuleManager unRegisterActivity() : "
}
