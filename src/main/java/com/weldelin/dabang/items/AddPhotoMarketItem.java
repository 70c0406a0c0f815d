/*
 * Shows a photo slot that takes one of three looks from its MediaEntity: an empty slot with add
 * controls, a fixed sample image without controls, or an uploaded thumbnail with a delete icon.
 * Clicks post Bundles on the default EventBus: adding sends the description and id, and deleting
 * sends the id. Click handlers are wired by method name in afterViews, and bind relies on the
 * ImageOptions created there.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.androidquery.callback.ImageOptions;
import com.weldelin.dabang.entities.MediaEntity;
import com.weldelin.mami.kos.R;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class AddPhotoMarketItem extends GITViewGroup {

  public static final String KEY_ADD = "add_photo3";
  public static final String KEY_ADD_ID = "add_photo_id_market";
  public static final String KEY_DELETE = "delete_photo_market";

  private static final String className = AddPhotoItemV3.class.getSimpleName();

  private MediaEntity mediaEntity;
  private ImageOptions imageOptions;

  public AddPhotoMarketItem(Context context) {
    super(context);
    // When layout params already exist, they are replaced with full width and content height.
    if (getLayoutParams() != null) {
      if (getLayoutParams() instanceof ViewGroup.LayoutParams) {
        setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
      }
    }
  }

  @Override
  public int layoutResource() {
    return com.weldelin.dabang.R.layout.item_add_photo_v3;
  }

  @Override
  public void afterViews() {
    imageOptions = new ImageOptions();
    imageOptions.round = 20;

    // AndroidQuery calls these methods by name through reflection, so renaming delete or clickAdd
    // breaks the clicks.
    query.id(R.id.deletePhotoImageView).clicked(this, "delete");

    query.id(R.id.addPhotoTextView).clicked(this, "clickAdd");
    query.id(R.id.addPhotoV3View).clicked(this, "clickAdd");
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

  public void bind(MediaEntity mediaEntity) {
    this.mediaEntity = mediaEntity;

    // bind needs a non-null entity; every branch below starts from a black title showing the
    // description.
    query.id(R.id.photoTitleV3TextView).text(mediaEntity.getDescription())
      .textColor(ContextCompat.getColor(getContext(), com.weldelin.dabang.R.color.black));

    // A negative id marks an empty slot.
    if (mediaEntity.getId() < 0) {
      query.id(R.id.thumbnailV3ImageView).gone();
      query.id(R.id.addPhotoV3View).visible();
      query.id(R.id.addPhotoTextView).visible();
      query.id(R.id.deletePhotoImageView).gone();
    } else if (mediaEntity.getId() == 0 && mediaEntity.getDescription() != null && mediaEntity.getDescription().equals("Contoh foto landscape") && this.mediaEntity.getUrl() != null) {

      query.id(R.id.thumbnailV3ImageView).image(mediaEntity.getUrl().getMedium(), imageOptions).visible();
      query.id(R.id.photoTitleV3TextView)
          .text(mediaEntity.getDescription())
          .textColor(
            ContextCompat.getColor(
              getContext(),
              com.weldelin.dabang.R.color.red))
          .gone();

      query.id(R.id.addPhotoV3View).invisible();
      query.id(R.id.addPhotoV3View).gone();
      query.id(R.id.addPhotoTextView).gone();
      query.id(R.id.deletePhotoImageView).gone();

    } else if (this.mediaEntity.getPhotoUrl() != null || this.mediaEntity.getUrl() != null) {
        if (isCoverPhoto()){
            query.id(R.id.photoTitleV3TextView)
                    .text("Di Atas Foto Cover")
                    .textColor(
                            ContextCompat.getColor(
                                    getContext(),
                                    com.weldelin.dabang.R.color.red));
            query.id(R.id.photoTitleV3TextView).visible();
        }

        String url = "";

        // The small size from photoUrl wins over the one from url; if neither exists, url stays
        // empty.
        if (this.mediaEntity.getPhotoUrl() != null && this.mediaEntity.getPhotoUrl().getSmall() != null) {
            url = this.mediaEntity.getPhotoUrl().getSmall();
        } else if (this.mediaEntity.getUrl() != null  && this.mediaEntity.getUrl().getSmall() != null) {
            url = this.mediaEntity.getUrl().getSmall();
        }

        query.id(com.weldelin.dabang.R.id.ll_main_photo).visible();
        query.id(R.id.thumbnailV3ImageView).image(url, imageOptions).visible();
        query.id(R.id.addPhotoV3View).gone();
        query.id(R.id.addPhotoTextView).gone();
        query.id(R.id.deletePhotoImageView).visible();
    }
  }

     /**
      * isCover returns a nullable Boolean, so null counts as not cover instead of failing when
      * unboxed.
      */
     private boolean isCoverPhoto() {
        if (mediaEntity != null && mediaEntity.isCover() != null) {
            if (mediaEntity.isCover()) {
                return true;
            }
        }
        return false;
    }

  /**
   * Sending both description and id lets the receiver tell which slot was tapped, including empty
   * slots whose id is negative.
   */
  public void clickAdd() {
    Bundle data = new Bundle();
    data.putString(KEY_ADD, mediaEntity.getDescription());
    data.putInt(KEY_ADD_ID, mediaEntity.getId());
    EventBus.getDefault().post(data);
  }

  public void delete() {
    Bundle data = new Bundle();
    data.putInt(KEY_DELETE, mediaEntity.getId());
    EventBus.getDefault().post(data);
  }
}
