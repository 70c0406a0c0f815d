/*
 * Inflates the ActivityOptionReviewGpBinding view binding from a LayoutInflater. Callers share the
 * single INSTANCE, whose constructor arguments name the inflate method it wraps. Each invoke
 * returns a new binding built by ActivityOptionReviewGpBinding.inflate with only the inflater, so
 * no parent view or attach flag is passed.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityOptionReviewGpBinding


class InflateBindingFunction2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (LayoutInflater) -> ActivityOptionReviewGpBinding {

    override fun invoke(inflater: LayoutInflater): ActivityOptionReviewGpBinding {
        return ActivityOptionReviewGpBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = InflateBindingFunction2(
            1,
            ActivityOptionReviewGpBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityOptionReviewGpBinding;",
            0
        )
    }
}
