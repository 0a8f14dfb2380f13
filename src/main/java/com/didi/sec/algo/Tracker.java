/*
 * Tracker is an immutable set of face-tracking settings, filled in through the fluent Builder and
 * then only read through getters. Values flow from the setters into Builder fields, then into
 * build(), whose private constructor copies each one once into a final field. Listener defines the
 * event callbacks and integer state codes, and its nested FaceInfo is a mutable record of one
 * detected face. Callback is the completion hook that onAlign and onDone receive. No detection
 * logic runs here: the fields only hold settings for whatever code reads the getters.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class Tracker {

    /**
     * Each setter returns this so calls can be chained. Fields left unset keep the defaults below,
     * and build() may be called more than once, with each Tracker capturing the Builder's values
     * at that moment.
     */
    public static final class Builder {
        /**
         * With Float.MAX_VALUE there is no upper distance limit until one is set, and minDistance
         * starts at 0.
         */
        private float maxDistance = Float.MAX_VALUE, minDistance;
        /**
         * scaleFactor and minScore start at 0, and both scale bounds start at 0.3.
         */
        private float scaleFactor, minScore, minScale = 0.3f, maxScale = 0.3f;
        private int stepSize = 1000, minNeighbors = 3, timeoutMs = 3000;
        private Listener listener;
        private Context context;
        private int mode = 0;
        private int threads = 3;
        private float sampleRate = 0.5f;
        private float overlapRatio = 0.5f;
        private int levels = 2;
        private int maxFaces = 3;
        private float scaleStep = 0.33333334f;
        /**
         * Unlike the other fields, ratio is public, so it can be assigned directly without
         * setRatio.
         */
        public float ratio = 0.5f;

        public Builder(Context ctx) {
            context = ctx;
        }

        public Builder setMaxDistance(float distance) {
            maxDistance = distance;
            return this;
        }

        public Builder setMinDistance(float distance) {
            minDistance = distance;
            return this;
        }

        public Builder setScaleFactor(float scale) {
            scaleFactor = scale;
            return this;
        }

        public Builder setMinScore(float score) {
            minScore = score;
            return this;
        }

        public Builder setMinScale(float scale) {
            // Only values that compare greater than 0 are stored. For example, 0 or -0.5 is
            // ignored and minScale keeps 0.3 or the last accepted value.
            if (Float.compare(scale, 0) == 1) {
                minScale = scale;
            }
            return this;
        }

        public Builder setMaxScale(float scale) {
            // Same rule as setMinScale: a value of zero or below leaves maxScale unchanged.
            if (Float.compare(scale, 0) == 1) {
                maxScale = scale;
            }
            return this;
        }

        public Builder setTimeoutMs(int timeout) {
            // Timeouts are clamped to at least 1000 ms, so 500 becomes 1000 while 2500 is kept.
            timeoutMs = timeout < 1000 ? 1000 : timeout;
            return this;
        }

        public Builder setStepSize(int stepSize) {
            this.stepSize = stepSize;
            return this;
        }

        public Builder setListener(Listener l) {
            listener = l;
            return this;
        }

        public Builder setThreads(int t) {
            threads = t;
            return this;
        }

        public Builder setMode(int m) {
            mode = m;
            return this;
        }

        public Builder setMinNeighbors(int neighbors) {
            // A count of zero or below is raised to 1, so minNeighbors is never below 1 once this
            // setter is used. Its default is 3.
            minNeighbors = neighbors > 0 ? neighbors : 1;
            return this;
        }

        public Builder setSampleRate(float rate) {
            sampleRate = rate;
            return this;
        }

        public Builder setOverlapRatio(float ratio) {
            overlapRatio = ratio;
            return this;
        }

        public Builder setLevels(int l) {
            levels = l;
            return this;
        }

        public Builder setMaxFaces(int f) {
            maxFaces = f;
            return this;
        }

        public Builder setScaleStep(float s) {
            scaleStep = s;
            return this;
        }

        public Builder setRatio(float r) {
            ratio = r;
            return this;
        }

        public Tracker build() {
            return new Tracker(this);
        }
    }

    /**
     * Callback is passed to the listener in onAlign and onDone. Its single method, onComplete,
     * signals that the listener's handling of that step has finished.
     */
    public interface Callback {
        void onComplete();
    }

    public interface Listener {

        /**
         * The states are plain int constants rather than an enum, so a receiver can get any int
         * and should handle codes it doesn't recognise.
         */
        int STATE_WAITING = 5;
        int STATE_PAUSED = 4;
        int STATE_ALIGNED = 7;
        int STATE_TRACKING = 8;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_6 = 6;
        int STATE_9 = 9;
        int STATE_17 = 17;
        int STATE_16 = 16;
        int STATE_18 = 18;
        int STATE_19 = 19;
        int STATE_22 = 22;

        void onReset();

        void onAlign(float a, Callback callback);

        void onSizeChanged(int w, int h);

        void onFrame(int len, byte[] data);

        void onFaceUpdate(long e, int state, RectF r1, RectF r2,
                          float s, float y, float p, float c,
                          float b, float q, float serialBlur, float size);

        void onFace(FaceInfo info);

        void onFaces(FaceInfo firstFace, Queue<FaceInfo> faces);

        void onDone(Callback callback);

        /**
         * FaceInfo instances are meant to be reused through reset(). The timestamp is final,
         * though, so a reused instance still carries the time it was created, not the time it was
         * last filled.
         */
        class FaceInfo {

            public final long timestamp;
            public byte[] data;
            public int type;
            public int id;
            /**
             * Both rectangles are created once per instance, and reset() empties them in place
             * rather than replacing them, so references to them held elsewhere stay valid.
             */
            public RectF faceRect = new RectF();
            public RectF boundingRect = new RectF();
            public float yaw;
            public float pitch;
            public float roll;
            public float confidence;
            public float blur;
            public float quality;
            public float size;
            public float brightness;

            public FaceInfo() {
                timestamp = System.currentTimeMillis();
            }

            /**
             * Every mutable field is returned to zero or empty, and the frame buffer reference is
             * dropped. Only the timestamp survives.
             */
            public void reset() {
                data = null;
                id = 0;
                type = 0;
                faceRect.setEmpty();
                boundingRect.setEmpty();
                brightness = 0;
                yaw = 0;
                pitch = 0;
                confidence = 0;
                size = 0;
                quality = 0;
                blur = 0;
                roll = 0;
            }
        }
    }
    /**
     * Every setting is final and has no setter, so a Tracker's configuration cannot change after
     * build().
     */
    private final int stepSize;
    private final int minNeighbors;
    private final int timeoutMs;
    private final Listener listener;
    private final Context context;
    private final float maxDistance;
    private final float minDistance;
    private final float scaleFactor;
    private final float minScale;
    private final float maxScale;
    private final float minScore;
    private final int mode;
    private final int threads;
    private final float sampleRate;
    private final float overlapRatio;
    private final int levels;
    private final int maxFaces;
    private final float scaleStep;
    private final float ratio;

    /**
     * Copies every Builder field one by one. A new setting added to Builder must also be copied
     * here and given a getter, or it will be silently lost.
     */
    private Tracker(Builder builder) {
        maxDistance = builder.maxDistance;
        minDistance = builder.minDistance;
        scaleFactor = builder.scaleFactor;
        minScore = builder.minScore;
        minScale = builder.minScale;
        maxScale = builder.maxScale;
        stepSize = builder.stepSize;
        listener = builder.listener;
        minNeighbors = builder.minNeighbors;
        // The Context is kept by reference for the Tracker's lifetime, not copied.
        context = builder.context;
        timeoutMs = builder.timeoutMs;
        mode = builder.mode;
        threads = builder.threads;
        sampleRate = builder.sampleRate;
        levels = builder.levels;
        overlapRatio = builder.overlapRatio;
        maxFaces = builder.maxFaces;
        scaleStep = builder.scaleStep;
        ratio = builder.ratio;
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScore() {
        return minScore;
    }

    public Listener getListener() {
        return listener;
    }

    public int getMinNeighbors() {
        return minNeighbors;
    }

    public int getMode() {
        return mode;
    }

    public Context getContext() {
        return context;
    }

    public int getTimeoutMs() {
        // The value returned is never below 1000 when set through setTimeoutMs. The default is
        // 3000.
        return timeoutMs;
    }

    public int getThreads() {
        return threads;
    }

    public int getStepSize() {
        return stepSize;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public int getLevels() {
        return levels;
    }

    public float getOverlapRatio() {
        return overlapRatio;
    }

    public int getMaxFaces() {
        return maxFaces;
    }

    public float getScaleStep() {
        return scaleStep;
    }

    public float getRatio() {
        return ratio;
    }
}
