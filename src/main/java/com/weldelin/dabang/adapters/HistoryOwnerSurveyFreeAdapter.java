/*
 * Pages through survey history for one room using the same loader class and request code 67 as the
 * other survey adapter. Rows are shown as free-survey items. The page lives here and is sent with
 * each request. load restarts at page 1, and loadMore moves forward. Only successful, non-empty
 * responses add rows.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.dabang.items.HistoryOwnerSurveyFreeItem;
import com.weldelin.dabang.network.loaders.HistoryOwnerSurveyLoader;
import com.weldelin.dabang.network.responses.HistoryOwnerSurveyResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerSurveyFreeAdapter
  extends GITRecyclerLoaderAdapter<OwnerSurveyRoomEntity, HistoryOwnerSurveyFreeItem>
{
  public int page = 1;
  public final HistoryOwnerSurveyLoader surveyLoader = new HistoryOwnerSurveyLoader(this.app, 67);
  
  public HistoryOwnerSurveyFreeAdapter(Context context)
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
  
  public void loadMore()
  {
    if ((this.isLoading) || (!this.needToLoadMore)) {
      return;
    }
    this.page += 1;
    this.isLoading = true;
    this.surveyLoader.setPage(this.page);
    this.surveyLoader.load(0);
    this.loading.showLoading();
  }
  
  public void onBindViewHolder(GITViewWrapper<HistoryOwnerSurveyFreeItem> holder, int position)
  {
    holder.setIsRecyclable(false);
    holder.getView().bind(getItem(position));
  }
  
  @Subscribe
  public void onEvent(HistoryOwnerSurveyResponse response)
  {
    // The code is not compared, so any HistoryOwnerSurveyResponse delivered here is handled.
    response.getRequestCode();
    // A failed response does not step the page back and an empty one does not stop paging. After
    // page 2 fails, the next loadMore asks for page 3.
    if ((response.isStatus()) && (response.getCount() != 0) && (response.getSurvey() != null)) {
      processData(response.getSurvey());
    }
    this.isLoading = false;
    this.loading.dismissLoading();
  }
  
  public GITViewWrapper<HistoryOwnerSurveyFreeItem> onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GITViewWrapper(new HistoryOwnerSurveyFreeItem(parent.getContext()));
  }
  
  public void onViewRecycled(GITViewWrapper<HistoryOwnerSurveyFreeItem> holder)
  {
    super.onViewRecycled(holder);
    holder.getView().onRelease();
  }
  
  public void send()
  {
    this.isLoading = true;
    this.surveyLoader.setPage(this.page);
    this.surveyLoader.load(0);
    this.loading.showLoading();
  }
  
  /**
   * Sets the room used by every later request. Call it before load.
   */
  public void setRoomId(int roomId)
  {
    this.surveyLoader.setRoomId(roomId);
  }
}
