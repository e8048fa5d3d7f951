/*
 * Draws a size-500 QR code of the url extra into the page image; the settings screen's share item
 * supplies that extra.
 */
package com.calvera.setting.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.setting.R;

import app.common.util.CommonUtils;
import com.google.zxing.WriterException;

public class ShareAppActivity extends BaseActivity {

    public ImageView qrImage;

    public String shareUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        setTitle("二维码");
        showTitleBack();

        qrImage = findViewById(R.id.img_code);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires the starting intent to carry extras with a url string, as the share item in the
        // settings screen provides.
        shareUrl = extras.getString("url");

        Bitmap bitmap = null;
        try {
            // On a WriterException the bitmap stays null and the image view is left without a
            // picture.
            bitmap = CommonUtils.createQrCode(shareUrl, 500);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        qrImage.setImageBitmap(bitmap);
    }
}
