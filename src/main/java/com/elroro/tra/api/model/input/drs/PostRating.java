package com.elroro.tra.api.model.input.drs;

/**
 * Body of the dealer rating call. No caller builds one yet, so it has no members.
 */
public class PostRating {
}
