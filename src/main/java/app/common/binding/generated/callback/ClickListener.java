/*
 * Forwards a view click to a shared Listener together with the fixed sourceId. One listener can
 * then serve several views and tell them apart by that number.
 */
package app.common.binding.generated.callback;

/**
 * 绑定类的点击回调：把 sourceId 和被点的 View 交给 listener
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
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
