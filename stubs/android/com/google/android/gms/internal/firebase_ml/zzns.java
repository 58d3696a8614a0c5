// Stand-in for a Firebase ML internal (no firebase-ml version is served): builders of the log
// events. They only record what they are given.
package com.google.android.gms.internal.firebase_ml;

import java.util.ArrayList;
import java.util.List;

public final class zzns {
    private zzns() {
    }

    /** Model-load details. */
    public static final class zzl {
        private zzl() {
        }

        public static zza zzkz() {
            return new zza();
        }

        public static final class zza {
            private long loadTimeMs;
            private final List<zzoc> errors = new ArrayList<>();
            private String remoteModel;
            private String localModel;

            private zza() {
            }

            public zza zzg(long loadTimeMs) {
                this.loadTimeMs = loadTimeMs;
                return this;
            }

            public zza zzm(List<zzoc> errors) {
                this.errors.addAll(errors);
                return this;
            }

            public zza zze(String remoteModel) {
                this.remoteModel = remoteModel;
                return this;
            }

            public zza zzf(String localModel) {
                this.localModel = localModel;
                return this;
            }

            @Override
            public String toString() {
                return "load " + loadTimeMs + " ms, errors " + errors
                        + (remoteModel != null ? ", " + remoteModel : "")
                        + (localModel != null ? ", " + localModel : "");
            }
        }
    }

    /** One log event. */
    public static final class zzad {
        private zzad() {
        }

        public static zza zzma() {
            return new zza();
        }

        public static final class zza {
            private zzbc.zza system;
            private zzl.zza modelLoad;

            private zza() {
            }

            public zza zza(zzbc.zza system) {
                this.system = system;
                return this;
            }

            public zza zza(zzl.zza modelLoad) {
                this.modelLoad = modelLoad;
                return this;
            }

            @Override
            public String toString() {
                return system + ": " + modelLoad;
            }
        }
    }

    /** The version of the runtime that ran the model. */
    public static final class zzbc {
        private zzbc() {
        }

        public static zza zzny() {
            return new zza();
        }

        public static final class zza {
            private String version;

            private zza() {
            }

            public zza zzbt(String version) {
                this.version = version;
                return this;
            }

            @Override
            public String toString() {
                return "runtime " + version;
            }
        }
    }
}
