/*
 * Holds an inflate reference that builds the additional question activity's view binding from a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityAdditionalQuestionBinding

internal object AdditionalQuestionBindingInflater {

    val inflater: (LayoutInflater) -> ActivityAdditionalQuestionBinding = ActivityAdditionalQuestionBinding::inflate
}
