/*
 * Turns the generated ActivityNewFormSurveyBinding inflate call into a one-argument function, so
 * callers can pass the binding factory around as a value; the shared INSTANCE is what callers
 * reuse.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityNewFormSurveyBinding

/**
 * None of the constructor arguments is kept, so every instance behaves the same.
 */
class ActivityNewFormSurveyBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, ActivityNewFormSurveyBinding> {

    /**
     * Inflates a fresh binding from the given inflater on each call.
     */
    override fun invoke(inflater: LayoutInflater): ActivityNewFormSurveyBinding {
        return ActivityNewFormSurveyBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityNewFormSurveyBindingInflater(1, ActivityNewFormSurveyBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityNewFormSurveyBinding;", 0)
    }
}
