/*
 * Creates the package screen's view binding by inflating its layout with the given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.goldplus.databinding.ActivityGoldPlusPackageBinding

object GoldPlusBindingInflater : (LayoutInflater) -> ActivityGoldPlusPackageBinding {
    override fun invoke(parameterName: LayoutInflater) = ActivityGoldPlusPackageBinding.inflate(parameterName)
}
