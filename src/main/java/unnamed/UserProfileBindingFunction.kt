/*
 * Holds FragmentUserProfileBinding::bind as a function value for view binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentUserProfileBinding

internal val bindFunction: (View) -> FragmentUserProfileBinding = FragmentUserProfileBinding::bind
