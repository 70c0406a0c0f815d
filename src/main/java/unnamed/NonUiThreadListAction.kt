/*
 * Hands an ArgTaskLibraryInternals, built from 8, the error and the captured list, to
 * Utility.runOnNonUiThread.
 */
package unnamed

import com.facebook.internal.Utility

class NonUiThreadListAction(private val list: List<*>) : Function2<String?, Int?, Unit> {
  override fun invoke(app: String?, error: Int?): Unit = 
      Utility.runOnNonUiThread(ArgTaskLibraryInternals(8, error, list))
}
