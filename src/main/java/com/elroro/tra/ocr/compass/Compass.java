/*
 * Turns accelerometer and magnetometer readings into a compass azimuth in degrees. start registers
 * this object for both sensors, and stop unregisters it. onSensorChanged stores the newest reading
 * of each sensor; once both have arrived, it computes the azimuth and passes it to the listener.
 * The listener may be set or changed at any time; while it is null, azimuths are still computed
 * and then dropped.
 */
package com.elroro.tra.ocr.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports which way the device points, as an azimuth in degrees from magnetic north (0..360),
 * worked out from the accelerometer and the magnetic field sensor.
 */
public class Compass implements SensorEventListener {

    /** Receives every new azimuth. */
    public interface CompassListener {
        void onNewAzimuth(float azimuth);
    }

    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    /**
     * These hold the latest readings, copied out of each event so they persist after it is
     * handled. The flags below record whether each sensor has reported at least once since
     * construction; stop does not reset them.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean haveGravity;
    private boolean haveGeomagnetic;
    private CompassListener listener;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    /** Starts listening to both sensors. */
    public void start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    /** Stops listening to both sensors. */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            haveGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            haveGeomagnetic = true;
        }
        // No azimuth can be computed until both sensors have reported once.
        if (!haveGravity || !haveGeomagnetic) {
            return;
        }
        float[] rotation = new float[9];
        float[] inclination = new float[9];
        // When getRotationMatrix returns false, this event produces no azimuth.
        if (SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // Shifts the yaw from the -180..180 degree range into 0..360: -90 becomes 270, and 90
            // becomes 450 % 360 = 90.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            if (listener != null) {
                listener.onNewAzimuth(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
