package com.elroro.tra.api.model.input.ComplaintServiceProvider;

/**
 * Body of the call that submits a drafted dispute. No caller builds one yet, so it has no members.
 */
public class SubmitDraftedItem {
}
