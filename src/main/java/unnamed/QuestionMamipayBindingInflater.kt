/*
 * Singleton that inflates the Mamipay question activity's view binding from a LayoutInflater,
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityQuestionMamipayBinding

object QuestionMamipayBindingInflater : (LayoutInflater) -> ActivityQuestionMamipayBinding {
    override fun invoke(p1: LayoutInflater): ActivityQuestionMamipayBinding {
        return ActivityQuestionMamipayBinding.inflate(p1)
    }
}
