package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * The TTS playback service. The speech device is not driven here (no sound): this is its plain
 * stand-in, a queue that hands out task ids, plays the tasks one by one in the order they came on
 * the main thread (start, then finish, told to each task's listener), and cancels a task that is
 * still queued by its id.
 */
public final class TtsService {
    private static final TtsService INSTANCE = new TtsService();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    private int lastTaskId;

    private TtsService() {
    }

    public static TtsService getInstance() {
        return INSTANCE;
    }

    /** Queues the voice data and returns the new task's id. */
    public int play(byte[] voiceData, @TtsTypes.Priority int priority,
                    TtsTypes.TaskListener listener, String msgId, String extInfo) {
        Task task;
        synchronized (this) {
            task = new Task(++lastTaskId, listener);
            queue.add(task);
        }
        main.post(this::playNext);
        return task.id;
    }

    /** Removes the queued task with this id and tells its listener; an unknown id does nothing. */
    public void cancel(int taskId) {
        Task cancelled = null;
        synchronized (this) {
            for (Iterator<Task> it = queue.iterator(); it.hasNext(); ) {
                Task task = it.next();
                if (task.id == taskId) {
                    it.remove();
                    cancelled = task;
                    break;
                }
            }
        }
        if (cancelled != null && cancelled.listener != null) {
            cancelled.listener.onCancel(taskId);
        }
    }

    private void playNext() {
        Task task;
        synchronized (this) {
            task = queue.poll();
        }
        if (task != null && task.listener != null) {
            task.listener.onStart(task.id);
            task.listener.onFinish(task.id);
        }
    }

    private static final class Task {
        final int id;
        final TtsTypes.TaskListener listener;

        Task(int id, TtsTypes.TaskListener listener) {
            this.id = id;
            this.listener = listener;
        }
    }
}
