/*
 * Shows one photo slot in a list: bind displays either the photo's thumbnail with a delete icon or
 * an add button. Clicks post a Bundle on the default EventBus, with the slot key under KEY_ADD or
 * the media id under KEY_DELETE. bind uses the rounded ImageOptions created in afterViews.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.androidquery.callback.ImageOptions;
import com.weldelin.dabang.entities.MediaEntity;
import com.weldelin.mami.kos.R;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class AddPhotoItemV2 extends GITViewGroup {

  public static final String KEY_ADD = "add_photo";
  public static final String KEY_DELETE = "delete_photo";

  private MediaEntity mediaEntity;
  private String photoKey;

  private ImageOptions imageOptions;

  private Button addButton;
  private ImageView deleteImageView;

  public AddPhotoItemV2(Context context) {
    super(context);
  }

  @Override
  public int layoutResource() {
    return com.weldelin.dabang.R.layout.item_add_photo_v2;
  }

  @Override
  public void afterViews() {
    imageOptions = new ImageOptions();
    // Rounds the thumbnail corners with a radius of 20.
    imageOptions.round = 20;

    addButton = (Button) query.id(R.id.addPhotoButton).getView();
    deleteImageView = (ImageView) query.id(R.id.deletePhotoImageView).getView();

    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickAdd();
      }
    });

    // AndroidQuery finds this handler by name through reflection, so clickAdd must keep its name
    // and stay public; the container and the button both trigger it.
    query.id(com.weldelin.dabang.R.id.addPhotoV2View).clicked(this, "clickAdd");
    deleteImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        delete();
      }
    });
  }

  @Override
  public void saveViewState(Bundle outState) {

  }

  @Override
  public void restoreViewState(Bundle savedInstanceState) {

  }

  @Override
  public int[] getReleasedResource() {
    return new int[0];
  }

  public void bind(MediaEntity mediaEntity, String key) {
    this.mediaEntity = mediaEntity;
    this.photoKey = key;

    if (mediaEntity != null) {
      // A thumbnail needs a small URL and a positive id; an id of 0 or less, even with a URL,
      // falls back to the add state.
      if (mediaEntity.getUrl() != null
        && mediaEntity.getUrl().getSmall() != null
        && mediaEntity.getId() > 0) {
        query.id(R.id.thumbnailImageView).image(mediaEntity.getUrl().getSmall(), imageOptions)
          .background(android.R.color.transparent).visible();
        query.id(com.weldelin.dabang.R.id.addPhotoV2View).gone();
        query.id(R.id.addPhotoButton).gone();
        query.id(R.id.deletePhotoImageView).visible();
      } else {
        showAddState();
      }
    } else {
      showAddState();
    }
  }

  private void showAddState() {
    query.id(R.id.thumbnailImageView).gone();
    query.id(com.weldelin.dabang.R.id.addPhotoV2View).visible();
    query.id(R.id.addPhotoButton).visible();
    query.id(R.id.deletePhotoImageView).gone();
  }

  /**
   * Posts the key given to bind, which is null if bind was never called.
   */
  public void clickAdd() {
    Bundle data = new Bundle();
    data.putString(KEY_ADD, photoKey);
    EventBus.getDefault().post(data);
  }

  /**
   * The delete icon is visible only in the thumbnail state, where mediaEntity is non-null with an
   * id above zero.
   */
  public void delete() {
    Bundle data = new Bundle();
    data.putInt(KEY_DELETE, mediaEntity.getId());
    EventBus.getDefault().post(data);
  }
}
