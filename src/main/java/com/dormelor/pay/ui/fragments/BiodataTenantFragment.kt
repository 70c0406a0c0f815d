/*
 * Shows a tenant's biodata using the contract profile already held by the shared
 * DetailTenantViewModel. viewDidLoad builds the empty additional-data list, hands the fragment to
 * the layout binding, copies the profile into profileModel and then attaches click handlers.
 * showPhotoDocument and showAdditionalInfo read profileModel, so they must run after it is set.
 * Clicks dial the parent's phone, open an email, or ask the host activity to edit the biodata.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.core.ui.fragments.BaseSupportFragment
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentBiodataTenantBinding
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.openDialPhone
import com.dormelor.pay.helpers.openEmail
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.dormelor.pay.ui.activities.DetailTenantActivity
import com.dormelor.pay.ui.adapters.AdditionalDataBiodataAdapter
import com.dormelor.pay.ui.views.LinearLayoutManagerWithoutScroll
import com.dormelor.pay.viewModels.DetailTenantViewModel
import kotlinx.android.synthetic.main.fragment_biodata_tenant.*

class BiodataTenantFragment : BaseSupportFragment<FragmentBiodataTenantBinding, DetailTenantViewModel>(DetailTenantViewModel::class), ActionClick {

    private val layoutId = R.layout.fragment_biodata_tenant

    override val bindingVariable = BR.viewModel

    // Lazy, so resources are read only on first use, when the fragment is attached.
    private val jobs by lazy {
        resources.getStringArray(R.array.array_job).toList()
    }

    private lateinit var adapter: AdditionalDataBiodataAdapter

    override val layoutResource: Int = layoutId

    override fun viewDidLoad() {
        setupRecyclerView()
        bindFragment()
        // If the contract profile has not loaded, nothing is shown and profileModel keeps its
        // previous value.
        showProfile(viewModel.detailContractResponse.value?.contractProfile)
        setupActionClick()
    }

    private fun setupRecyclerView() {
        additionalDataRecyclerView.layoutManager = LinearLayoutManagerWithoutScroll(requireContext())
        additionalDataRecyclerView.isNestedScrollingEnabled = false
        // Starts with no items; showAdditionalInfo fills it once a profile is known.
        adapter = AdditionalDataBiodataAdapter(context!!, arrayListOf())
        additionalDataRecyclerView.adapter = adapter
    }

    private fun bindFragment() {
        binding.fragment = this
    }

    private fun showProfile(profile: TenantProfileModel?) {
        profile?.let {
            viewModel.profileModel.value = profile
            showPhotoDocument()
            showAdditionalInfo()
        }
    }

    private fun showPhotoDocument() {
        viewModel.profileModel.value?.tenantPhotoDocument?.let {
            photoDocumentImageView.visibility = View.VISIBLE
            photoDocumentImageView.loadUrl(it.small)
            nameDocumentTextView.text = "(${viewModel.profileModel.value?.tenantPhotoDocumentName})"
        }
    }

    fun isStudentTenant(): Boolean {
        // Elvis binds tighter than ==, so a null occupation becomes "Mahasiswa" before being
        // compared with the first job entry.
        return viewModel.profileModel.value?.occupation ?: "Mahasiswa" == jobs[0]
    }

    private fun showAdditionalInfo() {
        val additionalInfo = viewModel.profileModel.value?.additionalInfo
        // Hidden for both a null and an empty list, though an empty non-null list is still passed
        // to the adapter below.
        additionalDataView.visibility = if (additionalInfo != null && additionalInfo.isNotEmpty()) View.VISIBLE else View.GONE
        additionalInfo?.let {
            adapter.addItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupActionClick() {

        // Uses the number as currently displayed, not a value read from the model.
        phoneParentTextView.setOnClickListener {
            activity?.let { activity ->
                activity.openDialPhone(phoneParentTextView.text.toString())
            }
        }

        emailTextView.setOnClickListener {
            activity?.let { activity ->
                activity.openEmail(emailTextView.text.toString())
            }
        }

        // The host must be a DetailTenantActivity, or the cast throws ClassCastException.
        editBiodataButton.setOnClickListener {
            (activity as DetailTenantActivity).openEditBiodata()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
