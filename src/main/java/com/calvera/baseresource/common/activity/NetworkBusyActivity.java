/*
 * Activity that only shows the base_activity_network_busy layout. It reads no extras and has no
 * other behaviour.
 */
package com.calvera.baseresource.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baseresource.R;

/**
 * 服务器繁忙（blockException）时打开的提示页
 */
public class NetworkBusyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_network_busy);
    }
}
