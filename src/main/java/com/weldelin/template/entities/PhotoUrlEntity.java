/*
 * Holds four URL strings for one photo at different sizes and carries them through a Parcel as a
 * single string array. writeToParcel packs them in the order small, medium, large, real. The
 * Parcel constructor, reached through CREATOR, unpacks them by the same indexes, so the two must
 * change together.
 */
package com.weldelin.template.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoUrlEntity implements Parcelable {
  private String small, medium, large, real;

  public PhotoUrlEntity(String small, String medium, String large, String real) {
    this.small = small;
    this.medium = medium;
    this.large = large;
    this.real = real;
  }

  /**
   * Expects at least four entries in this order; a shorter array throws, and a reordered one swaps
   * the sizes.
   */
  public PhotoUrlEntity(Parcel in) {
    String[] data = in.createStringArray();
    this.small = data[0];
    this.medium = data[1];
    this.large = data[2];
    this.real = data[3];
  }

  public PhotoUrlEntity() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getLarge() {
    return large;
  }

  public String getMedium() {
    return medium;
  }

  public String getReal() {
    return real;
  }

  public String getSmall() {
    return small;
  }

  public void setLarge(String large) {
    this.large = large;
  }

  public void setMedium(String medium) {
    this.medium = medium;
  }

  public void setReal(String real) {
    this.real = real;
  }

  public void setSmall(String small) {
    this.small = small;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PhotoUrlEntity [small=").append(small).append(", medium=").append(medium).append(", large=").append(large).append(", real=").append(real).append("]");
    return builder.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(new String[]{small, medium, large, real});
  }

  /**
   * Parcel readers such as UserEntity's readParcelable call this to rebuild instances and arrays
   * of them.
   */
  public static final Creator<PhotoUrlEntity> CREATOR = new Creator<PhotoUrlEntity>() {
    public PhotoUrlEntity createFromParcel(Parcel in) {
      return new PhotoUrlEntity(in);
    }

    public PhotoUrlEntity[] newArray(int size) {
      return new PhotoUrlEntity[size];
    }
  };
}
