package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivitySetPasswordBinding

import kotlin.jvm.internal.FunctionReferenceImpl

class ActivitySetPasswordInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater) -> ActivitySetPasswordBinding {

    override fun invoke(p0: LayoutInflater): ActivitySetPasswordBinding {
        return ActivitySetPasswordBinding.inflate(p0)
    }

    /**
     * A single shared instance; the descriptor arguments describe the inflate(LayoutInflater)
     * reference for reflection and equality.
     */
    companion object {
        @JvmField
        val INSTANCE = ActivitySetPasswordInflater(
            1,
            ActivitySetPasswordBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivitySetPasswordBinding;",
            0
        )
    }
}
