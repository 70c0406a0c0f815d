/*
 * Extension functions on Intent read the property, prime package, room type and keyword extras by
 * fixed keys, each through the class-checked overload, so a missing key gives null.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel

// Typed parcelable lookups of screen extras, for API 33 and later.

fun Intent.getParcelablePropertyExtra(): PropertyEntity? =
    getParcelableExtra("extra_property", PropertyEntity::class.java)

fun Intent.getPackageModelExtra(): PrimePackageModel? =
    getParcelableExtra("package_model_extra", PrimePackageModel::class.java)

/**
 * Same model type as getRoomTypeModelExtra but under a different key, so the two extras are read
 * independently.
 */
fun Intent.getRoomModelExtra(): RoomTypeModel? =
    getParcelableExtra("room_model_extra", RoomTypeModel::class.java)

fun Intent.getRoomTypeModelExtra(): RoomTypeModel? =
    getParcelableExtra("room_type_model_extra", RoomTypeModel::class.java)

/**
 * The list comes back as an ArrayList and is exposed as a List.
 */
fun Intent.getKeywordsExtra(): List<KeywordModel>? =
    getParcelableArrayListExtra("extra_keywords", KeywordModel::class.java)
