/*
 * When invoked, calls the owner's callback with null as its argument.
 */
package unnamed

class InvokeOwnerLambda(val owner: CallbackHolder) : (() -> Unit) {
  override fun invoke() {
    owner.callback.invoke(null)
  }
}
