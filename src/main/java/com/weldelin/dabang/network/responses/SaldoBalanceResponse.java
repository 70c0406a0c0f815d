/*
 * Extends StatusResponse with an action flag, balanceId and views ints, and message, proses and
 * price strings, and makes them Parcelable so an instance can be passed between Android
 * components. writeToParcel and the protected Parcel constructor form a matched pair that must
 * stay in the same order, and CREATOR calls that constructor when Android unpacks a parcel.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.network.responses.StatusResponse;

public class SaldoBalanceResponse  extends StatusResponse implements Parcelable{
    private boolean action;
    private int balanceId;
    private String message;
    private String proses;
    private String price;
    private int views;

    public boolean isAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public int getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(int balanceId) {
        this.balanceId = balanceId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProses() {
        return proses;
    }

    public void setProses(String proses) {
        this.proses = proses;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.action ? (byte) 1 : (byte) 0);
        // Write order is action, balanceId, views, message, proses, price, which differs from the
        // field declaration order; the Parcel constructor must read in exactly this sequence. Only
        // the six fields declared in this class are written.
        dest.writeInt(this.balanceId);
        dest.writeInt(this.views);
        dest.writeString(this.message);
        dest.writeString(this.proses);
        dest.writeString(this.price);
    }

    public SaldoBalanceResponse() {
    }

    protected SaldoBalanceResponse(Parcel in) {
        this.action = in.readByte() != 0;
        this.balanceId = in.readInt();
        this.views = in.readInt();
        this.message = in.readString();
        this.proses = in.readString();
        this.price = in.readString();
    }

    public static final Parcelable.Creator<SaldoBalanceResponse> CREATOR = new Parcelable.Creator<SaldoBalanceResponse>() {
        @Override
        public SaldoBalanceResponse createFromParcel(Parcel source) {
            return new SaldoBalanceResponse(source);
        }

        @Override
        public SaldoBalanceResponse[] newArray(int size) {
            return new SaldoBalanceResponse[size];
        }
    };
}
