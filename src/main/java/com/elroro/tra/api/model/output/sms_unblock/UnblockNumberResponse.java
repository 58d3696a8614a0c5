package com.elroro.tra.api.model.output.sms_unblock;

/**
 * Reply to an unblock request. No caller reads it, so it has no members.
 */
public class UnblockNumberResponse {
}
