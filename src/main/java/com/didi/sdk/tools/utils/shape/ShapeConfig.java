/*
 * Carries drawable options through chained setters, each of which returns this same object. The
 * whole config can be built in one expression and then read back through the getters. Any field
 * never set stays at 0 or null.
 */
package com.didi.sdk.tools.utils.shape;

import android.graphics.drawable.GradientDrawable;

/**
 * Options for ShapeHelper.createDrawable: gradient start and end colours (0 keeps the resource's),
 * corner radius and stroke width in dp, stroke colour, and gradient orientation (null keeps the
 * resource's).
 */
public class ShapeConfig {
    private int startColor;
    private int endColor;
    /**
     * Corner radius and stroke width are whole dp, because they are ints, so fractional dp cannot
     * be given.
     */
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    /**
     * Orientation is null until setOrientation is called.
     */
    private GradientDrawable.Orientation orientation;

    public int getStartColor() {
        return startColor;
    }

    /**
     * Setters store values as given, with no range checks. For example, new
     * ShapeConfig().setStartColor(a).setEndColor(b).setCornerRadius(8) returns one config.
     */
    public ShapeConfig setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public int getEndColor() {
        return endColor;
    }

    public ShapeConfig setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public ShapeConfig setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public ShapeConfig setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public ShapeConfig setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }

    public ShapeConfig setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }
}
