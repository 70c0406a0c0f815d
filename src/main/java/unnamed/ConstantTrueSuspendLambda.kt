/*
 * Suspend function that returns true every time and never actually suspends.
 */
package unnamed

suspend fun alwaysTrue(): Boolean {
  return true;
}
