/*
 * Shows one tenant's booking request: profile, ID and document photos, name and phone, plus a list
 * built from viewModel.detailTenantList. Tapping a photo opens a zoom dialog. render launches
 * DetailTenantBookingInitializer on the main dispatcher. setupAdapter must run before
 * setRecyclerView, because the lateinit adapter is read there and would throw if unset.
 * bookingRequestModel is read as nullable throughout, so a missing model leaves views empty
 * instead of failing.
 */
package com.dormelor.pay.ui.activities

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.databinding.ActivityDetailTenantBookingBinding
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.ui.adapters.DetailTenantAdapter
import com.dormelor.pay.ui.dialogs.ZoomImageDialog
import com.dormelor.pay.viewModels.AcceptBookingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DetailTenantBookingInitializer


class DetailTenantBookingActivity : BaseActivity<AcceptBookingViewModel, ActivityDetailTenantBookingBinding>(AcceptBookingViewModel::class, ActivityDetailTenantBookingBinding::inflate) {

    companion object{
        const val DEFAULT_CODE =0
    }

    override fun render(): Job = launch(Dispatchers.Main, block = DetailTenantBookingInitializer(this))

    /**
     * Assigns the lateinit adapter that setRecyclerView reads.
     */
    internal fun setupAdapter() {
        adapter = DetailTenantAdapter(this, viewModel.detailTenantList)
    }

    internal fun setRecyclerView() {
        with(binding) {
            detailTenantRecyclerView.layoutManager = LinearLayoutManager(this@DetailTenantBookingActivity)
            detailTenantRecyclerView.adapter = this@DetailTenantBookingActivity.adapter
            detailTenantRecyclerView.isNestedScrollingEnabled = false
            detailTenantRecyclerView.itemAnimator = null
        }
    }

    internal fun setBindingView() {
        // Medium photo is preferred; the small photo is loaded only when medium is null.
        viewModel.bookingRequestModel?.tenantPhoto?.medium?.let {
            binding.detailView.userImageView.loadUrl(it)
        }
        // Reads the model at click time and passes only the medium URL, so with no medium photo a
        // tap opens nothing.
        binding.detailView.userImageView.setOnClickListener {
            showZoomImageDialog(viewModel.bookingRequestModel?.tenantPhoto?.medium)
        }
        viewModel.bookingRequestModel?.tenantPhotoIdentifier?.medium?.let {
            binding.photoIDTenantImageView.loadUrl(it)
        }
        viewModel.bookingRequestModel?.tenantPhotoDocument?.medium?.let {
            binding.photoDocumentImageView.loadUrl(it)
        }
        // Hides the detail link of the included detail view on this screen.
        binding.detailView.viewDetailTextView.visibility = View.GONE
        binding.detailView.nameTextView.text = viewModel.bookingRequestModel?.name
        binding.detailView.phoneTextView.text = viewModel.bookingRequestModel?.phoneNumber
        if (viewModel.bookingRequestModel?.tenantPhoto?.medium == null) {
            binding.detailView.userImageView.loadUrl(viewModel.bookingRequestModel?.tenantPhoto?.small)
        }
    }

    internal fun setupOnClickListener() {
        with(binding) {
            // The model is captured once here, so these two listeners keep this reference even if
            // viewModel.bookingRequestModel is later replaced.
            val bookingRequestModel = viewModel.bookingRequestModel
            photoIDTenantImageView.setOnClickListener {
                showZoomImageDialog(bookingRequestModel?.tenantPhotoIdentifier?.medium)
            }
            photoDocumentImageView.setOnClickListener {
                showZoomImageDialog(bookingRequestModel?.tenantPhotoDocument?.medium)
            }
        }
    }

    /**
     * A null URL opens nothing; the dialog is shown under the tag "DetailTenantBookingActivity".
     */
    fun showZoomImageDialog( urlImage: String?) {
        urlImage?.also {
            ZoomImageDialog.newInstance(it)
                .show(supportFragmentManager, "DetailTenantBookingActivity")
        }

    }

    lateinit var adapter: DetailTenantAdapter

}
