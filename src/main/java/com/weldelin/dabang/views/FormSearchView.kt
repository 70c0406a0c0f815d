/*
 * Renders a search panel whose text field drives a suggestion list. Once TextWatcherDelay reports
 * the typed text, the callback queries the owner-search table through the DAO, refills the
 * suggestions list held by the adapter, and shows or hides the empty-result view. The IME search
 * key only hides the keyboard, and the back image runs whatever Runnable was stored through
 * setOnClickBack. Callers reset the panel with clearAdapter and receive item taps through a
 * listener that is forwarded to the adapter.
 */
package com.weldelin.dabang.views

import com.weldelin.dabang.core.database.AppDatabase
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.ItemListSuggestionMyRoomAdapter
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.databinding.FormSearchBinding
import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.dabang.interfaces.OnCompletedString
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class FormSearchView : FrameLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal lateinit var binding: FormSearchBinding

    /**
     * Resolved on first use, so the database is not touched until the first non-blank search runs.
     */
    private val ownerSearchUpdateDaoLazy by lazy { AppDatabase.getInstance().ownerSearchUpdateDao() }
    private lateinit var itemListSuggestionMyRoomAdapter: ItemListSuggestionMyRoomAdapter

    /**
     * The adapter is built around this same list instance, so every update changes it in place and
     * then calls notifyDataSetChanged; assigning a new list would leave the adapter showing stale
     * rows.
     */
    private val suggestions: ArrayList<OwnerSearchUpdateEntity> = ArrayList()
    internal var backCallback: Runnable? = null

    val editText: EditText
        get() = binding.edFormSearch

    private val ownerSearchUpdateDao: OwnerSearchUpdateDao
        get() = ownerSearchUpdateDaoLazy

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        setupViews(context)
    }

    /**
     * Runs from both constructors, so binding, the adapter and all listeners exist before any
     * public method can be called.
     */
    private fun setupViews(context: Context) {
        binding = FormSearchBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvFormSearch.layoutManager = layoutManager
        itemListSuggestionMyRoomAdapter = ItemListSuggestionMyRoomAdapter(suggestions)
        binding.rvFormSearch.adapter = itemListSuggestionMyRoomAdapter

        binding.edFormSearch?.let {
            TextWatcherDelay(it).setCallbackOnCompleteTyping(object : OnCompletedString {
                override fun getString(string: String) {
                    // Blank input clears the list without querying and hides the empty-result view.
                    if (string.isEmpty() || string.isBlank()) {
                        binding.emptyResultView.gone()
                        suggestions.clear()
                        itemListSuggestionMyRoomAdapter.notifyDataSetChanged()
                        return
                    }

                    // Wraps the text as a LIKE-style substring pattern, so "ab" is sent as "%ab%"
                    // and matches names containing it anywhere.
                    val results = ownerSearchUpdateDao.getAllByName("%$string%")
                    // The list is cleared only after the query returns; a result with no rows
                    // leaves it empty while the empty-result view is shown.
                    suggestions.clear()

                    LogHelper.e("searching... $string ${results.size}")

                    if (results.isEmpty()) {
                        binding.emptyResultView.visible()
                    } else {
                        binding.emptyResultView.gone()
                        // Each row is copied into a fresh entity holding only the room ID,
                        // narrowed with toInt, and the name.
                        results.forEach { item ->
                            suggestions.add(
                                OwnerSearchUpdateEntity(
                                    item.roomID.toInt(),
                                    item.name
                                )
                            )
                        }
                    }

                    itemListSuggestionMyRoomAdapter.notifyDataSetChanged()
                }
            })

            binding.edFormSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val imm =
                        (context as Activity).getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                // Returning true consumes every editor action, not only search, so no IME action
                // falls through to default handling.
                true
            }

            binding.imgBackFormSearch.setOnClickListener { backCallback?.run() }
        }
    }

    fun clearAdapter() {
        // Clears the field and the list immediately instead of waiting for the typing callback to
        // see the blank text.
        binding.edFormSearch.setText("")
        suggestions.clear()
        itemListSuggestionMyRoomAdapter.notifyDataSetChanged()
    }

    fun setOnClickBack(runnable: Runnable) {
        backCallback = runnable
    }

    fun setOnClickItemEventListener(onClickItemEventListener: EventListener<OwnerSearchUpdateEntity>?) {
        itemListSuggestionMyRoomAdapter.setOnClickItemEventListener(onClickItemEventListener)
    }
}
