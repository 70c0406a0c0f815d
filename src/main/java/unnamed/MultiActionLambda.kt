/*
 * Packs seven no-argument actions into one function object, picked by index, with target and
 * payload cast to the types each branch needs and position used as a list index, start index or
 * mode. Branches 0 and 1 open a photo detail sheet, 2 forwards to a fragment, 3 and 4 call menu
 * listeners, 5 runs a regex search, and the last opens shared preferences. invoke returns whatever
 * the chosen call returns.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.views.components.OwnerDashboardManageKosSectionCV
import com.weldelin.dabang.views.components.OwnerManageMenuCV
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder

class MultiActionLambda(
    val target: Any?,
    val payload: Any?,
    val position: Int,
    val index: Int
) : Function0<Any?> {

    /**
     * Shortcut for the fragment case: it fixes index at 2.
     */
    constructor(position: Int, item: PropertyMamiAdsEntity, fragment: MyAdsFragment) :
            this(fragment, item, position, 2)

    override fun invoke(): Any? {
        return when(index){
            0 -> {
                val activity = target as InputPhotoKostActivity
                val model = payload as PhotoKosModel
                // The label is one-based: position 0 becomes "1".
                DetailPhotoBottomView(activity,model,activity.getString(R.string.msg_iterable_image, (position+1).toString())).show()
            }
            1 -> {
                val activity = target as InputPhotoRoomActivity
                val model = payload as PhotoKosModel
                DetailPhotoBottomView(activity,model,activity.getString(R.string.msg_iterable_image, (position+1).toString())).show()
            }
            2 -> {
                val fragment = target as MyAdsFragment
                val item = payload as PropertyMamiAdsEntity
                fragment.setOnCheckedChangeListener(position,item)
            }
            3 -> {
                val state = target as OwnerDashboardManageKosSectionCV.State
                val data = payload as java.util.ArrayList<Int>
                // getOrElse gives -1 for a position outside the list, for example position 3 on a
                // two-item list; a null listener makes the call do nothing and return null.
                state.onSubmenuClickListener?.invoke(data.getOrElse(position, { -1 }))
            }
            4 -> {
                val state = target as OwnerManageMenuCV.State
                val data = payload as java.util.ArrayList<Int>
                state.onMenuClickListener?.invoke(data.getOrElse(position, { -1 }))
            }
            5 -> {
                val re = target as Regex
                val delimiter = payload as CharSequence
                // Searches payload from index position; find throws IndexOutOfBoundsException when
                // position is negative or beyond the text length, and returns null when nothing
                // matches.
                re.find(delimiter, position)
            }
            else -> {
                val builder = target as SharedPreferenceBuilder
                val namePref = payload as String
                // position is passed as the shared preferences mode.
                builder.mContext.getSharedPreferences(namePref, position)
            }
        }
    }


}
