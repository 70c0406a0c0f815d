/*
 * Adapts the generated view-binding inflate call into a one-argument function, so code that
 * expects a LayoutInflater-to-binding function can reuse the single shared INSTANCE.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiads.databinding.ActivityPropertyTypeBinding

class ActivityPropertyTypeInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<LayoutInflater, ActivityPropertyTypeBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityPropertyTypeBinding {
        // Inflates with no parent, so the caller must attach the returned binding's root view
        // itself.
        return ActivityPropertyTypeBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityPropertyTypeInflater(
            1,
            ActivityPropertyTypeBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/mamiads/databinding/ActivityPropertyTypeBinding;",
            0
        )
    }
}
