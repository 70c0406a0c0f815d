/*
 * Function object that builds the owner change-phone unique-code screen's view binding from a
 * LayoutInflater, using the binding class's generated inflate.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerChangePhoneUniqueCodeBinding


class OwnerChangePhoneUniqueCodeInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater) -> ActivityOwnerChangePhoneUniqueCodeBinding {

    override fun invoke(inflater: LayoutInflater): ActivityOwnerChangePhoneUniqueCodeBinding {
        // Inflating without a parent gives a root view that is attached to nothing, so the caller
        // must set it as the content view itself.
        return ActivityOwnerChangePhoneUniqueCodeBinding.inflate(inflater)
    }

    companion object {
        /**
         * The arguments name the referenced inflate method and its JVM signature; this single
         * shared object is reused wherever the reference is needed.
         */
        @JvmField
        val INSTANCE = OwnerChangePhoneUniqueCodeInflater(
            1,
            ActivityOwnerChangePhoneUniqueCodeBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/managecontract/databinding/ActivityOwnerChangePhoneUniqueCodeBinding;",
            0
        )
    }
}
