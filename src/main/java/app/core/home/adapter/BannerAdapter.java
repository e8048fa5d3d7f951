/*
 * Click handler for the home banner that looks up the clicked item by position. A non-empty route
 * URI is opened through the router; otherwise a non-empty outside URL opens in a web page.
 */
package app.core.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.core.home.ui.main.banner.model.BannerItem;
import router.RouteRequest;
import router.Router2;

/**
 * 点轮播图：有路由时打开路由，否则在网页中打开它的外部网址
 */
public class BannerAdapter implements OnBannerListener {
    public final Context context;
    public final List<BannerItem> items;

    public BannerAdapter(Context context, List<BannerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void OnBannerClick(int position) {
        BannerItem item = items.get(position);
        // A null item, or one with neither a route nor a URL, ignores the click.
        if (item == null) return;
        if (!TextUtils.isEmpty(item.getRouterUri())) {
            RouteRequest request = Router2.build(item.getRouterUri());
            // An invalid route shows a long toast and stops there, without trying the outside URL.
            if (!request.isValid()) {
                ToastUtils.showToast(context, "入口路径无效！", Toast.LENGTH_LONG);
                return;
            }
            request.navigate(context);
        } else if (!TextUtils.isEmpty(item.getOutUrl())) {
            CommonUtils.openUrlInHtml(context, item.getOutUrl(), item.getTitle());
        }
    }
}
