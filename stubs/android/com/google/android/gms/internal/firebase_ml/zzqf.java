// Stand-in for a Firebase ML internal (no firebase-ml version is served): the app the ML features
// run in.
package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

public final class zzqf {
    private final Context context;

    public zzqf(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return context;
    }
}
