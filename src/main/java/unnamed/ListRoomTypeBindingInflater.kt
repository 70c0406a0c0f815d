package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiprime.databinding.ActivityListRoomTypeBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to ActivityListRoomTypeBinding.inflate taking one LayoutInflater argument.
 */
class ListRoomTypeBindingInflater : FunctionReferenceImpl(
    1,
    ActivityListRoomTypeBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/mamiprime/databinding/ActivityListRoomTypeBinding;",
    0,
), (LayoutInflater) -> ActivityListRoomTypeBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityListRoomTypeBinding {
    return ActivityListRoomTypeBinding.inflate(layoutInflater)
  }

  companion object {
    /**
     * Single shared instance; it holds no state.
     */
    val inflater = ListRoomTypeBindingInflater()
  }
}
