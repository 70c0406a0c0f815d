/*
 * Builds, on each call, a log prefix joining the repository's tag with the
 * addOrUpdateDeviceAttribute name.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

public class AddOrUpdateDeviceAttributeLog(public val repository: LocalRepositoryImpl) : () -> String {

    public override operator fun invoke(): String = "${repository.tag} addOrUpdateDeviceAttribute() : "
}
