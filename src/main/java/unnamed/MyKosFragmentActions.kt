/*
 * Maps an integer code to one MyKosFragment operation when invoked: page navigation, a reload, the
 * cancel-dialog flag, a room-extension check, or a help article. Codes 0 and 3 lead to the same
 * invoice page.
 */
package unnamed

import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

/**
 * Runs one of the fragment's page actions, chosen by [action].
 */
class MyKosFragmentActions(
  public val fragment: MyKosFragment,
  public val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> fragment.openInvoicePage()
            1 -> fragment.openBookingDetailPage()
            2 -> fragment.mainViewModel.isMyKosCancelDialogActive.value = true
            3 -> fragment.openInvoicePage()
            4 -> fragment.onReloadPage()
            5 -> fragment.openReviewPage()
            6 -> {
                // Code 6 and the fallback both open a web view by class name, differing only in
                // the url_web article.
                val map = mapOf(
                    "url_web" to "https://help.rental.example/post/kontrak-saya-akan-segera-berakhir-dan-saya-ingin-lanjut-ngekos-apa-yang-harus-saya-lakukan "
                )
                fragment.launchReflectionActivity("com.dormelor.pay.ui.activities.WebViewActivity", map)
            }
            7 -> {
                // Does nothing when there is no response, no contract, or a null from toIntOrNull.
                fragment.viewModel.kosResponse?.contract?.let { contract ->
                    contract.id.toIntOrNull()?.let { contractId ->
                        fragment.viewModel.getAvailabilityRoomToExtend(contractId)
                    }
                }
            }
            8 -> fragment.openRoomDetail()
            else -> {
                val map = mapOf("url_web" to "https://help.rental.example/post/syarat-dan-ketentuan-umum")
                fragment.launchReflectionActivity("com.dormelor.pay.ui.activities.WebViewActivity", map)
            }
        }
    }
}
