/*
 * Supplies a constant log prefix for the enableSdk step, holding no state.
 */
package unnamed

public object EnableSdkLog : () -> String {

    public override operator fun invoke(): String = "Core_MoESdkStateHelper enableSdk() : "
}
