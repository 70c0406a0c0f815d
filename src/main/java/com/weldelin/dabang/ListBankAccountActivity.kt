/*
 * Shows the list of banks to pick from and lets the user filter it by name. Once the screen's
 * views exist, it builds the header, then the list with its adapter, then the search listener.
 * Bank data comes back through the @Subscribe handler, which fills two lists. The full list stays
 * untouched as the source for every search. The second list is the one given to the adapter, and
 * it is cleared and refilled in place on each text change.
 */
package com.weldelin.dabang

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.weldelin.dabang.adapters.ListBankAdapter
import com.weldelin.dabang.controllers.MamiPayController
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.helper.extensions.getLineVeryLightPinkTwoDivider
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.network.responses.MamiPayBankResponse
import com.weldelin.template.activities.GITActivity

import kotlinx.android.synthetic.main.activity_list_bank_account.*

import org.greenrobot.eventbus.Subscribe

class ListBankAccountActivity : GITActivity() {
    private var controller: MamiPayController? = null
    private var listBankAdapter: ListBankAdapter? = null
    /**
     * Full set of banks from the response; searching only reads it.
     */
    private var bankAccountEntityTemps: MutableList<BankAccountEntity> = ArrayList()
    /**
     * Displayed subset; always cleared and refilled, never reassigned.
     */
    private var bankAccountEntities: MutableList<BankAccountEntity> = ArrayList()

    override fun afterViews() {
        setupHeader()
        setupList()
        setupSearch()
    }

    private fun setupSearch() {
        searchBankEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke rebuilds the shown list from scratch rather than narrowing the
                // previous result.
                bankAccountEntities.clear()

                if (s != null && s.isNotEmpty()) {
                    // Every bank whose name contains the query is shown
                    val result = bankAccountEntityTemps.filter {
                        when {
                            // Banks with a null name never match a non-empty query.
                            it.bankName == null -> false
                            else -> it.bankName!!.lowercase().contains(s.toString().lowercase())
                        }
                    }

                    if (result != null) {
                        bankAccountEntities.addAll(result)
                    }

                    cancelImageView.visibility = View.VISIBLE
                } else {
                    // An empty or null query shows every bank again and hides the clear icon.
                    bankAccountEntities.addAll(bankAccountEntityTemps)

                    cancelImageView.visibility = View.GONE
                }

                listBankAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    private fun setupList() {
        loadingView.visibility = View.VISIBLE

        listBankAdapter = ListBankAdapter(this, bankAccountEntities)

        bankRecyclerView.addItemDecoration(getLineVeryLightPinkTwoDivider(this,
                1))
        bankRecyclerView.adapter = listBankAdapter

        controller = MamiPayController(app)
        controller?.dataListBank

        cancelImageView.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which restores the full
            // list.
            searchBankEditText.setText("")
        }
    }

    @Subscribe
    fun onEvent(mamiPayBankResponse: MamiPayBankResponse?) {
        mamiPayBankResponse?.let { event ->
            if (event.requestCode != 332) return@let

            if (event.isStatus) {
                // A null data list adds nothing, and each successful event appends, so a repeated
                // event shows its banks twice.
                bankAccountEntities.addAll(event.data ?: arrayListOf())
                bankAccountEntityTemps.addAll(event.data ?: arrayListOf())

                listBankAdapter?.notifyDataSetChanged()
            } else {
                // On failure both lists stay unchanged and only the error message is shown.
                showToast(this, event.meta.message)
            }
        }

        loadingView.visibility = View.GONE
    }

    private fun setupHeader() {
        backMamiPayImageView.setOnClickListener { onBackPressed() }

        titleMamiPayTextView.text = getString(R.string.title_choose_bank)
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_list_bank_account
    }

    companion object {
        fun startActivity(activity: GITActivity) {
            val intent = Intent(activity, ListBankAccountActivity::class.java)
            // Launched for a result with request code 0, so the caller can receive the chosen
            // bank.
            activity.startActivityForResult(intent, 0)
        }
    }
}
