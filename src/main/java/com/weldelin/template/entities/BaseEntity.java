/*
 * Abstract base for model classes that can be written into a Parcel.
 */
package com.weldelin.template.entities;

import android.os.Parcelable;

public abstract class BaseEntity implements Parcelable {
  public BaseEntity() {
    super();
  }
}
