/*
 * Wraps an OverlapRect with a mutable link to another node and a mark flag, and tests collisions
 * between two nodes using center-distance arithmetic. On each axis, the gap between the centers
 * minus half the summed extents goes negative when the rects overlap on that axis. Nodes sort by
 * center x through compareTo.
 */
package com.didi.sdk.map.mappoiselect.collision.rect;

public class RectNode implements Comparable {
    private OverlapRect rect;
    public RectNode linked;
    public boolean marked;

    @Override
    public int compareTo(Object object) {
        // The cast throws ClassCastException when the argument is not a RectNode.
        return compareByX((RectNode) object);
    }

    public RectNode(OverlapRect rect) {
        this.linked = null;
        this.marked = false;
        this.rect = rect;
    }

    public OverlapRect getRect() {
        return this.rect;
    }

    /**
     * True if the rects overlap, or would overlap once this rect is shifted
     * along x by its own width.
     */
    public boolean isOverlappingLeft(RectNode other) {
        OverlapRect other_rect = other.getRect();
        double x1 = centerX(this.rect);
        double y1 = centerY(this.rect);
        double x2 = centerX(other_rect);
        double y2 = centerY(other_rect);
        // Negative means overlap on x; centers 10 apart with widths 8 and 6 give 10 - 7 = 3, so no
        // overlap on x.
        double dx = Math.abs(x1 - x2) - (other_rect.getWidth() + this.rect.getWidth()) / 2.0f;
        double dy = Math.abs(y1 - y2) - (other_rect.getHeight() + this.rect.getHeight()) / 2.0f;
        if (dx < 0.0d && dy < 0.0d) {
            return true;
        }
        // The same dy is reused, so this second test also needs the rects to overlap on y.
        if (Math.abs(x1 - (x2 - this.rect.getWidth())) - (other_rect.getWidth() + this.rect.getWidth()) / 2.0f < 0.0d && dy < 0.0d) {
            return true;
        }
        return false;
    }

    public boolean overlaps(RectNode other) {
        OverlapRect other_rect = other.getRect();
        double x1 = centerX(this.rect);
        double y1 = centerY(this.rect);
        double x2 = centerX(other_rect);
        double y2 = centerY(other_rect);
        // Strict less-than means rects whose edges only touch (difference exactly 0) do not count
        // as overlapping.
        return Math.abs(x1 - x2) - ((other_rect.getWidth() + this.rect.getWidth()) / 2.0f) < 0.0d && Math.abs(y1 - y2) - ((other_rect.getHeight() + this.rect.getHeight()) / 2.0f) < 0.0d;
    }

    private double centerX(OverlapRect rect) {
        return rect.getCenterX();
    }

    private double centerY(OverlapRect rect) {
        return rect.getCenterY();
    }

    public int compareByX(RectNode other) {
        OverlapRect other_rect = other.getRect();
        double x1 = centerX(this.rect);
        double x2 = centerX(other_rect);
        if (x1 < x2) {
            return -1;
        }
        return x1 > x2 ? 1 : 0;
    }

    public boolean overlapsWithMargin(RectNode other, double margin) {
        OverlapRect other_rect = other.getRect();
        double x1 = centerX(this.rect);
        double y1 = centerY(this.rect);
        double x1_len = this.rect.getWidth();
        double y1_len = this.rect.getHeight();
        double x2 = centerX(other_rect);
        double y2 = centerY(other_rect);
        double x2_len = other_rect.getWidth();
        double y2_len = other_rect.getHeight();
        // Subtracts the full width of whichever rect has the smaller center x, not half the sum;
        // with x1=0, x2=10, w1=8 and margin 1, the result is 10 - 8 - 2 = 0, which is not an
        // overlap.
        double x = (x1 < x2 ? Math.abs(x1 - x2) - x1_len : Math.abs(x1 - x2) - x2_len) - (2.0d * margin);
        // Subtracting twice the margin widens the zone counted as overlap on each axis.
        double y = (Math.abs(y1 - y2) - ((y1_len + y2_len) / 2.0d)) - (2.0d * margin);
        if (x < 0.0d && y < 0.0d) {
            return true;
        }
        return false;
    }
}
