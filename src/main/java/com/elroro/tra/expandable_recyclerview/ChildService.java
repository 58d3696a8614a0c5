/*
 * An immutable service entry that can be written into a Parcel and rebuilt from one. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order: name,
 * subtitle, icon, id, then the checked flag as one byte. A rebuilt instance always has a null
 * fragment, so getFragment() returns null after a parcel round trip.
 */
package com.elroro.tra.expandable_recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elroro.tra.fragment.BaseFragment;

/**
 * One service under a ParentService. A tap opens its fragment when it has one; otherwise the
 * screen routes it by id to a link. The fragment is not part of the parcel.
 */
public class ChildService implements Parcelable {

    private final String name;
    private final String subtitle;
    private final int icon;
    private final String id;
    private final boolean isChecked;
    /**
     * transient has no effect on Parcelable writing; the fragment is left out only because
     * writeToParcel never writes it.
     */
    private final transient BaseFragment fragment;

    public ChildService(String name, String subtitle, int icon, String id, boolean isChecked, BaseFragment fragment) {
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
        this.id = id;
        this.isChecked = isChecked;
        this.fragment = fragment;
    }

    protected ChildService(Parcel in) {
        name = in.readString();
        subtitle = in.readString();
        icon = in.readInt();
        id = in.readString();
        // A byte of 0 reads as false and any other value as true; writeToParcel writes 1 for true.
        isChecked = in.readByte() != 0;
        fragment = null;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeInt(icon);
        dest.writeString(id);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ChildService> CREATOR = new Creator<ChildService>() {
        @Override
        public ChildService createFromParcel(Parcel in) {
            return new ChildService(in);
        }

        @Override
        public ChildService[] newArray(int size) {
            return new ChildService[size];
        }
    };
}
