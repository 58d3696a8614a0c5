package com.elroro.tra.api.model.input.Settings;

/**
 * Body of the settings update. No caller builds one yet, so it has no members.
 */
public class InputModelSettings {
}
