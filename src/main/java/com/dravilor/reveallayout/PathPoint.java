package com.dravilor.reveallayout;

/**
 * A point on the path of the reveal mask.
 */
class PathPoint {

    final float x;
    final float y;

    PathPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
