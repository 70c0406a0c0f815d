package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipoinTenantBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This function reference has arity 1 and bind's JVM signature, so it can be passed where a
 * View-to-binding function is expected.
 */
object MamipoinTenantBindingFunction : FunctionReferenceImpl(
	1,
	FragmentMamipoinTenantBinding::class.java,
	"bind",
	"bind(Landroid/view/View;)Lcom/weldelin/dabang/feature/mamipoin/databinding/FragmentMamipoinTenantBinding;",
	0,
), (View) -> FragmentMamipoinTenantBinding {
	override fun invoke(
		p1: View
	): FragmentMamipoinTenantBinding = FragmentMamipoinTenantBinding.bind(
		p1
	)
}
