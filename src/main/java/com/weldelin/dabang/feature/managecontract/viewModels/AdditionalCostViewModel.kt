/*
 * Keeps an editable copy of the additional costs passed in by Intent and decides whether saving is
 * allowed. intentProcess must run first: it fills originalCosts, gives each cost a shadowId (its
 * id as text, else a random UUID) and builds selectedCosts from new model objects carrying the
 * same fields. Add, rename, amount and delete calls find rows by shadowId, change selectedCosts
 * and recompute isBtnEnable. Only add and delete also put the list back into list.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
import java.util.UUID

class AdditionalCostViewModel : MamiViewModel() {

    /**
     * The baseline that edits are compared with; each intentProcess call replaces it.
     */
    private var originalCosts = ArrayList<OwnerAdditionalCostModel>()

    @VisibleForTesting
    var selectedCosts: MutableList<OwnerAdditionalCostModel> = mutableListOf()

    var list: MutableLiveData<List<OwnerAdditionalCostModel>> = mutableLiveDataOf()
    var isBtnEnable: MutableLiveData<Boolean> = mutableLiveDataOf()

    /** Menemukan index berdasar shadowId (case-insensitive) */
    fun findIndexByShadowId(shadowId: String?): Int {
        val key = shadowId ?: return -1
        // Matches shadowIds case-insensitively and returns the index of the first match; a null
        // key or no match gives -1.
        val item = selectedCosts.firstOrNull { it.shadowId.equals(key, ignoreCase = true) } ?: return -1
        return selectedCosts.indexOf(item)
    }

    /** Data yang dianggap “tidak kosong” untuk keputusan valid/simpan */
    fun getFilteredSelectedCost(): List<OwnerAdditionalCostModel> {
        return selectedCosts.filter {
            // Only untouched placeholder rows are dropped: new rows with a blank name and a null
            // or 0 amount. A row just made by onAdd is ignored until a name or amount is typed.
            !(it.isNew && it.name.isNullOrBlank() && (it.amount ?: 0) == 0)
        }
    }

    fun intentProcess(intent: Intent) {
        originalCosts = intent.extras
            ?.getParcelableArrayList<OwnerAdditionalCostModel>("feature_manage_contract_extra_data")
            ?: arrayListOf()

        selectedCosts = mutableListOf()
        for (i in originalCosts.indices) {
            originalCosts[i].shadowId = (originalCosts[i].id?.toString()
                ?: UUID.randomUUID().toString())
            selectedCosts.add(
                OwnerAdditionalCostModel(
                    id = originalCosts[i].id,
                    name = originalCosts[i].name,
                    amount = originalCosts[i].amount,
                    originalType = originalCosts[i].originalType,
                    shadowId = originalCosts[i].shadowId
                )
            )
        }

        list.value = selectedCosts
        isBtnEnable.value = isSaveButtonEnable()
    }

    fun isSaveButtonEnable(): Boolean {
        // Because placeholder rows are excluded here, a single empty added row neither blocks nor
        // enables saving.
        val filtered = getFilteredSelectedCost()

        // validitas item: nama tidak kosong & amount > 0
        val validList = filtered.filter {
            !it.name.isNullOrBlank() && (it.amount ?: 0) > 0
        }

        // Semua item harus valid untuk aktif
        if (validList.size != filtered.size) return false

        // Hanya item lama (bukan isNew) yang dibandingkan dengan data awal
        val oldFiltered = validList.filter { !it.isNew }

        // 1) Ada perubahan di isi item?
        val isChanged = oldFiltered.any { newItem ->
            originalCosts.none { old ->
                old.id == newItem.id &&
                        old.name.equals(newItem.name, ignoreCase = false) &&
                        (old.amount ?: 0) == (newItem.amount ?: 0)
            }
        }

        // 2) Ada item baru ditambahkan (currentSize > originalSize)?
        val isAdded = oldFiltered.size == originalCosts.size &&
                validList.size != originalCosts.size

        // 3) Ada item dihapus (currentSize < originalSize)?
        val isDeleted = oldFiltered.size != originalCosts.size

        // With two originals and one valid new row, oldFiltered has 2 and validList has 3, so
        // isAdded is true. If one original is removed, oldFiltered has 1, which differs from 2, so
        // isDeleted is true. With no edits every check is false. Names are compared
        // case-sensitively and a null amount counts as 0.
        return isChanged || isAdded || isDeleted
    }

    /** Tambah item baru */
    fun onAdd() {
        val item = OwnerAdditionalCostModel(
            amount = 0,
            shadowId = UUID.randomUUID().toString(),
            isNew = true
        )
        selectedCosts.add(item)
        // The same mutable list instance is put back into the LiveData, not a copy.
        list.value = selectedCosts
        isBtnEnable.value = isSaveButtonEnable()
    }

    /** Ganti nama item via shadowId */
    fun onNameChange(shadowId: String?, value: String) {
        val idx = findIndexByShadowId(shadowId)
        val prev = selectedCosts.getOrNull(idx) ?: return
        // apply changes prev in place, so the assignment stores the same object. list is not set
        // again, so only isBtnEnable notifies observers.
        selectedCosts[idx] = prev.apply { name = value }
        isBtnEnable.value = isSaveButtonEnable()
    }

    /** Ganti amount via shadowId */
    fun onAmountChange(shadowId: String?, value: Int) {
        val idx = findIndexByShadowId(shadowId)
        val prev = selectedCosts.getOrNull(idx) ?: return
        selectedCosts[idx] = prev.apply { amount = value }
        isBtnEnable.value = isSaveButtonEnable()
    }

    /** Hapus item via shadowId */
    fun onDelete(shadowId: String?) {
        val idx = findIndexByShadowId(shadowId)
        // Rejects the -1 returned for an unknown or null shadowId.
        if (idx !in 0..(selectedCosts.size - 1)) return
        selectedCosts.removeAt(idx)
        list.value = selectedCosts
        isBtnEnable.value = isSaveButtonEnable()
    }
}
