/*
 * Forwards a view click to a shared Callback together with the sourceId given at construction. One
 * callback can then serve several views and tell them apart by that number.
 */
package app.common.doctor.generated.callback;

/**
 * 绑定类的点击回调：把 sourceId 和被点的 View 交给 callback
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final Callback mCallback;
    final int mSourceId;

    public ClickListener(Callback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mCallback._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
