/*
 * Turns orientation sensor readings into a smoothed compass heading and passes it to every
 * registered AzimuthListener, using one shared instance built on the application context. Adding
 * the first listener enables the rotation callbacks and registers for the orientation sensor.
 * Removing the last listener, or calling stop, undoes both. Each sensor event is smoothed, then
 * shifted by the last device rotation from onOrientationChanged when the configuration is
 * landscape, and only then delivered.
 */
package com.didi.common.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装获取方位角的基本机制，由SensorManager提供<br>
 * （请注意：这是单例类）
 */
public class AzimuthSensor extends OrientationEventListener implements SensorEventListener {
    /**
     * Shared instance; null until the first getInstance call, and null again after stop.
     */
    private static AzimuthSensor instance;
    private List<AzimuthListener> listeners = new ArrayList<AzimuthListener>();
    /**
     * Running heading average, starting at 0. A first reading within 30 degrees of 0 is halved, so
     * 20 gives 10; a larger first reading only seeds this value and is not delivered.
     */
    private float smoothedAzimuth;
    private Context context = null;

    private AzimuthSensor(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    public static AzimuthSensor getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the long-lived singleton
            // holds no activity.
            instance = new AzimuthSensor(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * 停止所有传感器事件监听，并清除监听器与Context引用
     */
    public void stop() {
        listeners.clear();

        // Exceptions while releasing are swallowed, so stop always reaches the reset below.
        try {
            disable();
            SensorManager sensorManager = (SensorManager) SystemServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);
            if (!sensorManager.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }

        context = null;
        // The next getInstance builds a new sensor with a context again.
        instance = null;
    }

    /**
     * 添加传感器监听器
     *
     * @param listener 要添加的监听器
     */
    public void addListener(AzimuthListener listener) {
        // Duplicates are ignored. Only the change from zero to one listener starts the sources;
        // later adds just join the list.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        // Only the first sensor of this type is used. With none, enable still
                        // runs, but no headings ever arrive.
                        sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 移除传感器监听器，监听器全部移除后停止传感器监听
     *
     * @param listener 要移除的监听器
     */
    public void removeListener(AzimuthListener listener) {
        // Removing an absent listener does nothing; only emptying the list stops both sources.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) SystemServiceUtils.getSystemService(context, Context.SENSOR_SERVICE);
                    if (!sensorManager.getSensorList(Sensor.TYPE_ORIENTATION).isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // azimuth - 方位角
            // pitch - 俯仰角
            // roll - 横滚角
            float azimuth = sensorEvent.values[0];
            float pitch = sensorEvent.values[1];
            float roll = sensorEvent.values[2];
            // A reading of exactly 0 is dropped without touching the average or notifying anyone.
            if (azimuth == 0) {
                return;
            }
            // 方向跳变过大时直接重置，不做平滑
            if (Math.abs(smoothedAzimuth - azimuth) > 30) {
                smoothedAzimuth = azimuth;
                return;
            }
            // Averages the previous value with the new reading, so 100 and 110 give 105. A wrap
            // such as 355 to 5 differs by 350, so it resets above instead of averaging.
            smoothedAzimuth = (smoothedAzimuth + azimuth) / 2.0f;
            azimuth = smoothedAzimuth;
            boolean landscape = false;
            try {
                // If this lookup fails, landscape stays false and the heading is delivered
                // unrotated.
                int phoneOrientation = context.getResources().getConfiguration().orientation;
                landscape = (phoneOrientation == Configuration.ORIENTATION_LANDSCAPE);
            } catch (Exception exception) {
            }
            // Last non-negative rotation, or 0 before any arrives. In landscape, rotation in
            // (45,135] adds 270, in (135,225] adds 180 and in (225,315) adds 90, each modulo 360.
            // For example, heading 100 at rotation 90 becomes 10. Other rotations leave the
            // heading unchanged.
            int rotation = orientation;
            try {
                if (landscape) {
                    if (rotation > 45 && rotation <= 135) {
                        azimuth = (azimuth + 270f) % 360f;
                    } else if (rotation > 135 && rotation <= 225) {
                        azimuth = (azimuth + 180f) % 360f;
                    } else if (rotation > 225 && rotation < 315) {
                        azimuth = (azimuth + 90f) % 360f;
                    }
                }
                // Iterating a copy lets a listener add or remove listeners inside its callback
                // without breaking the loop.
                List<AzimuthListener> listenerList = new ArrayList<AzimuthListener>();
                listenerList.addAll(listeners);
                for (AzimuthListener listener : listenerList) {
                    if (listener == null)
                        continue;
                    listener.onAzimuthChanged(azimuth, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private int orientation;

    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values, such as ORIENTATION_UNKNOWN when the device lies flat, are skipped, so
        // the last known rotation stays in use.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }
}
