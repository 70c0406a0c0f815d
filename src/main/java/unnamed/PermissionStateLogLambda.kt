/*
 * Supplies a fixed permission-state log prefix through one shared, stateless instance.
 */
package unnamed

class PermissionStateLogLambda() : Function0<String> {
    override fun invoke(): String = "PushBase_6.8.0_PermissionHandler updatePermissionStateIfRequired(): "

    companion object {
        val instance = PermissionStateLogLambda()
    }
}
