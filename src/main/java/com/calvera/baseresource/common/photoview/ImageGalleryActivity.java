/*
 * Opens a paged viewer for the "image_urls" list, starting at the "image_index" extra. Each URL
 * becomes its own ImageFragment, with the URL passed as the "img_uri" argument. The pager adapter
 * and page-change listener both get this activity, so they share the fragments list, total and the
 * index label.
 */
package com.calvera.baseresource.common.photoview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;

import app.common.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图查看Activity
 */
public class ImageGalleryActivity extends BaseActivity {

    public List<ImageFragment> fragments;

    public ViewPager viewPager;

    public TextView indexText;

    public List<String> imageUrls;

    public int startIndex;

    public int total;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        StatusBarUtils.setStatusBar(this, null);
        Intent intent = getIntent();
        imageUrls = intent.getStringArrayListExtra("image_urls");
        // A default of -1 means a missing index extra fails the check below, just as a negative
        // one does.
        startIndex = intent.getIntExtra("image_index", -1);
        JsonUtils.debug(imageUrls);
        // An empty or missing list, or a negative index, throws an exception here, before any view
        // setup.
        if (imageUrls == null || imageUrls.size() == 0) {
            throw new IllegalArgumentException("图片列表为空");
        }
        if (startIndex < 0) {
            throw new IllegalArgumentException("选中图片下标位置");
        }
        total = imageUrls.size();
        indexText = findViewById(R.id.tv_img_index);
        // Index text is 1-based, so startIndex 2 out of 5 images shows "3/5".
        indexText.setText((startIndex + 1) + "/" + total);
        viewPager = findViewById(R.id.vp_img_gallery);
        // The list is built only while null, one fragment per URL in order, so pager position i
        // shows imageUrls.get(i).
        if (fragments == null) {
            fragments = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageFragment fragment = new ImageFragment();
                Bundle args = new Bundle();
                args.putString("img_uri", imageUrls.get(i));
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        viewPager.setAdapter(new ImagePagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ImagePageChangeListener(this));
        try {
            // Any exception from moving to the start page is swallowed, so the activity stays open
            // on whatever page the pager shows.
            viewPager.setCurrentItem(startIndex);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
