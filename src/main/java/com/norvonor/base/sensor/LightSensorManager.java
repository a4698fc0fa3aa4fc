package com.norvonor.base.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the device's light sensor between start and stop and keeps the last reading in lux
 * (0 until a reading arrives, or when there is no light sensor).
 */
public class LightSensorManager implements SensorEventListener {
    private static final LightSensorManager INSTANCE = new LightSensorManager();

    private SensorManager mSensorManager;
    private volatile float mLux;

    private LightSensorManager() {
    }

    public static LightSensorManager getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
        stop();
        mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        Sensor light = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            mSensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    public float getLux() {
        return mLux;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            mLux = event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
