package com.elroro.tra.adapter;

/**
 * A service tile of ServicesAdapter: picture resource and name.
 */
public class Model_Service {

    private final String name;
    private final int pic;

    public Model_Service(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
