/*
 * Builds the debug log text for expanded timer template building: the builder's tag followed by
 * the expanded template obtained through the builder.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class TimerTemplateDebugMessage(private val builder: TimerTemplateBuilder) : () -> String {

   public override fun invoke(): String {
      return this.builder.tag + " buildExpandedTimerTemplate() : Template: " + this.builder.b.getExpandedTemplate()
   }
}
