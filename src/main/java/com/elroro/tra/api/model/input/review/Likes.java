/*
 * Pairs a user id with a review reaction id, both strings, set through the constructor or the
 * setters. With no Gson annotations, the JSON keys would be the field names "userId" and
 * "reviewReactionId".
 */
package com.elroro.tra.api.model.input.review;

public class Likes {

    private String userId;
    private String reviewReactionId;

    public Likes(String userId, String reviewReactionId) {
        this.userId = userId;
        this.reviewReactionId = reviewReactionId;
    }

    /**
     * @return The user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The review reaction id
     */
    public String getReviewReactionId() {
        return reviewReactionId;
    }

    /**
     * @param reviewReactionId The reviewReactionId
     */
    public void setReviewReactionId(String reviewReactionId) {
        this.reviewReactionId = reviewReactionId;
    }

    @Override
    public String toString() {
        // For example, new Likes("7", "2") gives "ClassPojo [userId = 7, reviewReactionId = 2]"; a
        // null field prints as "null".
        return "ClassPojo [userId = " + userId + ", reviewReactionId = " + reviewReactionId + "]";
    }
}
