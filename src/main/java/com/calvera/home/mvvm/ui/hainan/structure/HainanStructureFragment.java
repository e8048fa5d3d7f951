/*
 * Shows one image whose URL arrives in the "image_url" argument. handleArguments must run before
 * initView: it marks the page visible and stores the URL, and initView then loads that URL into
 * the binding's image view through the shared ImageLoader. The tab fragment creates one of these
 * for each structure entry.
 */
package com.calvera.home.mvvm.ui.hainan.structure;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.home.R;
import com.calvera.home.databinding.HomeHainanFragmentStructureBinding;
import com.calvera.home.mvvm.base.BaseHomeFragment;

import app.common.image.ImageLoader;

public class HainanStructureFragment extends BaseHomeFragment {

    public String imageUrl;

    public void loadImage() {
        binding.setLifecycleOwner(this);
        ImageLoader.getInstance().displayImage(imageUrl, ((HomeHainanFragmentStructureBinding) binding).imageView, null);
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel vm) {
        loadImage();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(HainanStructureVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_hainan_fragment_structure;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        getPageState().visible.set(true);
        // The tab fragment fills this key from each entry's image URL. A missing key leaves the
        // field null.
        imageUrl = bundle.getString("image_url");
    }
}
