/*
 * Shows a single page-title text on top of GITViewGroup. inflateLayout inflates the title layout
 * into this group and keeps the binding that bind later writes to. Calling bind before
 * inflateLayout has run throws UninitializedPropertyAccessException, because binding is lateinit.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.TextViewPageTitleBinding
import com.weldelin.template.items.GITViewGroup

class PageTitleItem : GITViewGroup {

    internal lateinit var binding: TextViewPageTitleBinding

    constructor(context: Context): super(context) {
    }


    override fun inflateLayout(ctx: Context?): View {
        // The ctx parameter is ignored; inflation uses the view's own context and attaches to this
        // group.
        binding = TextViewPageTitleBinding.inflate(LayoutInflater.from(context),
                this, true)
        return binding.root
    }

    override fun layoutResource(): Int {
        return R.layout.text_view_page_title
    }

    override fun afterViews() {

    }

    override fun getReleasedResource(): IntArray {
        return IntArray(0)
    }

    override fun restoreViewState(state: Bundle?) {
        //Nothing
    }

    override fun saveViewState(parcelable: Bundle?) {
        //Nothing
    }

    fun bind(text: String?){
        // A null text leaves the title view empty.
        binding.tvPageTitle.text = text
    }
}
