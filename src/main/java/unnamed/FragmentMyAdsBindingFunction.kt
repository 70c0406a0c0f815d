/*
 * Function object that binds an existing root View to FragmentMyAdsBinding by calling its bind
 * method.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentMyAdsBinding

/**
 * Function reference to [FragmentMyAdsBinding.bind].
 */
class FragmentMyAdsBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> FragmentMyAdsBinding {
    override fun invoke(p1: View): FragmentMyAdsBinding {
        return FragmentMyAdsBinding.bind(p1)
    }

    /**
     * Exposed as a static field for Java callers, and it describes the one-argument bind call that
     * invoke makes.
     */
    companion object {
        @JvmField
        val INSTANCE = FragmentMyAdsBindingFunction(
            1,
            FragmentMyAdsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentMyAdsBinding;",
            0
        )
    }
}
