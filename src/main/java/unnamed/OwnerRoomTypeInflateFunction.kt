/*
 * Stateless singleton that inflates an ActivityOwnerRoomTypeBinding from whatever LayoutInflater
 * it is passed.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.pprs.databinding.ActivityOwnerRoomTypeBinding

object OwnerRoomTypeInflateFunction : Function1<LayoutInflater, ActivityOwnerRoomTypeBinding>
{
  override fun invoke(inflater: LayoutInflater): ActivityOwnerRoomTypeBinding = ActivityOwnerRoomTypeBinding.inflate(inflater)
}
