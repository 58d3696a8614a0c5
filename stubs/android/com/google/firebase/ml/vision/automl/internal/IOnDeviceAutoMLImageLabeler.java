// Stand-in for a Firebase ML internal (no firebase-ml version is served): the on-device AutoML
// image labeler interface, with its abstract implementation base zza.
package com.google.firebase.ml.vision.automl.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.firebase_ml.zzsb;

public interface IOnDeviceAutoMLImageLabeler {
    /** Labels the Bitmap wrapped in the first argument. */
    zzl[] zza(IObjectWrapper image, zzsb metadata) throws RemoteException;

    /** Loads the model. */
    void zzol() throws RemoteException;

    void close();

    boolean zzou();

    abstract class zza implements IOnDeviceAutoMLImageLabeler {
    }
}
