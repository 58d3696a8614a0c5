/*
 * Single-method callback invoked when save as draft is clicked.
 */
package com.elroro.tra;

public interface SaveAsDraftInterface {

    public void onSaveAsDraftClicked();
}
