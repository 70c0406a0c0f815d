/*
 * Zero-argument factory returning a value selected by type: helper objects, fresh fragments, jobs,
 * a tracker, a dialog, an intent or a connection manager, preset Glide options and paints, a
 * lookup map, fixed strings or a radius array. Unlisted types and many listed ones yield Unit. The
 * result is Any?, so callers cast it to the type their key produces.
 */
package unnamed

import android.content.Intent
import android.graphics.Paint
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import kotlinx.coroutines.Job
import kotlin.text.CharDirectionality

class ValueFactory2(private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> CoroutineHelper.mutex
            1 -> {
                val requestOptions = RequestOptions()
                val placeholder = AvatarCV.AVATAR_DEFAULT_PLACEHOLDER
                // Glide loads at source size, shows the default avatar while loading and on error,
                // and crops to a circle.
                requestOptions.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .circleCrop()
            }
            2 -> PaidBalanceHistoryFragment()
            3 -> UnpaidBalanceHistoryFragment()
            4,6,8 -> Job()
            5 -> FirebaseTracker()
            7 -> TimerHelper
            9 -> PopUpFullScreenDialog()
            27 -> ConnectionSendbirdManager()
            16,17,15,14,13,12,10,21,22,23,28 -> Unit
            11 -> Intent()
            // Maps each CharDirectionality's integer value to its entry, so a raw code looks up
            // the enum.
            20 -> CharDirectionality.entries.associateBy(CharDirectionality::value)
            25 -> {
                // Types 25 and 26 differ only in fill colour, brand versus alto.
                val paint = Paint(1)
                paint.style = Paint.Style.FILL
                paint.color = ColorPalette.BRAND
                paint
            }
            26 -> {
                val paint = Paint(1)
                paint.style = Paint.Style.FILL
                paint.color = ColorPalette.ALTO
                paint
            }
            18 -> "CampaignMeta toString() "
            19 -> "CampaignMetatoJson()"
            // Eight equal entries, each the medium corner radius as a float.
            24 -> FloatArray(8) { CornerRadius.MEDIUM.value.toFloat() }
            else -> Unit
        }
    }
}
