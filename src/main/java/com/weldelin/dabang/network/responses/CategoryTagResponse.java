/*
 * Holds a list of CategoryTagEntity tags on top of StatusResponse and makes it Parcelable.
 * writeToParcel writes the list, and the private Parcel constructor, reached only through CREATOR,
 * reads it back into a fresh ArrayList.
 */
package com.weldelin.dabang.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.entities.CategoryTagEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryTagResponse extends StatusResponse implements Parcelable {

    private List<CategoryTagEntity> tags;

    public List<CategoryTagEntity> getTags() {
        return tags;
    }

    public void setTags(List<CategoryTagEntity> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each tag through Parcel's generic value writing, so every element must
        // be a type Parcel knows how to write.
        dest.writeList(this.tags);
    }

    public CategoryTagResponse() {
    }

    private CategoryTagResponse(Parcel in) {
        // The list is created before readList fills it, so tags is never null after unparceling,
        // even when no elements come back.
        this.tags = new ArrayList<CategoryTagEntity>();
        in.readList(this.tags, CategoryTagEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<CategoryTagResponse> CREATOR = new Parcelable.Creator<CategoryTagResponse>() {
        @Override
        public CategoryTagResponse createFromParcel(Parcel source) {
            return new CategoryTagResponse(source);
        }

        @Override
        public CategoryTagResponse[] newArray(int size) {
            return new CategoryTagResponse[size];
        }
    };
}
