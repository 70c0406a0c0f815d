/*
 * Pages through an owner's call history for one room. The page number is held here and pushed into
 * a loader tagged with request code 68. Call setRoomId first, then load for page 1, and then
 * loadMore as the user scrolls. Each response appends rows or stops paging, and then clears the
 * loading state.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.dabang.items.HistoryOwnerCallItem;
import com.weldelin.dabang.network.loaders.HistoryOwnerCallLoader;
import com.weldelin.dabang.network.responses.HistoryOwnerCallResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerCallAdapter
  extends GITRecyclerLoaderAdapter<OwnerSurveyRoomEntity, HistoryOwnerCallItem>
{
  /**
   * Field initialisers run after the super constructor, so this.app is already set when the loader
   * is built.
   */
  public final HistoryOwnerCallLoader callLoader = new HistoryOwnerCallLoader(this.app, 68);
  public int page = 1;
  
  public HistoryOwnerCallAdapter(Context context)
  {
    super(context);
  }
  
  public int getPage()
  {
    return this.page;
  }
  
  public void load()
  {
    this.page = 1;
    send();
  }
  
  /**
   * Advances the page before loading; a failed request steps it back so that page is requested
   * again on the next call.
   */
  public void loadMore()
  {
    if ((this.isLoading) || (!this.needToLoadMore)) {
      return;
    }
    this.page += 1;
    this.isLoading = true;
    this.callLoader.setPage(this.page);
    this.callLoader.load(0);
    this.loading.showLoading();
  }
  
  public void onBindViewHolder(GITViewWrapper<HistoryOwnerCallItem> holder, int position)
  {
    // Holders are marked not recyclable, so each bound row keeps its own view.
    holder.setIsRecyclable(false);
    holder.getView().bind(getItem(position));
  }
  
  @Subscribe
  public void onEvent(HistoryOwnerCallResponse response)
  {
    // The code is read but not compared, so every HistoryOwnerCallResponse delivered here is
    // handled by this adapter.
    response.getRequestCode();
    if (response.isStatus())
    {
      // A successful response with a count of 0 or no call list ends paging, so later loadMore
      // calls return at once. Page 1 is never stepped back below 1.
      if ((response.getCount() != 0) && (response.getCall() != null)) {
        processData(response.getCall());
      } else {
        this.needToLoadMore = false;
      }
    }
    else if (this.page > 1)
    {
      this.page -= 1;
    }
    this.isLoading = false;
    this.loading.dismissLoading();
  }
  
  public GITViewWrapper<HistoryOwnerCallItem> onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GITViewWrapper(new HistoryOwnerCallItem(parent.getContext()));
  }
  
  public void onViewRecycled(GITViewWrapper<HistoryOwnerCallItem> holder)
  {
    super.onViewRecycled(holder);
    holder.getView().onRelease();
  }
  
  public void send()
  {
    this.isLoading = true;
    this.callLoader.setPage(this.page);
    this.callLoader.load(0);
    this.loading.showLoading();
  }
  
  /**
   * The room ID is stored on the loader and used by every later page request.
   */
  public void setRoomId(int roomId)
  {
    this.callLoader.setRoomId(roomId);
  }
}
