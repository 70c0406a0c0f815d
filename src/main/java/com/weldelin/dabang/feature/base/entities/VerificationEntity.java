/*
 * Stores five independent verification and visit flags and moves them between Android components
 * as a Parcelable, one byte per flag. The Parcel constructor at the top reads the bytes in the
 * order that writeToParcel at the bottom writes them: address, phone, kost verification, kost
 * visit, then the fifth flag. CREATOR builds instances through that constructor. The no-argument
 * constructor leaves every flag false.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationEntity implements Parcelable {

    private boolean isVerifiedAddress;
    private boolean isVerifiedPhone;
    private boolean isVerifiedKost;
    private boolean isVisitedKost;
    private boolean isVerifiedByMamiroom;

    public VerificationEntity(Parcel in) {
        // A nonzero byte means true. A record with only phone verified is written as bytes 0, 1,
        // 0, 0, 0 and reads back the same pattern.
        isVerifiedAddress = in.readByte() != 0;
        isVerifiedPhone = in.readByte() != 0;
        isVerifiedKost = in.readByte() != 0;
        isVisitedKost = in.readByte() != 0;
        isVerifiedByMamiroom = in.readByte() != 0;
    }

    public VerificationEntity() {
    }

    public boolean isVerifiedAddress() {
        return isVerifiedAddress;
    }

    public boolean isVerifiedByMamiroom() {
        return isVerifiedByMamiroom;
    }

    public boolean isVerifiedKost() {
        return isVerifiedKost;
    }

    public boolean isVerifiedPhone() {
        return isVerifiedPhone;
    }

    public boolean isVisitedKost() {
        return isVisitedKost;
    }

    public void setVerifiedAddress(boolean verifiedAddress) {
        isVerifiedAddress = verifiedAddress;
    }

    public void setVerifiedByMamiroom(boolean verifiedByMamiroom) {
        isVerifiedByMamiroom = verifiedByMamiroom;
    }

    public void setVerifiedKost(boolean verifiedKost) {
        isVerifiedKost = verifiedKost;
    }

    public void setVerifiedPhone(boolean verifiedPhone) {
        isVerifiedPhone = verifiedPhone;
    }

    public void setVisitedKost(boolean visitedKost) {
        isVisitedKost = visitedKost;
    }

    public static final Creator<VerificationEntity> CREATOR = new Creator<VerificationEntity>() {
        @Override
        public VerificationEntity createFromParcel(Parcel in) {
            return new VerificationEntity(in);
        }

        @Override
        public VerificationEntity[] newArray(int size) {
            return new VerificationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order aligned with the constructor above. The bytes carry no labels, so
        // swapping two writes would swap those two flags on the receiving side.
        dest.writeByte((byte) (isVerifiedAddress ? 1 : 0));
        dest.writeByte((byte) (isVerifiedPhone ? 1 : 0));
        dest.writeByte((byte) (isVerifiedKost ? 1 : 0));
        dest.writeByte((byte) (isVisitedKost ? 1 : 0));
        dest.writeByte((byte) (isVerifiedByMamiroom ? 1 : 0));
    }
}
