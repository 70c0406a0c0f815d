/*
 * A view group item that shows one dot of an indicator row. It swaps the dot's background between
 * an active and an inactive drawable and tracks which state it is in.
 */
package com.weldelin.template.entities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.weldelin.template.R;
import com.weldelin.template.items.GITViewGroup;

public class IndicatorItem extends GITViewGroup {
  private View vIndicator;
  private Boolean isActive = false;

  public IndicatorItem(Context context) {
    super(context);
  }

  @Override
  public void afterViews() {
    vIndicator = (View) findViewById(R.id.v_indicator);
  }

  @Override
  public int[] getReleasedResource() {
    return new int[0];
  }

  @Override
  public int layoutResource() {
    return R.layout.item_indicator;
  }

  @Override
  public void restoreViewState(Bundle mSavedState) {

  }

  @Override
  public void saveViewState(Bundle mSavedState) {

  }

  /**
   * Needs afterViews to have run first, because vIndicator is only assigned there.
   */
  public void setActive() {
    this.isActive = true;
    vIndicator.setBackgroundResource(R.drawable.oval_green);
  }

  public void setDefault() {
    // The grey background is set only when leaving the active state, so an item that was never
    // activated keeps its layout's background.
    if (isActive) {
      vIndicator.setBackgroundResource(R.drawable.oval_grey_thick);
    }
    this.isActive = false;
  }
}
