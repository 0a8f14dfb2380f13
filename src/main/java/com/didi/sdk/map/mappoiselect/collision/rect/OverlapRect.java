/*
 * Holds an immutable rectangle given by its centre and full size. Its edges lie half the size
 * either side of the centre: centre x 10 with width 4 spans x 8 to 12.
 */
package com.didi.sdk.map.mappoiselect.collision.rect;

/**
 * A rectangle for label collision checks, given by its centre and its size.
 */
public class OverlapRect {
    /**
     * All four values are fixed at construction, and there are no setters.
     */
    private final double centerX;
    private final double centerY;
    private final double width;
    private final double height;

    public OverlapRect(double centerX, double centerY, double width, double height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
