/*
 * Shows a property's photos in a dialog with its title, verified badge and a love toggle. The host
 * builds it with the secondary constructor, then hands over photos through setPhotos once the view
 * exists, and setPhotos rebuilds the adapter. Tapping a photo, or tapping the placeholder when
 * there are none, posts a Bundle holding the entity on the default EventBus. The love button
 * updates the icon and entity flag, then forwards the entity to the listener set by
 * setOnClickLove.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.RoomPhotosAdapter
import com.weldelin.dabang.entities.PropertyEntity
import com.weldelin.dabang.entities.RoomPhotosEntity
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.views.CircularViewPagerHandler
import kotlinx.android.synthetic.main.dialog_room_photos.*
import org.greenrobot.eventbus.EventBus

class RoomPhotosDialog() : DialogFragment() {

    /**
     * Values go into the arguments Bundle rather than fields because the framework recreates
     * fragments through the no-argument constructor and restores only the arguments.
     */
    constructor(entity: PropertyEntity, loggedIn: Boolean, fromClass: String) : this() {
        arguments = Bundle().apply {
            putParcelable("entity", entity)
            putBoolean("logged_in", loggedIn)
            putString("from_class", fromClass)
        }
    }

    /** Kept in the arguments, so a recreated dialog still has them. */
    val entity: PropertyEntity get() = requireArguments().getParcelable<PropertyEntity>("entity")!!
    private val loggedIn: Boolean get() = requireArguments().getBoolean("logged_in")
    private val fromClass: String get() = requireArguments().getString("from_class").orEmpty()

    companion object {
        val TAG = this::class.java.simpleName
    }

    private var adapter: RoomPhotosAdapter? = null

    private fun setupViews() {
        roomNameTextView.text = entity.roomTitle
        verifiedImageView.visibility = if (entity.isChecker) View.VISIBLE else View.GONE

        refreshLove(entity.isLoveByMe)

        loveImageView.setOnClickListener {
            // A logged-out user sees no icon change and the flag stays as it was, but the listener
            // below is still called with the entity.
            if (isLoggedIn()) refreshLove(!entity.isLoveByMe)
            eventListenerLove?.onEvent(entity)
        }
    }

    private var eventListenerLove: EventListener<PropertyEntity>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_room_photos, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the layout's own drawing shows around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setupViews()
        // Here photos holds whatever setPhotos stored earlier, or is still empty, so the pager may
        // start with no pages.
        refreshAdapter()
        CircularViewPagerHandler(photoViewPager) { position, count ->
            countPhotoTextView.text = getString(R.string.title_num_of, position, photos.size)
        }
    }

    /**
     * When the image view is gone, this does nothing at all, not even update entity.isLoveByMe,
     * because the whole body sits inside the null check.
     */
    fun refreshLove(isLoved: Boolean) {
        loveImageView?.let { img ->
            if (isLoved) {
                img.setImageResource(R.drawable.ic_love_active)
            } else {
                img.setImageResource(R.drawable.ic_love_inactive)
            }

            entity.isLoveByMe = isLoved
        }
    }

    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    fun getPropertyId(): String {
        return entity.id
    }

    fun setOnClickLove(eventListenerLove: EventListener<PropertyEntity>?) {
        this.eventListenerLove = eventListenerLove
    }

    private var photos: List<RoomPhotosEntity> = emptyList()

    /**
     * Reads the views directly, so it must be called after onViewCreated. A list of 5 removes any
     * tap listener left by an earlier empty call, shows the counter as 1 of 5 and rebuilds the
     * adapter. An empty list hides the counter and shows the placeholder instead.
     */
    fun setPhotos(photoUrlEntity: List<RoomPhotosEntity>) {
        photos = photoUrlEntity
        if (photoUrlEntity.isNotEmpty()) {
            photoViewPager.setBackgroundResource(android.R.color.transparent)
            photoViewPager.setOnTouchListener(null)
            countPhotoTextView.visibility = View.VISIBLE
            countPhotoTextView.text = getString(R.string.title_num_of, 1, photos.size)
            refreshAdapter()
        } else {
            countPhotoTextView.visibility = View.GONE
            photoViewPager.setBackgroundResource(R.drawable.img_placeholder)
            context?.let { ctx ->
                val gestureDetector = GestureDetectorCompat(ctx, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        val bundle = Bundle()
                        bundle.putInt(fromClass, 9)
                        bundle.putParcelable("key_id_ads_detail", entity)
                        EventBus.getDefault().post(bundle)
                        return super.onSingleTapUp(e)
                    }
                })
                // The listener consumes every touch, so a tap on the placeholder reaches the
                // detector and posts the same Bundle that the adapter's image click posts.
                photoViewPager.setOnTouchListener(GestureTouchListener(gestureDetector))
            }
        }
    }

    private fun refreshAdapter() {
        context?.let { ctx ->
            adapter = RoomPhotosAdapter(ctx, photos)
            adapter?.setImageClickListener {
                val bundle = Bundle()
                bundle.putInt(fromClass, 9)
                bundle.putParcelable("key_id_ads_detail", entity)
                EventBus.getDefault().post(bundle)
            }
            photoViewPager.adapter = adapter

            photoViewPager.setCurrentItem(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning true claims the whole gesture, so the pager gets no touches while this listener is
     * set.
     */
    private class GestureTouchListener(val gestureDetector: GestureDetectorCompat) : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            return true
        }
    }
}
