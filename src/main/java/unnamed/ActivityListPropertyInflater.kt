/*
 * Supplies a LayoutInflater-to-binding function that builds an ActivityListPropertyBinding through
 * the generated binding's inflate, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityListPropertyBinding

// Inflates the list property activity binding
object ActivityListPropertyInflater : Function1<LayoutInflater, ActivityListPropertyBinding> {
  override fun invoke(layoutInflater: LayoutInflater): ActivityListPropertyBinding {
    return ActivityListPropertyBinding.inflate(layoutInflater)
  }
}
