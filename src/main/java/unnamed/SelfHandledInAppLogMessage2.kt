/*
 * Builds a log message at invoke time, prefixed with the helper's tag, saying that no instance was
 * found.
 */
package unnamed

import com.moengage.inapp.MoEInAppHelper

class SelfHandledInAppLogMessage2 : Function0<String> {
  private final val helper: MoEInAppHelper
  
  constructor(helper: MoEInAppHelper) {
    this.helper = helper;
  }
  
  public override fun invoke(): String {
    return this.helper.tag + " getSelfHandledInApp() : Instance not found";
  }
}
