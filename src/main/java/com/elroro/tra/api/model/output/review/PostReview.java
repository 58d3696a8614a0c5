package com.elroro.tra.api.model.output.review;

/**
 * Reply to a posted review. No caller reads it, so it has no members.
 */
public class PostReview {
}
