/*
 * Wraps the typed getParcelableExtra and getParcelableArrayListExtra overloads; the first two take
 * any key, and the GoldPlus getter a fixed key and class.
 */
package unnamed

import android.content.Intent
import android.os.Parcelable
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity

/**
 * Typed parcelable lookups for API 33 and later; the untyped ones are deprecated there.
 */
object ParcelableIntentHelper {

    fun getParcelableExtra(intent: Intent, name: String): Parcelable? =
        intent.getParcelableExtra(name, Parcelable::class.java)

    /**
     * The list is fetched as Parcelable and cast to ArrayList<T>, so the element type is not
     * checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Parcelable> getParcelableArrayListExtra(intent: Intent, name: String): ArrayList<T>? =
        intent.getParcelableArrayListExtra(name, Parcelable::class.java) as ArrayList<T>?

    fun getGpPackageExtra(intent: Intent): GoldPlusPackageEntity? =
        intent.getParcelableExtra("gp_package_extra", GoldPlusPackageEntity::class.java)
}
