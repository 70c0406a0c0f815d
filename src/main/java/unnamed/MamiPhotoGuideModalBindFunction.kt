/*
 * Wraps MamiPhotoGuideModalBinding.bind as a function from a view to its binding, shared through
 * one INSTANCE.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.databinding.MamiPhotoGuideModalBinding

class MamiPhotoGuideModalBindFunction : (View) -> MamiPhotoGuideModalBinding {

    override fun invoke(view: View): MamiPhotoGuideModalBinding =
        MamiPhotoGuideModalBinding.bind(view)

    companion object {
        val INSTANCE = MamiPhotoGuideModalBindFunction()
    }
}
