/*
 * Base for RecyclerView adapters that fill a list of entities page by page through a
 * VolleyDataLoader. load asks the loader for the page that starts at the current item count, and
 * processData appends or inserts a returned page and notifies the view. An empty page clears
 * needToLoadMore so later loads stop. isLoading and needToLoadMore together gate load, and clear
 * resets both. The list can be put into and read back from a Bundle, and releaseResources drops
 * the list, the loader and the context references.
 */
package com.weldelin.template.adapters;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.template.app.GITApplication;
import com.weldelin.template.entities.BaseEntity;
import com.weldelin.template.interfaces.LoadingBehaviour;
import com.weldelin.template.items.GITViewGroup;
import com.weldelin.template.items.GITViewWrapper;
import com.weldelin.template.network.loaders.VolleyDataLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class GITRecyclerLoaderAdapter
    <Entity extends BaseEntity, V extends GITViewGroup>
    extends RecyclerView.Adapter<GITViewWrapper<V>> {

    public static final String TAG_ENTITIES = "entities";
    public boolean isLoading;
    public boolean needToLoadMore;
    public boolean isSavedInstance;
    protected GITApplication app;
    protected Context context;
    protected LoadingBehaviour loading;
    public List<Entity> entities;
    protected VolleyDataLoader loader;

    /**
     * The context is cast to LoadingBehaviour, so this constructor needs an Activity or other
     * context that implements it; its application context must be a GITApplication.
     */
    public GITRecyclerLoaderAdapter(Context context) {
        entities = new ArrayList<>();
        this.context = context;
        this.app = (GITApplication) context.getApplicationContext();
        loading = (LoadingBehaviour) context;
        needToLoadMore = true;
        isLoading = false;
    }

    public GITRecyclerLoaderAdapter(Context context,
        LoadingBehaviour loading) {
        entities = new ArrayList<>();
        this.context = context;
        this.app = (GITApplication) context.getApplicationContext();
        this.loading = loading;
        needToLoadMore = true;
        isLoading = false;
    }

    /**
     * Does anything only while a load is in flight: it clears the flag, cancels the loader if one
     * is set and hides the loading indicator.
     */
    public void cancelLoading() {
        Log.i(getClass().getSimpleName(), "onCancelLoading isLoading = " +
            isLoading);
        if (isLoading) {
            isLoading = false;
            if (loader != null) {
                loader.cancel();
            }
            loading.dismissLoading();
        }
    }

    public void clear() {
        if (entities != null) {
            // The count is read before the list is emptied so that the removal notice covers every
            // row that was shown.
            int itemCount = getItemCount();
            entities.clear();
            notifyItemRangeRemoved(0, itemCount);
        }
        // Resetting both flags lets the next load start again from offset zero.
        needToLoadMore = true;
        isLoading = false;
    }

    public void clearAndLoad() {
        clear();
        load();
    }

    public Entity getItem(int i) {
        return entities.get(i);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Ids equal positions, so an item's id changes when rows are inserted before it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A subclass must assign loader before the first call. The offset is the current size: with 20
     * entities loaded, this calls load(20). A second call while isLoading is true, or after an
     * empty page, does nothing.
     */
    public void load() {
        if (!isLoading && needToLoadMore) {
            isLoading = true;
            loading.showLoading();
            loader.load(getItemCount());
        }
    }

    /**
     * The saved list replaces entities only when the key is present, and the view is not notified
     * here.
     */
    public void loadInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(TAG_ENTITIES)) {
                entities = savedInstanceState.getParcelableArrayList(
                    TAG_ENTITIES);
            }
        }
    }

    public void log(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Appends a page. With 20 rows and a 10-item page, start is 20 and rows 20 to 29 are reported
     * as inserted. A null page is ignored; an empty one sets needToLoadMore to false.
     */
    public void processData(List<Entity> data) {
        if (data != null) {
            if (data.size() > 0) {
                int start = getItemCount();
                if (entities == null) {
                    // After releaseResources the incoming list itself becomes the backing list, so
                    // later appends change the caller's list.
                    entities = data;
                } else {
                    entities.addAll(data);
                }
                notifyItemRangeInserted(start, getItemCount() - start);
            } else {
                needToLoadMore = false;
            }
        }
    }

    /**
     * Inserts the page at index, which must lie between 0 and the current size; the notice covers
     * data.size() rows starting there.
     */
    public void processData(List<Entity> data, int index) {
        if (data != null) {
            if (data.size() > 0) {

                if (entities == null) {
                    entities = data;
                } else {
                    entities.addAll(index, data);
                }
                notifyItemRangeInserted(index, data.size());
            } else {
                needToLoadMore = false;
            }
        }
    }

    /**
     * After this, loader, loading, app and context are null, so the adapter must not load or
     * cancel a load again.
     */
    public void releaseResources() {
        if (entities != null) {
            int itemCount = getItemCount();
            entities.clear();
            notifyItemRangeRemoved(0, itemCount);
            entities = null;
        }
        if (loader != null) {
            loader.releaseResources();
            loader = null;
        }
        app = null;
        loading = null;
        context = null;
    }

    /**
     * isSavedInstance is set even when nothing is saved, and null is returned when the list is
     * null. The cast needs entities to be an ArrayList, as the constructor creates.
     */
    public Bundle saveInstanceState() {
        isSavedInstance = true;
        if (entities != null) {
            Bundle savedInstanceState = new Bundle();
            savedInstanceState.putParcelableArrayList(TAG_ENTITIES,
                (ArrayList) entities);
            return savedInstanceState;
        }
        return null;
    }

}
