/*
 * Bundles the login response: the user, the access token, the queue and the settings objects. Gson
 * fills them from the user, Accesstoken, queue and Settings JSON keys. Each nested object is
 * written to a Parcel with writeValue and read back with readValue using its own class loader. The
 * order is fixed as user, accesstoken, queue, settings, so both Parcel methods must change
 * together when a field is added.
 */
package com.elroro.tra.api.model.output.Login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RespLogin implements Serializable,Parcelable {

    @SerializedName("user")
    @Expose
    private User user;
    /**
     * The JSON key starts with a capital A, unlike the Java field name.
     */
    @SerializedName("Accesstoken")
    @Expose
    private Accesstoken accesstoken;
    @SerializedName("queue")
    @Expose
    private Queue queue;
    /**
     * The JSON key is "Settings" with a capital S, while the field is lower case.
     */
    @SerializedName("Settings")
    @Expose
    private Settings settings;
    private final static long serialVersionUID = -2921967465002945195L;

    public final static Parcelable.Creator<RespLogin> CREATOR = new Parcelable.Creator<RespLogin>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RespLogin createFromParcel(Parcel in) {
            return new RespLogin(in);
        }

        public RespLogin[] newArray(int size) {
            return (new RespLogin[size]);
        }

    }
            ;

    protected RespLogin(Parcel in) {
        // readValue needs each nested class's loader to turn the stored class name back into a
        // User, Accesstoken, Queue or Settings instance. A null member comes back as null.
        this.user = ((User) in.readValue((User.class.getClassLoader())));
        this.accesstoken = ((Accesstoken) in.readValue((Accesstoken.class.getClassLoader())));
        this.queue = ((Queue) in.readValue((Queue.class.getClassLoader())));
        this.settings = ((Settings) in.readValue((Settings.class.getClassLoader())));
    }

    public RespLogin() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Accesstoken getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(Accesstoken accesstoken) {
        this.accesstoken = accesstoken;
    }

    public Queue getQueue() {
        return queue;
    }

    public void setQueue(Queue queue) {
        this.queue = queue;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(user);
        dest.writeValue(accesstoken);
        dest.writeValue(queue);
        dest.writeValue(settings);
    }

    public int describeContents() {
        return 0;
    }

}
