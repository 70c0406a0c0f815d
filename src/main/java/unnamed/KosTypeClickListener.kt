package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.feature.base.models.KosTypeModel

/**
 * A kos type card's clicks in the kos type modal: the modal closes and the room detail under it acts
 * as for its own cards (kind 0 and 2 open the type, the (model, dialog) form books it).
 */
class KosTypeClickListener(
    private val dialog: KosTypeDialog,
    private val model: KosTypeModel,
    private val kind: Int,
) : () -> Unit {

    constructor(model: KosTypeModel, dialog: KosTypeDialog) : this(dialog, model, 1)

    override fun invoke() {
        val activity = dialog.activity as? RoomDetailActivity ?: return
        dialog.dismiss()
        RoomDetailKosTypeClickListener(activity, model, kind).invoke()
    }
}
