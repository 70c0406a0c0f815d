/*
 * Coroutine body that registers the fragment's observer and then renders its view, in that order.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import kotlinx.coroutines.CoroutineScope

public class MyKosRenderCoroutine(
  private val fragment: MyKosFragment
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    fragment.registerObserver()
    fragment.renderView()
  }
}
