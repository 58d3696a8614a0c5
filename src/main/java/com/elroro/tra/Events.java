/*
 * Holds event types; CloseFragment carries the fragment to close in a package-private field.
 */
package com.elroro.tra;

import androidx.fragment.app.Fragment;

public class Events {
    public static class CloseFragment{
        Fragment fragmentToClose;

        public CloseFragment(Fragment fragmentToClose) {
            this.fragmentToClose = fragmentToClose;
        }
    }
}
