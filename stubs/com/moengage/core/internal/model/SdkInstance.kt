// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model

import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.logger.Logger

/** One SDK instance: its identity, logger, background task runner and remote settings. */
class SdkInstance(val instanceMeta: InstanceMeta) {
    val logger: Logger = Logger(instanceMeta.instanceId)
    val taskHandler: TaskHandler = TaskHandler(logger)
    val remoteConfig: SdkRemoteConfig = SdkRemoteConfig()
}
