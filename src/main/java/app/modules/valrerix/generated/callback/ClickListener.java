/*
 * Turns a View click into a Listener call that also carries the sourceId fixed at construction, so
 * one Listener can serve several views and tell them apart by that id.
 */
package app.modules.valrerix.generated.callback;

/**
 * 绑定中的点击：把 sourceId 和被点击的 View 交给 listener
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
