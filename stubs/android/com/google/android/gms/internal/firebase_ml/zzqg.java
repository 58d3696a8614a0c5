// Stand-in for a Firebase ML internal (no firebase-ml version is served): the event logger. Events
// are written to the Android log only.
package com.google.android.gms.internal.firebase_ml;

import android.util.Log;

public final class zzqg {
    private zzqg() {
    }

    public static zzqg zza(zzqf app, int feature) {
        return new zzqg();
    }

    public void zza(zzns.zzad.zza event, zzod type) {
        Log.d("FirebaseMLLog", type + " " + event);
    }
}
