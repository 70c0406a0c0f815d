/*
 * Function object that builds the kost recommendation list screen's view binding from a
 * LayoutInflater through the binding's generated inflate method.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityRecommendationKostListBinding


class RecommendationKostListInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater) -> ActivityRecommendationKostListBinding {

    override fun invoke(inflater: LayoutInflater): ActivityRecommendationKostListBinding {
        // Without a parent, the returned root is not attached to any container.
        return ActivityRecommendationKostListBinding.inflate(inflater)
    }

    companion object {
        /**
         * One shared stateless object; the arguments name the inflate method it stands for and
         * that method's JVM signature.
         */
        @JvmField
        val INSTANCE = RecommendationKostListInflater(
            1,
            ActivityRecommendationKostListBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityRecommendationKostListBinding;",
            0
        )
    }
}
