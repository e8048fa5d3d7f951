/*
 * Wraps another network listener for a vote request and forwards both outcomes to it. After a
 * forwarded success it also shows a thank-you dialog.
 */
package d.d.j1.ticket;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * 投票成功监听器
 *
 */
public final class TicketSuccessListener extends NetResponseListener {

    /**
     * 网络请求回调
     */
    public final NetResponseListener delegate;
    /**
     * 上下文
     */
    public final Context context;

    public TicketSuccessListener(NetResponseListener delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onFailed(JSONResultO xo) {
        // With a null delegate, a failure is dropped silently.
        if (delegate != null) {
            delegate.onFailed(xo);
        }
    }

    @Override
    public void onSuccess(JSONResultO xo) {
        // The dialog appears only when both the delegate and the context are non-null, and only
        // after the delegate's onSuccess returns.
        if (delegate != null) {
            delegate.onSuccess(xo);

            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Its single button uses DismissClickListener, so confirming just closes the
                // dialog.
                AlertDialog dialog = builder.setTitle("感谢您宝贵的一票!").setPositiveButton("确定", new DismissClickListener())
                        .create();
                dialog.show();
            }
        }

    }
}
