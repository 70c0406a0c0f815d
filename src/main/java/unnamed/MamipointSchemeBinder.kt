package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentSchemeMamipointBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentSchemeMamipointBinding.bind
object MamipointSchemeBinder : FunctionReferenceImpl(
    1,
    FragmentSchemeMamipointBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/weldelin/dabang/feature/mamipoin/databinding/FragmentSchemeMamipointBinding;",
    0,
), Function1<View, FragmentSchemeMamipointBinding> {
    /**
     * This is a reference to FragmentSchemeMamipointBinding.bind, usable wherever a (View) ->
     * binding function is expected.
     */
    override fun invoke(p0: View): FragmentSchemeMamipointBinding = FragmentSchemeMamipointBinding.bind(p0)
}
