/*
 * Holds a reply made of a list of QuestionBootEntity items, a success flag and a version string,
 * alongside the status fields inherited from StatusResponse. Values pass through the setters and
 * getters unchanged.
 */
package com.weldelin.dabang.feature.chat.networks.responses;

import com.weldelin.dabang.feature.chat.models.QuestionBootEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class QuestionBootResponse extends StatusResponse {

    /**
     * Null until setQuestion is called, so callers must allow for a missing list as well as an
     * empty one.
     */
    private List<QuestionBootEntity> question;
    private boolean success;
    private String version;

    public QuestionBootResponse() {
    }

    public List<QuestionBootEntity> getQuestion() {
        return question;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setQuestion(final List<QuestionBootEntity> question) {
        this.question = question;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setVersion(final String version) {
        this.version = version;
    }
}
