package com.weldelin.dabang.lib.core.ui.foundation.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import kotlin.reflect.KClass

/**
 * One row of a FastAdapter list whose view is a design-system component. [key] is the view type,
 * so rows with the same key reuse each other's views; [create] builds a new view for the type.
 * The attached block runs each time the row is bound to a view, the detached block when the view
 * is unbound.
 */
class Component<V : View>(
    val key: Int,
    private val create: (Context) -> V
) : AbstractItem<Component<V>, RecyclerView.ViewHolder>() {

    private var attachedBlock: ((V) -> Unit)? = null
    private var detachedBlock: ((V) -> Unit)? = null

    fun onAttached(block: (V) -> Unit): Component<V> {
        attachedBlock = block
        return this
    }

    fun onDetached(block: (V) -> Unit): Component<V> {
        detachedBlock = block
        return this
    }

    /**
     * The identifier is the hash of the given text, so rows built from the same text count as the
     * same item when a list is diffed.
     */
    fun setIdentifier(identifier: String): Component<V> {
        mIdentifier = identifier.hashCode().toLong()
        return this
    }

    /**
     * Values kept on the row by their class, so a list can find what a row was built from.
     */
    private val tags = HashMap<KClass<*>, Any?>()

    fun <T : Any> setTag(key: KClass<T>, value: T?): Component<V> {
        tags[key] = value
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getTag(key: KClass<T>): T? = tags[key] as T?

    override fun getType(): Int = key

    override fun getLayoutRes(): Int = 0

    /**
     * A view that comes without layout params fills the list's width.
     */
    override fun createView(ctx: Context, parent: ViewGroup?): View {
        return create(ctx).apply {
            if (layoutParams == null) {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = ComponentViewHolder<V>(v)

    /**
     * Holders of this item's type are always made by [getViewHolder], so the cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val RecyclerView.ViewHolder.componentView: V
        get() = (this as ComponentViewHolder<V>).view

    /**
     * The view this item is bound to, or null while it is not bound.
     */
    var view: V? = null
        private set

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        view = holder.componentView
        attachedBlock?.invoke(holder.componentView)
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        detachedBlock?.invoke(holder.componentView)
        view = null
    }
}
