/*
 * Exposes FragmentNotificationBinding's bind as a function value that maps a root View to its
 * binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentNotificationBinding

val BIND_REFERENCE: (View) -> FragmentNotificationBinding =
        FragmentNotificationBinding::bind
