/*
 * Lists ContactEntity rows showing name and phone number. Tapping a row hides the keyboard, posts
 * the contact on the default EventBus and finishes the host activity. Any subscriber registered
 * for ContactEntity receives the chosen contact.
 */
package com.weldelin.dabang.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.ContactEntity
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.template.activities.GITActivity
import kotlinx.android.synthetic.main.item_contact.view.*
import org.greenrobot.eventbus.EventBus

/**
 * Shows the list as given; nothing here changes or copies it.
 */
class ContactAdapter(val activity: GITActivity, val contactEntities: List<ContactEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(activity.inflate(R.layout.item_contact, parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactEntity = contactEntities[position]
        (holder as ViewHolder).bind(contactEntity, object : EventListener<ContactEntity> {
            override fun onEvent(data: ContactEntity) {
                activity.hideKeyboard()
                // Posted before finish, so the event goes out while this activity is still
                // running.
                EventBus.getDefault().post(data)
                activity.finish()
            }

        })
    }

    override fun getItemCount(): Int {
        return contactEntities.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(contactEntity: ContactEntity, action: EventListener<ContactEntity>) {
            // setOnClickListener replaces any earlier listener, so a recycled row reports its
            // current contact.
            itemView.contactNameTextView.text = contactEntity.name
            itemView.contactPhoneTextView.text = contactEntity.phoneNumber

            itemView.itemContactView.setOnClickListener {
                action.onEvent(contactEntity)
            }
        }
    }

}
