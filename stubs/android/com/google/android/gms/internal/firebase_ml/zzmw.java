// Stand-in for a Firebase ML internal (no firebase-ml version is served): a read-only list.
package com.google.android.gms.internal.firebase_ml;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzmw<T> extends AbstractList<T> {
    private final List<T> items;

    public zzmw(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    /** The empty list. */
    public static <T> zzmw<T> zzji() {
        return new zzmw<>(Collections.<T>emptyList());
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
