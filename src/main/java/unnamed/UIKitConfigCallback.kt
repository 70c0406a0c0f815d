/*
 * Builds a new UIKitConfiguration from the captured JSON object on each call and passes it to the
 * handler with a null error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.config.UIKitConfiguration
import com.sendbird.android.handler.UIKitConfigurationHandler

public class UIKitConfigCallback(
  public val jsonObject: JsonObject,
) : (UIKitConfigurationHandler) -> Unit {
  override fun invoke(handler: UIKitConfigurationHandler) {
    handler.onResult(UIKitConfiguration(jsonObject), null)
  }
}
