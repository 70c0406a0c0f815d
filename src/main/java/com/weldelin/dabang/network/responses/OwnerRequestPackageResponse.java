/*
 * Parcelable response that carries an action flag, a message, the strings proses and jumlah, two
 * int values and a package name, on top of StatusResponse's fields. The Parcel constructor and
 * writeToParcel use the same order: action, message, proses, jumlah, activePackage, countdown,
 * packageName. Any change on one side must be mirrored on the other, or later reads land on the
 * wrong bytes.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.network.responses.StatusResponse;

public class OwnerRequestPackageResponse extends StatusResponse implements Parcelable {

    private boolean action;
    private String message;
    private String proses;
    private String jumlah;
    private int activePackage;
    private int countdown;
    private String packageName;

    /**
     * Rebuilds only this class's fields; inherited status fields are not written to or read from
     * the parcel.
     */
    public OwnerRequestPackageResponse(Parcel in) {
        // The flag was written as byte 1 for true or 0 for false, so != 0 turns it back into a
        // boolean.
        action = in.readByte() != 0;
        message = in.readString();
        proses = in.readString();
        jumlah = in.readString();
        activePackage = in.readInt();
        countdown = in.readInt();
        // packageName comes last, after the two ints, to match the order in writeToParcel.
        packageName = in.readString();
    }

    public OwnerRequestPackageResponse() {
    }

    public static final Creator<OwnerRequestPackageResponse> CREATOR = new Creator<OwnerRequestPackageResponse>() {
        @Override
        public OwnerRequestPackageResponse createFromParcel(Parcel in) {
            return new OwnerRequestPackageResponse(in);
        }

        @Override
        public OwnerRequestPackageResponse[] newArray(int size) {
            return new OwnerRequestPackageResponse[size];
        }
    };

    public int getActivePackage() {
        return activePackage;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getJumlah() {
        return jumlah;
    }

    public String getMessage() {
        return message;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProses() {
        return proses;
    }

    public boolean isAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public void setActivePackage(int activePackage) {
        this.activePackage = activePackage;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProses(String proses) {
        this.proses = proses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The action flag is printed under the label onListener, and countdown is not printed at
        // all.
        return "OwnerRequestPackageResponse{" +
                "onListener=" + action +
                ", message='" + message + '\'' +
                ", proses='" + proses + '\'' +
                ", jumlah='" + jumlah + '\'' +
                ", activePackage=" + activePackage +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: one byte, three strings, two ints, then one
        // string.
        dest.writeByte((byte) (action ? 1 : 0));
        dest.writeString(message);
        dest.writeString(proses);
        dest.writeString(jumlah);
        dest.writeInt(activePackage);
        dest.writeInt(countdown);
        dest.writeString(packageName);
    }
}
