package com.elroro.tra.api.model.output.dealerratingsystem;

/**
 * Reply to a dealer rating. No caller reads it, so it has no members.
 */
public class RatingReview {
}
