/*
 * Shows and edits one room's data in a form: room count, two size fields, two exclusive pairs of
 * checkboxes and a minimum-payment spinner. afterViews must run first, since it fills the spinner
 * from two parallel string arrays and links each checkbox pair and its four text labels. bind then
 * writes an OwnerNumberUpdateEntity into those widgets and records the chosen payment id in
 * selectedMinPayId. Inside each pair, checking one box clears the other. Tapping a label checks
 * its box, and onCheckedChanged then clears the partner.
 */
package com.weldelin.dabang.views

import androidx.core.content.ContextCompat
import com.weldelin.dabang.R

class NotifFormUpdateView(context: android.content.Context) : com.weldelin.template.items.GITViewGroup(context), android.widget.CompoundButton.OnCheckedChangeListener, android.view.View.OnClickListener {
    
    /**
     * Inflated and attached to this view group when the view is built, so every child view exists
     * before afterViews or bind runs.
     */
    internal var binding: com.weldelin.dabang.databinding.NotifFormUpdateOwnerBinding = com.weldelin.dabang.databinding.NotifFormUpdateOwnerBinding.inflate(
        android.view.LayoutInflater.from (context), this, true)


    private lateinit var dataMinPay : ArrayList<com.weldelin.dabang.helper.CreateIdSpinnner>

    /**
     * Holds the id paired with the current spinner label, taken from id_min_bayar_room. Only
     * bind's matching loop and its spinner listener set it.
     */
    private lateinit var selectedMinPayId : String

    override fun layoutResource(): Int {
        return  R.layout.notif_form_update_owner
    }

    override fun afterViews() {
        this.layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each entry pairs a label from min_bayar_room with the id at the same index in
        // id_min_bayar_room. The id array must be at least as long as the label array, or indexing
        // it fails here.
        this.dataMinPay = ArrayList()
        val temp = resources.getStringArray(R.array.min_bayar_room)
        val id_temp = resources.getStringArray(R.array.id_min_bayar_room)

        for (i in temp.indices) {
            this.dataMinPay.add(com.weldelin.dabang.helper.CreateIdSpinnner(temp[i], id_temp[i]))
        }

        val adapterMinBayar = android.widget.ArrayAdapter(context, R.layout.item_spinner_default, dataMinPay)
        adapterMinBayar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding?.spinnerMinPay?.adapter = adapterMinBayar

        binding?.cbKmDalam?.setOnCheckedChangeListener(this)
        binding?.cbKmLuar?.setOnCheckedChangeListener(this)
        binding?.cbIncludeListrik?.setOnCheckedChangeListener(this)
        binding?.cbWithoutListrik?.setOnCheckedChangeListener(this)

        binding?.txtX10?.setOnClickListener(this)
        binding?.txtX11?.setOnClickListener(this)
        binding?.txtX14?.setOnClickListener(this)
        binding?.txtX15?.setOnClickListener(this)

    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun restoreViewState(state: android.os.Bundle?) {

    }

    override fun saveViewState(parcelable: android.os.Bundle?) {

    }

    /**
     * Checking a box clears its partner. That clear calls back here with isChecked false, which
     * changes nothing, so the calls stop. Unchecking never checks the other box, so both boxes in
     * a pair can end up clear.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        if (buttonView?.id == binding?.cbKmDalam?.id){
            if (isChecked){
               binding?.cbKmLuar?.isChecked = false
            }
        }else if (buttonView?.id == binding?.cbKmLuar?.id){
            if (isChecked){
                binding?.cbKmDalam?.isChecked = false
            }
        }else if (buttonView?.id == binding?.cbIncludeListrik?.id){
            if (isChecked){
                binding?.cbWithoutListrik?.isChecked = false
            }
        }else if (buttonView?.id == binding?.cbWithoutListrik?.id){
            if (isChecked){
                binding?.cbIncludeListrik?.isChecked = false
            }
        }
    }

    /**
     * Each label only sets its own box to checked: txtX10 sets cbKmLuar, txtX11 sets cbKmDalam,
     * txtX14 sets cbIncludeListrik and txtX15 sets cbWithoutListrik. Clearing the partner is left
     * to onCheckedChanged.
     */
    override fun onClick(v: android.view.View?) {
        if (v?.id == binding?.txtX10?.id){
            binding?.cbKmLuar?.isChecked = true
        }else if (v?.id == binding?.txtX11?.id){
            binding?.cbKmDalam?.isChecked = true
        }else if (v?.id == binding?.txtX14?.id){
            binding?.cbIncludeListrik?.isChecked = true
        }
        else if (v?.id == binding?.txtX15?.id){
            binding?.cbWithoutListrik?.isChecked = true
        }

    }



    fun bind(item: com.weldelin.dabang.entities.OwnerNumberUpdateEntity) {
        // A null photoUrl or roomTitle skips the header card and missing size entries leave those
        // fields as they were; any other failure is only printed, skipping the rest.
        try {

            if (item.photoUrl != null && item.roomTitle != null) {
                binding?.itemOwnerKostUpdateNotif?.setData(item.gender.toString(), item.photoUrl!!.medium, item.roomTitle!!)
            }

            binding?.etRoomCount?.setText(item.roomTotal.toString())

            if (item.size.size > 0) binding?.etPanjang?.setText(item.size[0])
            if (item.size.size > 1) binding?.etLebar?.setText(item.size[1])

            // Both boxes are written directly, so the outcome does not depend on the order in
            // which the check listener fires.
            if (item.insideBathroom){
                binding?.cbKmDalam?.isChecked = true
                binding?.cbKmLuar?.isChecked = false
            }else{
                binding?.cbKmDalam?.isChecked = false
                binding?.cbKmLuar?.isChecked = true
            }

            if (item.withListrik){
                binding?.cbIncludeListrik?.isChecked = true
                binding?.cbWithoutListrik?.isChecked = false
            }else{
                binding?.cbIncludeListrik?.isChecked = false
                binding?.cbWithoutListrik?.isChecked = true
            }

            // This listener is set before the setSelection calls below, so a selection made from
            // item.minMonth can also reach it. A null item or tag is stored as "0".
            binding?.spinnerMinPay?.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                    val kota = parent?.getItemAtPosition(position) as com.weldelin.dabang.helper.CreateIdSpinnner?
                    selectedMinPayId = kota?.tag?.toString() ?: "0"
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

                }

            }

            // The update button's click goes to ClickDispatcher, which gets this view and the
            // bound item.
            binding?.btnUpdateNotifForm?.setOnClickListener(unnamed.ClickDispatcher(9, this, item))
            // show acceptance status if owner has updated
            if (item.isUpdate) {
                binding?.viewGrey?.setBackgroundColor(ContextCompat.getColor(context, R.color.apptheme_background))
                binding?.txtX18?.text = context.getString(R.string.item_room_update_succeed_title)

            } else {
                binding?.viewGrey?.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color_divider))
                binding?.txtX18?.text = context.getString(R.string.required_kost)

            }

            val temp = resources.getStringArray(R.array.min_bayar_room)
            val id_temp = resources.getStringArray(R.array.id_min_bayar_room)

            // This is a substring test on minMonth. Each match overwrites the one before it, so if
            // two labels occur in minMonth, the later index wins. With no match, the spinner and
            // selectedMinPayId keep their previous values. A null minMonth skips every index.
            for (i in temp.indices) {
                if (item.minMonth != null){
                    if (item.minMonth!!.contains(temp[i])){
                        binding?.spinnerMinPay?.setSelection(i)
                        selectedMinPayId = id_temp[i]
                    }

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
