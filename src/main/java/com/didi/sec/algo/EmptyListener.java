/*
 * A listener that implements every Tracker.Listener callback with an empty body, so all events are
 * accepted and dropped. It can stand in where a listener is required or be extended to override
 * only the callbacks a caller needs.
 */
package com.didi.sec.algo;

import android.graphics.RectF;

import java.util.Queue;

public class EmptyListener implements Tracker.Listener {
    @Override
    public void onReset() {

    }

    @Override
    public void onAlign(float x, Tracker.Callback callback) {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onFrame(int size, byte[] data) {

    }

    /**
     * The float parameters are received in the interface's positional order, whatever their local
     * names.
     */
    @Override
    public void onFaceUpdate(long e, int state, RectF rect, RectF rect1, float score, float p, float y,
                             float confidence, float r, float bright, float sharp, float blur) {

    }

    @Override
    public void onFace(FaceInfo info) {

    }

    @Override
    public void onFaces(FaceInfo info, Queue<FaceInfo> queue) {

    }

    @Override
    public void onDone(Tracker.Callback callback) {

    }
}
