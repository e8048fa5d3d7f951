/*
 * Activity that hosts a single fragment whose class name comes from the intent.
 */
package com.calvera.baseresource.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 承载一个 Fragment 的页面：k1 按 Intent 中 "fragment" 的类名放入 Fragment，其参数作为 arguments
 */
public class ContainerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            k1(getIntent());
        }
    }

    public void k1(Intent intent) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), intent.getStringExtra("fragment"));
        // All extras, including the fragment key, become the fragment's arguments.
        fragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
