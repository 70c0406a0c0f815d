/*
 * Routes each animation frame by mode: mode 0 pushes the animated integer into a circle indicator,
 * and any other mode just calls a no-argument function.
 */
package unnamed

import android.animation.ValueAnimator
import com.weldelin.dabang.lib.ui.component.indicator.CircleIndicatorCV

internal class CircleIndicatorAnimationListener(
  private val target: Any,
  private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
  public override fun onAnimationUpdate(animation: ValueAnimator) {
    when (mode) {
      0 -> {
        val indicator = target as CircleIndicatorCV
        val value: Int = animation.getAnimatedValue() as? Int ?: 0
        // A non-Int animated value counts as 0, and an unchanged value skips invalidate, so equal
        // frames cause no redraw.
        if (indicator.animatedValue != value) {
          indicator.animatedValue = value
          indicator.invalidate()
        }
      }
      else -> {
        val function = target as Function0<*>
        function.invoke()
      }
    }
  }
}
