package unnamed

import com.dormelor.pay.models.DetailPaymentModel

/**
 * Cases 12 and 13 of [DividerBindAction], written for a newer version of the payment screens than
 * this tree holds: they call DetailPaymentModel.mapPaymentText and the myKos
 * DetailPaymentModel.mapKosPaymentText, which this tree's models do not have, and no app
 * line builds these kinds. Moved out verbatim; kept out of the build.
 */
class DividerBindActionNewerVersion(val id: Int) {
  fun invoke(p1: Any?): Any? = when (id) {
    12 -> DetailPaymentModel.mapPaymentText(p1 as String)
    // This DetailPaymentModel is the myKos class, a different class from the imported one used by
    // id 12.
    13 -> com.weldelin.dabang.feature.myKos.models.DetailPaymentModel.mapKosPaymentText(p1 as String)
    else -> Unit
  }
}
