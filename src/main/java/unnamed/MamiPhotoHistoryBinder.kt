/*
 * Supplies one shared function object that binds the photo-history fragment's binding to an
 * already inflated View.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentMamiPhotoHistoryBinding

class MamiPhotoHistoryBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, FragmentMamiPhotoHistoryBinding> {

    override fun invoke(p0: View): FragmentMamiPhotoHistoryBinding {
        return FragmentMamiPhotoHistoryBinding.bind(p0)
    }

    companion object {
        /**
         * This is the single shared instance. Its arguments describe
         * FragmentMamiPhotoHistoryBinding.bind by arity, owner class, name and JVM signature.
         */
        @JvmField
        val INSTANCE = MamiPhotoHistoryBinder(
            1,
            FragmentMamiPhotoHistoryBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/feature/mamiphoto/databinding/FragmentMamiPhotoHistoryBinding;",
            0
        )
    }
}
