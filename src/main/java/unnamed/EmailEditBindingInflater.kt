/*
 * A singleton function object that inflates ActivityEmailEditBinding from whatever LayoutInflater
 * it is given, for callers expecting an inflater-to-binding function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityEmailEditBinding

object EmailEditBindingInflater : Function1<LayoutInflater, ActivityEmailEditBinding> {
override fun invoke(layoutInflater: LayoutInflater) = ActivityEmailEditBinding.inflate(layoutInflater)
}
