/*
 * Pairs the content of one share (title, text and url) with the binding of its share window. It
 * also supplies a lifecycle owner that is resumed from the moment it is built. The share window's
 * handler later moves that owner to DESTROYED when the window closes.
 */
package app.bind.share;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.calvera.baseresource.databinding.BindBaseShareWindowBinding;

/**
 * 一次分享：分享内容与其窗口的绑定
 */
public class ShareController {
    public final ShareParamsBuilder params;
    /**
     * Not final, so the window binding can be replaced after construction.
     */
    public BindBaseShareWindowBinding binding;

    public ShareController(ShareParamsBuilder params, BindBaseShareWindowBinding binding) {
        this.params = params;
        this.binding = binding;
    }

    public static class ShareParamsBuilder {
        public String title;
        public String text;
        public String url;
    }

    /**
     * 分享窗口显示期间处于 RESUMED 的生命周期
     */
    public static class ShareLifecycleOwner implements LifecycleOwner {
        public final LifecycleRegistry registry = new LifecycleRegistry(this);

        public ShareLifecycleOwner() {
            // Starting directly in RESUMED means observers bound to this owner become active as
            // soon as they attach.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
