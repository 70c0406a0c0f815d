/*
 * Lazily builds a log message from the builder's tag followed by the big-text-style notification
 * step name.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder

internal class BuildBigTextStyleLogMessage(
  public final val builder: TemplateBuilder,
) : Function0<String> {
  public override operator fun invoke(): String {
    return TemplateBuilder.`access$getTag$p`(builder) + " buildBigTextStyleNotification() :"
  }
}
