/*
 * Provides one shared function object that turns a LayoutInflater into an
 * ActivityGoldPlusKosListBinding by calling the binding's static inflate.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusKosListBinding

class KosListInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<LayoutInflater, ActivityGoldPlusKosListBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityGoldPlusKosListBinding {
        val layoutInflater2 = layoutInflater
        return ActivityGoldPlusKosListBinding.inflate(layoutInflater2)
    }

    companion object {
        /**
         * The arity 1 and the JVM signature given here match the single-LayoutInflater inflate
         * overload that invoke calls.
         */
        @JvmField
        val INSTANCE = KosListInflater(
            1, ActivityGoldPlusKosListBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityGoldPlusKosListBinding;", 0
        )
    }
}
