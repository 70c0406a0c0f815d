/*
 * Singleton function that inflates the guideline screen's view binding from a given
 * LayoutInflater, without a parent view group.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityGuidelineMamipointBinding

object GuidelineBindingInflater : Function1<LayoutInflater, ActivityGuidelineMamipointBinding> {
  public override fun invoke(layoutInflater: LayoutInflater): ActivityGuidelineMamipointBinding =
      ActivityGuidelineMamipointBinding.inflate(layoutInflater)
}
