/*
 * Opens a back-camera preview and, once a reported location falls inside a fixed
 * latitude/longitude rectangle, attaches an image labeler to the camera frames; when the top label
 * matches an expected name the activity finishes with result code 128. Location, compass and label
 * readings are shown in text views as they arrive. The camera source must exist before the
 * location callback fires, since that callback returns early without it; onResume starts the
 * preview and onDestroy releases the camera, compass and location updates.
 */
package com.elroro.tra.activity;

import android.hardware.Camera;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.ml.common.FirebaseMLException;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;
import com.elroro.tra.IActionCompleted;
import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.ocr.compass.Compass;
import com.elroro.tra.ocr.mlkit.AutoMLImageLabelerProcessor;
import com.elroro.tra.ocr.mlkit.IImageLabelCallback;
import com.elroro.tra.ocr.mlkit.common.CameraSource;
import com.elroro.tra.ocr.mlkit.common.CameraSourcePreview;
import com.elroro.tra.ocr.mlkit.common.GraphicOverlay;
import com.elroro.tra.utils.LiveLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OfficeDetectionActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback  {
  private static final String TAG = "LivePreviewActivity";
  private CameraSource cameraSource = null;
  private CameraSourcePreview preview;
  private GraphicOverlay graphicOverlay;
  /**
   * Created on the first userPosition call and used as the guard that keeps location and compass
   * setup from running twice.
   */
  LiveLocation liveLocation;
  /**
   * Last compass azimuth, null until the first reading arrives.
   */
  Float direction = null;
  Compass compass =  null;
  TextView tv_user_latlng, tv_device_latlng, tv_face, tv_label;
  @Override
  protected int getLayoutResourceId() {
    return R.layout.activity_dealerratingsystem;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    preview = findViewById(R.id.firePreview);
    graphicOverlay = findViewById(R.id.fireFaceOverlay);
    tv_user_latlng = findViewById(R.id.tv_user_latlng);
    tv_device_latlng = findViewById(R.id.tv_device_latlng);
    tv_face = findViewById(R.id.tv_face);
    tv_label = findViewById(R.id.tv_label);

    // Without permissions the camera source is built later, from onRequestPermissionsResult.
    if (allPermissionsGranted()) {
      createCameraSource();
    } else {
      getRuntimePermissions();
    }
  }

  private void createCameraSource() {
    // If there's no existing cameraSource, create one.
    if (cameraSource == null) {
      cameraSource = new CameraSource(this, graphicOverlay);
    }
    // The frame processor is attached only from the location callback, so frames are not labeled
    // until the user is in range; each in-range location update attaches a newly built processor.
    userPosition(new IActionCompleted() {
      @Override
      public void actionCompleted() {
        if (cameraSource == null) {
          return;
        }
        try {
          cameraSource.setMachineLearningFrameProcessor(OfficeDetectionActivity.this, new AutoMLImageLabelerProcessor(OfficeDetectionActivity.this, AutoMLImageLabelerProcessor.Mode.LIVE_PREVIEW, new IImageLabelCallback() {
            @Override
            public void success(List<FirebaseVisionImageLabel> imageLbales) {
              // Only the first label of each result is shown and checked, compared ignoring case.
              if (imageLbales.size()>0){
                tv_label.setText("Label : "+imageLbales.get(0).getText());
                if(imageLbales.get(0).getText().equalsIgnoreCase("elroro_karachi_office")){
                  setResult(128);
                  finish();
                }
              }
            }
          }));
        } catch (FirebaseMLException e) {
          e.printStackTrace();
        }
      }
    });
  }
  /**
   * True when the location lies inside the rectangle whose smaller corner is element 0 and larger
   * corner is element 1, edges included; with corners (1.0, 2.0) and (1.5, 2.5), (1.2, 2.5) passes
   * but (1.6, 2.2) fails. The list must hold at least two points.
   */
  public boolean isUserisInRange(Location location, ArrayList<LatLng> mOfficeLocation) {

    if (location.getLatitude() >= mOfficeLocation.get(0).latitude && location.getLongitude() >= mOfficeLocation.get(0).longitude && location.getLatitude() <= mOfficeLocation.get(1).latitude && location.getLongitude() <= mOfficeLocation.get(1).longitude) {
      return true;
    }
    return false;
  }

  /**
   * One compass per activity: later calls are ignored, including the listener they pass.
   */
  public void isUserisFacing(Compass.CompassListener listener){
    if (compass == null) {
      compass = new Compass(this);
      compass.setListener(new Compass.CompassListener() {
        @Override
        public void onNewAzimuth(float azimuth) {
          listener.onNewAzimuth(azimuth);
          tv_face.setText("Compass : "+azimuth);
        }
      });
      compass.start();
    }
  }
  public void userPosition(IActionCompleted callBack){
    if (liveLocation == null){
      ArrayList<LatLng> mOfficeLocation = new ArrayList<>();
      // Corners added in smaller-then-larger order, as isUserisInRange expects.
      final LatLng mStartingLatLng = new LatLng(24.934109, 67.098903);
      final LatLng mEndingLatLng = new LatLng(24.934452, 67.099211);
      // Posted to the main thread so the text update runs there whichever thread calls
      // userPosition.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          tv_device_latlng.setText("start latlng : "+mStartingLatLng.latitude +" "+ mStartingLatLng.longitude +"\n end latlng : "+mEndingLatLng.latitude+" "+mEndingLatLng.longitude);
        }
      });
      mOfficeLocation.add(mStartingLatLng);
      mOfficeLocation.add(mEndingLatLng);

      liveLocation = new LiveLocation(OfficeDetectionActivity.this);
      liveLocation.startLocationMethod(new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
          tv_user_latlng.setText("latitude : "+location.getLatitude() +" longi : "+ location.getLongitude());
          if (isUserisInRange(location, mOfficeLocation) == true){
            callBack.actionCompleted();
          }
        }
      });
      isUserisFacing(new Compass.CompassListener() {
        @Override
        public void onNewAzimuth(float azimuth) {
          direction = azimuth;
        }
      });
    }
  }

  /**
   * Forces the back camera, then starts the preview with the overlay; if starting throws an
   * IOException the source is released and set to null, so a later createCameraSource call builds
   * a new one.
   */
  private void startCameraSource() {
    if (cameraSource != null) {
      cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
      if (cameraSource != null) {
        try {
          if (preview == null) {
            Log.d(TAG, "resume: Preview is null");
          }
          if (graphicOverlay == null) {
            Log.d(TAG, "resume: graphOverlay is null");
          }
          preview.start(cameraSource, graphicOverlay);
        } catch (IOException e) {
          Log.e(TAG, "Unable to start camera source.", e);
          cameraSource.release();
          cameraSource = null;
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    Log.d(TAG, "onResume");
    startCameraSource();
  }

  /** Stops the camera. */
  @Override
  protected void onPause() {
    super.onPause();
    preview.stop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (cameraSource != null) {
      cameraSource.release();
    }
    if (compass != null) {
      compass.stop();
    }
    if (liveLocation != null) {
      liveLocation.stop();
    }
  }

  /**
   * Re-checks the permissions instead of reading grantResults, so the camera source is built only
   * once every required permission is held.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    Log.i(TAG, "Permission granted!");
    if (allPermissionsGranted()) {
      createCameraSource();
    }
  }
}
