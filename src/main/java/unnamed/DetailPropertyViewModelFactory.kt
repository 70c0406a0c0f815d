package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityDetailPropertyBinding

/**
 * Stateless factory that inflates the property detail binding from the given LayoutInflater.
 */
object DetailPropertyViewModelFactory : Function1<LayoutInflater, ActivityDetailPropertyBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDetailPropertyBinding {
        return ActivityDetailPropertyBinding.inflate(inflater)
    }
}
