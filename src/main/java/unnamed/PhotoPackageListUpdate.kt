/*
 * Rebuilds the photo-package list as a header followed by one component per package, then hands it
 * to the adapter's diff update.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

internal fun PhotoPackageActivity.PhotoPackageListUpdate() {
    val list: ArrayList<Component<*>> = ArrayList()
    list.add(getHeaderTitle())
    // If packages are not loaded, the list still holds the header alone.
    viewModel.photoPackages.value?.packages?.let {
        it.forEach { photoModel:PhotoModel->
            list.add(getPhotoPackageCV(photoModel))
        }
    }
    recyclerViewAdapter.diffCalculateAdapter(list)
}
