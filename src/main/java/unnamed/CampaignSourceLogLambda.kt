/*
 * Builds, when invoked, a log message that puts the processor's tag in front of a fixed text about
 * processing the source from moe_action.
 */
package unnamed

import com.moengage.pushbase.internal.PushSourceProcessor

public class CampaignSourceLogLambda(
    private val processor: PushSourceProcessor,
) : Function0<String> {
    public override fun invoke(): String {
        return this.processor.tag + " getSourceForCampaign() : processing source from moe_action"
    }
}
