/*
 * Fills a tag's state for one of five tenant type choices, picked by index: male, female, student,
 * other and employee. Each branch sets the text from resources, a style that falls back to DISABLE
 * when the room or view model rules the choice out, and a click listener whose index differs per
 * branch. Only the student, other and employee branches set tagId.
 */
package unnamed

import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.enums.RoomGenderEnum
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.lib.ui.component.tag.TagCV

class TenantTypeTagBinder(
    val activity: EditTenantInformationActivity,
    val style: TagCV.TagStyle,
    val index: Int
): Function1<TagCV.State, Unit> {
    override fun invoke(p1: TagCV.State) {
        when(index) {
            0 -> {
                p1.tagText = activity.getString(R.string.feature_booking_msg_male)
                // equals with a null roomGender gives false, so a room with no gender leaves both
                // gender tags enabled; when roomGender matches the female id's text, case ignored,
                // the male tag is disabled.
                val isTagDisable = RoomGenderEnum.FEMALE.id.toString().equals(
                    activity.viewModel.roomModel?.roomGender,
                    ignoreCase = true
                )
                p1.tagStyle = if (isTagDisable) TagCV.TagStyle.DISABLE else style
                p1.onClickListener = EditTenantSaveClickListener(activity, 14)
            }
            1 -> {
                p1.tagText = activity.getString(R.string.feature_booking_msg_female)
                val isTagDisable = RoomGenderEnum.MALE.id.toString().equals(
                    activity.viewModel.roomModel?.roomGender,
                    ignoreCase = true
                )
                p1.tagStyle = if (isTagDisable) TagCV.TagStyle.DISABLE else style
                p1.onClickListener = EditTenantSaveClickListener(activity, 17)
            }
            2 -> {
                p1.tagText = activity.getString(R.string.feature_booking_msg_student)
                p1.tagId = "Mahasiswa"
                // Student is disabled when the view model reports employees only, and employee
                // below when it reports students only.
                p1.tagStyle =
                    if (activity.viewModel.isOnlyEmployee()) TagCV.TagStyle.DISABLE else style
                p1.onClickListener = EditTenantSaveClickListener(activity, 20)
            }
            3 -> {
                p1.tagText = activity.getString(R.string.feature_booking_msg_other)
                // The other tag always keeps the given style.
                p1.tagStyle = style
                p1.tagId = "Lainnya"
                p1.onClickListener = EditTenantSaveClickListener(activity, 18)
            }
            else -> {
                p1.tagText = activity.getString(R.string.feature_booking_msg_employee)
                p1.tagId = "Karyawan"
                p1.tagStyle =
                    if (activity.viewModel.isOnlyStudent()) TagCV.TagStyle.DISABLE else style
                p1.onClickListener = EditTenantSaveClickListener(activity, 19)
            }
        }
    }
}
