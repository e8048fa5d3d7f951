/*
 * Passes a view click to one shared Listener together with the int flag given at construction.
 * This lets a single listener tell many bound views apart by that flag.
 */
package lib.base.chequer.binding.listener;

import android.view.View;

/**
 * 绑定里的点击：连同编号交给 Listener
 */
public class ClickHandler implements View.OnClickListener {
    public final Listener listener;
    public final int flag;

    public ClickHandler(Listener listener, int flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(flag, v);
    }

    public interface Listener {
        /**
         * holder is the clicked view itself.
         */
        void _internalCallbackOnClick(int flag, View holder);
    }
}
