/*
 * Adapts a no-argument action to a throwable callback, running it whatever throwable, including
 * null, arrives.
 */
package unnamed

public class ErrorCallbackInvoker(private val action: () -> Unit) : Function1<Throwable?, Unit> {
  public override operator fun invoke(error: Throwable?) {
    action.invoke()
  }
}
