/*
 * Shows the details of one voucher. After the toolbar and observers are set up, the view model
 * reads the launching intent and loads the voucher by id. One observer passes raw API results back
 * to the view model. A second observer reacts to the detail response: it tracks the page view,
 * loads the image and, when terms text exists, styles the screen for the voucher mode and renders
 * the terms as HTML. Modes are matched case-insensitively against "active", "used" and "expired",
 * and only the active mode enables copying the code with a tracked click.
 */
package com.weldelin.dabang.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityDetailVoucherBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.models.MyDetailVoucherModel
import com.weldelin.dabang.viewModels.DetailVoucherViewModel
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.android.synthetic.main.activity_detail_voucher.*
import org.jetbrains.anko.dimen

class DetailVoucherActivity : DabangActivity<ActivityDetailVoucherBinding, DetailVoucherViewModel>(DetailVoucherViewModel::class) {
    override val layoutResource: Int = R.layout.activity_detail_voucher
    override val bindingVariable: Int = 16

    /**
     * Observers are registered before the load starts, and processIntent is called before
     * idVoucher is read for the load.
     */
    override fun viewDidLoad() {
        setupToolbar()
        registerObserver()
        viewModel.processIntent(intent)
        viewModel.loadDetailVoucher(viewModel.idVoucher)
    }

    private fun setupToolbar() {
        detailVoucherToolbarView.bind {
            titleToolbar = getString(R.string.title_detail_voucher)
            onBackListener = { onBackPressed() }
        }

        // This first listener copies whatever text is displayed; in active mode setData replaces
        // it with one that copies the model's code and records a tracking event.
        copyVoucherCardView.setOnClickListener {
            copyClipboard(codeVoucherTextView.text.toString())
        }
    }

    fun registerObserver() {
        // Only non-null raw responses are forwarded, and the view model does the handling.
        viewModel.getDetailVoucherApiResponse().observe(this, Observer { response ->
            response?.let {
                viewModel.handleDetailVoucherApiResponse(response)
            }
        })

        viewModel.getDetailVoucherResponse().observe(this, Observer { response ->
            response?.let {
                // A missing id becomes 0 and a missing code becomes an empty string, so every
                // non-null response sends one page event.
                trackDetailPage(response.data?.id ?: 0, response.data?.code ?: "")

                detailVoucherImageView.loadUrl(viewModel.getImageDetailVoucher())
                // Mode styling and the terms view run only when the data carries a tnc string;
                // otherwise the views keep their layout defaults.
                response.data?.let {resp ->
                    resp.tnc?.let {
                        setData(viewModel.modeVoucher)
                        // Both the base URL and the history URL are null, and the tnc string is
                        // rendered as text/html in utf-8.
                        termConditionWebView.loadDataWithBaseURL(null, it, FORMAT_MIME, UTF_8, null)
                    }
                }
            }
        })
    }

