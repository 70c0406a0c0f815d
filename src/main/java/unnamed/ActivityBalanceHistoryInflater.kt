/*
 * Wraps ActivityBalanceHistoryBinding.inflate as a function object, so the binding can be created
 * from nothing but a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBalanceHistoryBinding

public object ActivityBalanceHistoryInflater : (LayoutInflater) -> ActivityBalanceHistoryBinding {
  public override fun invoke(inflater: LayoutInflater): ActivityBalanceHistoryBinding {
    return ActivityBalanceHistoryBinding.inflate(inflater)
  }
}
