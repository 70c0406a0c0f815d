/*
 * Returns true when text has at least one character, so whitespace-only text counts as non-empty.
 */
package unnamed

class NonEmptyCheckLambda(val text: String) : Function0<Boolean> {
   override fun invoke(): Boolean {
      val result: Boolean;
      if (text.length > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
