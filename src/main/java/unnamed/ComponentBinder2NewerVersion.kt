/*
 * For kind 6, sets up an image compression request: quality from `text`, JPEG output, and the
 * app's compressed-image directory as the destination. Any other kind does nothing, and the `args`
 * passed to `invoke` are never read.
 */
package unnamed

import android.graphics.Bitmap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.core.utils.formatIDNPhoneNumber
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.PromotedKosTypeModel
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality

// Cases of ComponentBinder2 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinder2NewerVersion(
    val text: String?,
    val kind: Int,
) {
    fun invoke(vararg args: Any?) {
        when (kind) {
            6 -> (p1 as Compression).apply {
                // `text` must be a non-null integer string. For example, "80" gives quality 80,
                // null throws NullPointerException, and "high" throws NumberFormatException.
                quality(text!!.toInt())
                format(Bitmap.CompressFormat.JPEG)
                // `compressedImageDir` must be set before this runs, or `!!` throws
                // NullPointerException.
                destination(MamiMedia.compressedImageDir!!)
            }
        }
    }
}
