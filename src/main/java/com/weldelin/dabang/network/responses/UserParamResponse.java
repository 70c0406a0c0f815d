/*
 * Parcelable response with one int, keyAfterLogin, and three boolean flags, on top of
 * StatusResponse's fields. writeToParcel writes an int and then three bytes, and the Parcel
 * constructor reads them back in the same order. Each boolean travels as byte 1 or 0. Swapping the
 * order of phone, email and showEdit on only one side would silently mix up the flags, because
 * each is a single byte of the same type.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.network.responses.StatusResponse;

public class UserParamResponse extends StatusResponse implements Parcelable {

    private int keyAfterLogin;
    private boolean phone;
    private boolean email;
    private boolean showEdit;

    public UserParamResponse(Parcel in) {
        // The int comes first because writeToParcel writes it first; inherited status fields are
        // not read.
        keyAfterLogin = in.readInt();
        // Example: phone=true was written as byte 1, and 1 != 0 restores true; byte 0 restores
        // false.
        phone = in.readByte() != 0;
        email = in.readByte() != 0;
        showEdit = in.readByte() != 0;
    }

    public UserParamResponse() {
    }

    public static final Creator<UserParamResponse> CREATOR = new Creator<UserParamResponse>() {
        @Override
        public UserParamResponse createFromParcel(Parcel in) {
            return new UserParamResponse(in);
        }

        @Override
        public UserParamResponse[] newArray(int size) {
            return new UserParamResponse[size];
        }
    };

    public int getKeyAfterLogin() {
        return keyAfterLogin;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setKeyAfterLogin(int keyAfterLogin) {
        this.keyAfterLogin = keyAfterLogin;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the constructor: keyAfterLogin, then phone, email and showEdit, each as
        // a 1 or 0 byte.
        dest.writeInt(keyAfterLogin);
        dest.writeByte((byte) (phone ? 1 : 0));
        dest.writeByte((byte) (email ? 1 : 0));
        dest.writeByte((byte) (showEdit ? 1 : 0));
    }
}
