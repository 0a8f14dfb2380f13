package com.didi.sdk.business.api;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Types of the TTS service (TtsService): the priority values and the listener of a queued task.
 */
public interface TtsTypes {
    int PRIORITY_LOW = 0;
    int PRIORITY_NORMAL = 1;
    int PRIORITY_HIGH = 2;

    /** A TTS task priority. */
    @IntDef({PRIORITY_LOW, PRIORITY_NORMAL, PRIORITY_HIGH})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @interface Priority {
    }

    /** Told what becomes of a task, by the id the service handed out for it. */
    interface TaskListener {
        void onStart(int taskId);

        void onFinish(int taskId);

        void onCancel(int taskId);
    }
}
