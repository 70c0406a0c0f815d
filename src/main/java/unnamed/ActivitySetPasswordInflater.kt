package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivitySetPasswordBinding


class ActivitySetPasswordInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (LayoutInflater) -> ActivitySetPasswordBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySetPasswordBinding {
        return ActivitySetPasswordBinding.inflate(inflater)
    }

    /**
     * A single shared instance; the descriptor arguments describe the inflate(LayoutInflater)
     * reference (a Kotlin Function1 cannot also extend FunctionReferenceImpl, whose Function
     * result type is Any?).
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
