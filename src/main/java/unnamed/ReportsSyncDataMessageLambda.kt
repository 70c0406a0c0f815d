/*
 * Yields a fixed syncData log prefix with no tag lookup, through one shared instance.
 */
package unnamed

class ReportsSyncDataMessageLambda : Function0<String> {
   override fun invoke(): String {
      return "Core_ReportsManager syncData() : ";
   }

   companion object {
      val instance = ReportsSyncDataMessageLambda()
   }
}
