/*
 * Builds a log message prefix, tagged by the processor, for getSourceForCampaign().
 */
package unnamed

import com.moengage.pushbase.internal.PushSourceProcessor

class PushSourceCampaignLogMessage(private val processor: PushSourceProcessor) : Function0<String> {
  public override operator fun invoke(): String = "${processor.tag} getSourceForCampaign() : "
}
