package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ViewBottomAddDeleteRoomBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to the binding's static bind, so it can be passed where a (View) -> binding
 * function is expected.
 */
object ViewBottomAddDeleteRoomBinder : FunctionReferenceImpl(
    1,
    ViewBottomAddDeleteRoomBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/ViewBottomAddDeleteRoomBinding;",
    0,
), (View) -> ViewBottomAddDeleteRoomBinding {
    override fun invoke(view: View): ViewBottomAddDeleteRoomBinding {
        // Binding fails if the view lacks the layout's expected child views.
        return ViewBottomAddDeleteRoomBinding.bind(view)
    }
}
