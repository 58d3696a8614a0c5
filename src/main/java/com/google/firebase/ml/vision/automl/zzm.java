/*
 * Declares a factory that builds an interpreter wrapper from a model file.
 */
package com.google.firebase.ml.vision.automl;

import java.io.File;

interface zzm {
    zzp zzi(File modelFile);
}
