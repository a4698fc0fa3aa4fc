package com.velteria.facelogin;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.storage.xml.UserSpXML;

import facedetect.FaceDetector;

/**
 * Face enrolment (opened for a result by the settings screen): takes a picture of the user with the
 * camera, and when a face is found in it stores the user's face token on the server, turns face
 * login on and returns RESULT_OK. No face: the user is asked to take the picture again.
 */
@Route(path = "/facelogin/FaceDetectActivity")
public class FaceDetectActivity extends AppCompatActivity {
    static final int REQUEST_CAPTURE = 1;
    /** The user's face tokens (records {userId}); MineApi shows and deletes them per user. */
    static final String FACE_TOKEN_CREATE = Constant.IP_ADDRESS + "/api/v1/pgdp-uac-actx/user-account-face-token/create";

    protected ImageView mFaceImage;
    protected TextView mTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detect);
        mFaceImage = findViewById(R.id.face_image);
        mTip = findViewById(R.id.face_tip);
        findViewById(R.id.face_capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        capture();
    }

    /** Asks for the camera, then lets the camera app take the picture (returned as a small bitmap). */
    protected void capture() {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_CAPTURE);
                }
            }

            @Override
            public void onDenied() {
                finish();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap picture = (Bitmap) data.getExtras().get("data");
        mFaceImage.setImageBitmap(picture);
        if (FaceDetector.detect(picture) > 0) {
            onFaceFound();
        } else {
            mTip.setText(R.string.face_not_found);
        }
    }

    /** Stores the user's face token; on success face login is on and the caller gets RESULT_OK. */
    protected void onFaceFound() {
        JSONObject token = new JSONObject();
        token.put("userId", UserSpXML.getUacId(this));
        BaseViewModel model = CrudViewModelHelper.getCrudViewModel(this);
        model.error().observe(this, error ->
                Toast.makeText(this, R.string.face_register_failed, Toast.LENGTH_SHORT).show());
        model.createNoField(FACE_TOKEN_CREATE, token, new JSONObject()).observe(this, result -> {
            UserSpXML.setFaceLogin(this, true);
            Toast.makeText(this, R.string.face_register_ok, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        });
    }
}
