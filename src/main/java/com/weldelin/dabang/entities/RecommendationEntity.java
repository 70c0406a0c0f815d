/*
 * Groups an id and a dayTitle with a list of RecommendationItemEntity sections, each of which
 * holds its own list of PropertyEntity rooms. Parcelling recurses down that tree, so the whole
 * structure is written and rebuilt in one pass. Each level must read its fields in the order it
 * wrote them.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

import java.util.List;

public class RecommendationEntity extends BaseEntity implements Parcelable{
    private int id;
    private String dayTitle;
    private List<RecommendationItemEntity> recommendations;

    public RecommendationEntity() {
    }

    protected RecommendationEntity(Parcel in) {
        id = in.readInt();
        dayTitle = in.readString();
        // createTypedArrayList pairs with writeTypedList. Items are stored without class names and
        // rebuilt through RecommendationItemEntity.CREATOR. A null list written on one side comes
        // back as null, not as an empty list.
        recommendations = in.createTypedArrayList(RecommendationItemEntity.CREATOR);
    }

    public static final Creator<RecommendationEntity> CREATOR = new Creator<RecommendationEntity>() {
        @Override
        public RecommendationEntity createFromParcel(Parcel in) {
            return new RecommendationEntity(in);
        }

        @Override
        public RecommendationEntity[] newArray(int size) {
            return new RecommendationEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDayTitle() {
        return dayTitle;
    }

    public void setDayTitle(String dayTitle) {
        this.dayTitle = dayTitle;
    }

    public List<RecommendationItemEntity> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<RecommendationItemEntity> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(dayTitle);
        dest.writeTypedList(recommendations);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