    fun copyClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(LABEL_VOUCHER, text)
        clipboard.primaryClip = clip
        showSnackBar()
    }

    /**
     * A mode matching none of the three branches changes nothing.
     */
    fun setData(mode: String) {
        when {
            mode.equals("active", true) -> {
                titleCodeVoucherTextView.setTextColorResource(R.color.brownish_grey_two)
                codeVoucherTextView.setTextColorResource(R.color.charade)
                copyVoucherImageView.setBackgroundResource(R.drawable.ic_green_copy)
                copyVoucherTextView.setTextColorResource(R.color.jade)
                copyVoucherCardView.background = resources.getDrawable(R.drawable.bg_white_round_border_jade)

                // A non-blank endDate is reformatted to "dd MMM yyyy" and inserted into
                // title_date_voucher; a null or blank one shows title_voucher_free_date instead.
                if (!(viewModel.getDetailVoucherResponse().value?.data?.endDate.isNullOrBlank())){
                    dueDateVoucherTextView.text = String.format(getString(R.string.title_date_voucher), DateHelper.convertDateFormat(viewModel.getDetailVoucherResponse().value?.data?.endDate, patternTo = "dd MMM yyyy"))
                } else {
                    dueDateVoucherTextView.text = getString(R.string.title_voucher_free_date)
                }

                dueDateVoucherTextView.setTextColorResource(R.color.jade)
                dueDateVoucherCardView.setCardBackgroundColor(resources.getColor(R.color.swan_green))
                copyVoucherCardView.isEnabled = true
                // The code is read from the latest response at click time. Copying happens only
                // when the code is non-null, but the tracking call always runs, with 0 and an
                // empty string as fallbacks.
                copyVoucherCardView.setOnClickListener {
                    var params = viewModel.getDetailVoucherResponse().value
                    params?.data?.code?.let { voucherCode -> copyClipboard(voucherCode) }
                    trackCopyVoucher(params?.data?.id ?: 0, params?.data?.code ?: "")
                }
            }
            // The used and expired branches differ only in the due-date label, and both disable
            // the copy card.
            mode.equals("used", true) -> {
                titleCodeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                codeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                copyVoucherImageView.setBackgroundResource(R.drawable.ic_grey_copy)
                copyVoucherTextView.setTextColorResource(R.color.alto)
                copyVoucherCardView.background = resources.getDrawable(R.drawable.bg_white_border_gray_rounded)
                dueDateVoucherTextView.text = getString(R.string.title_used)
                dueDateVoucherTextView.setTextColorResource( R.color.txt_color_black_detail_room)
                dueDateVoucherCardView.setCardBackgroundColor(resources.getColor(R.color.white_two))
                copyVoucherCardView.isEnabled = false
            }
            mode.equals("expired", true) -> {
                titleCodeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                codeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                copyVoucherImageView.setBackgroundResource(R.drawable.ic_grey_copy)
                copyVoucherTextView.setTextColorResource(R.color.alto)
                copyVoucherCardView.background = resources.getDrawable(R.drawable.bg_white_border_gray_rounded)
                dueDateVoucherTextView.text = getString(R.string.title_expired)
                dueDateVoucherTextView.setTextColorResource(R.color.txt_color_black_detail_room)
                dueDateVoucherCardView.setCardBackgroundColor(resources.getColor(R.color.white_two))
                copyVoucherCardView.isEnabled = false
            }
        }
    }

    fun showSnackBar() {
        // The snackbar is anchored to detailVoucherView, lasts a short time and hides its close
        // button.
        MamiSnackbarView(this, detailVoucherView).apply {
            setTitle(getString(R.string.msg_success_copy_voucher))
            setDuration(SnackbarDurationEnum.SHORT)
            setVisibleClose(false)
            show()
        }
    }

    private fun trackCopyVoucher(voucherId: Int, voucherCode: String) {
        // Copy events pass PAGE_DETAIL_VOUCHER as the page name and "mobile-android" as the
        // interface.
        val params = MyDetailVoucherModel(dabangApp.sessionManager.userId, voucherId,voucherCode, PAGE_DETAIL_VOUCHER, "mobile-android").generateParams()
        CoreTracking.trackEvent(MyDetailVoucherModel.CLICK_COPY_VOUCHER, params)
    }

    // The page name is left at the model's default here
    private fun trackDetailPage(voucherId: Int, voucherCode: String) {
        val params = MyDetailVoucherModel(dabangApp.sessionManager.userId, voucherId, voucherCode, interfaceData = "mobile-android").generateParams()
        CoreTracking.trackEvent(MyDetailVoucherModel.CLICK_DETAIL_PAGE, params)
    }

    companion object {
        const val FORMAT_MIME = "text/html"
        const val UTF_8 = "utf-8"
        const val LABEL_VOUCHER = "voucher_label"
        val PAGE_DETAIL_VOUCHER = "voucher detail"
        const val EXTRA_ID_VOUCHER = "extra_id_voucher"
        const val EXTRA_ENABLE_VOUCHER = "extra_mode_voucher"

        /**
         * The id may be null and is stored as a nullable Int extra. The mode string goes under
         * EXTRA_ENABLE_VOUCHER, whose key is "extra_mode_voucher", and both are read from this
         * intent in processIntent.
         */
        fun startActivity(context: Context, id: Int?, mode: String) {
            val intent = Intent(context, DetailVoucherActivity::class.java)
            intent.putExtra(EXTRA_ID_VOUCHER, id)
            intent.putExtra(EXTRA_ENABLE_VOUCHER, mode)
            context.startActivity(intent)
        }
    }
}
