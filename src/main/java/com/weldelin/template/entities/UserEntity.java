/*
 * Models a user with an id, name, description, photo URLs and an owner-login flag, and makes it
 * Parcelable. writeToParcel emits the id, then name and description as one string array, then the
 * photoUrl entity, then the flag as a byte. The Parcel constructor reads them back in that same
 * sequence, so any added field must go in at the same position on both sides.
 */
package com.weldelin.template.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEntity implements Parcelable {
  private boolean isLoginAsOwner;
  protected int userId;
  protected String name, description;
  /**
   * Only photoUrl is written to the parcel; photo stays null in an instance rebuilt from one.
   */
  protected PhotoUrlEntity photo, photoUrl;

  public UserEntity() {
    super();
  }

  public UserEntity(Parcel in) {
    this.userId = in.readInt();
    String[] data = in.createStringArray();
    this.photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
    this.name = data[0];
    this.description = data[1];
    // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
    this.isLoginAsOwner = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getDescription() {
    return description;
  }

  public String getName() {
    return name;
  }

  public PhotoUrlEntity getPhoto() {
    return photo;
  }

  public PhotoUrlEntity getPhotoUrl() {
    return photoUrl;
  }

  public int getUserId() {
    return userId;
  }

  public boolean isLoginAsOwner() {
    return isLoginAsOwner;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setLoginAsOwner(boolean isLoginAsOwner) {
    this.isLoginAsOwner = isLoginAsOwner;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhoto(PhotoUrlEntity photo) {
    this.photo = photo;
  }

  public void setPhotoUrl(PhotoUrlEntity photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    String data[] = {name, description};
    dest.writeInt(userId);
    dest.writeStringArray(data);
    // Restored with readParcelable using the PhotoUrlEntity class loader; a null photoUrl is
    // written and read back as null.
    dest.writeParcelable(photoUrl, flags);
    dest.writeByte((byte) (isLoginAsOwner ? 1 : 0));
  }

  public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
    public UserEntity createFromParcel(Parcel in) {
      return new UserEntity(in);
    }

    public UserEntity[] newArray(int size) {
      return new UserEntity[size];
    }
  };
}
