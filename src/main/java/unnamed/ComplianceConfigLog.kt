/*
 * Supplies the updateInstanceConfig() log prefix, built from the helper's tag only when invoked.
 */
package unnamed

import com.moengage.core.internal.ComplianceHelper

public class ComplianceConfigLog(private val helper: ComplianceHelper) : Function0<String> {
  public override operator fun invoke(): String = "${helper.tag} updateInstanceConfig() : "
}
