package unnamed

import android.location.Geocoder
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.databinding.ActivitySearchPointBinding
import com.weldelin.dabang.googleapi.PlacesUtil
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

/**
 * Cases of [SearchPointComponentProvider] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class SearchPointComponentProviderNewerVersion(val activity: SearchPointActivity, val kind: Int) {
    fun invoke() {
        when (kind) {
            1 -> {
                SuggestionScrollListener(activity)
            }
        }
    }
}
