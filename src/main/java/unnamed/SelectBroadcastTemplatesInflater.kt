/*
 * Inflates the broadcast template selection screen's binding from a LayoutInflater, for code that
 * expects an inflater factory.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectBroadcastTemplatesBinding

object SelectBroadcastTemplatesInflater : (LayoutInflater) -> ActivitySelectBroadcastTemplatesBinding {
	override fun invoke(
		inflater: LayoutInflater
	): ActivitySelectBroadcastTemplatesBinding = ActivitySelectBroadcastTemplatesBinding.inflate(
		inflater
	)
}
