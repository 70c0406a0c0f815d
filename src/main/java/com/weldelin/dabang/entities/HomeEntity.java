/*
 * Carries two lists, PosterEntity items and HomeRoomEntity groups, and two int counts through
 * plain getters and setters. It has no parcel form. The lists are stored and returned by reference
 * and stay null until set, and the counts default to zero.
 */
package com.weldelin.dabang.entities;

import com.weldelin.template.entities.PosterEntity;

import java.util.List;

public class HomeEntity {

    private List<PosterEntity> posters;

    private List<HomeRoomEntity> recommendationKost;

    private int posterCount;

    private int topCount;

    public int getPosterCount() {
        return posterCount;
    }

    public List<PosterEntity> getPosters() {
        return posters;
    }

    public List<HomeRoomEntity> getRecommendationKost() {
        return recommendationKost;
    }

    public int getTopCount() {
        return topCount;
    }

    public void setPosterCount(int posterCount) {
        this.posterCount = posterCount;
    }

    public void setPosters(List<PosterEntity> posters) {
        this.posters = posters;
    }

    public void setRecommendationKost(List<HomeRoomEntity> recommendationKost) {
        this.recommendationKost = recommendationKost;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

}
