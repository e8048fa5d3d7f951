/*
 * Starts share flows in two ways. shareToApp builds an ACTION_SEND intent, pins it to one of two
 * messaging packages when that package is installed, and opens a system chooser. showShareWindow
 * wraps title, text and url in a ShareController. When AppContext has no current activity it falls
 * back to a system chooser. Otherwise it inflates the share layout, shows it as a FloatWindow on
 * the shared window stack, and gives the controller, lifecycle owner and window to a
 * ShareWindowHandler.
 */
package app.appcheck.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseShareWindowBinding;
import com.calvera.bind.widget.FloatWindow;
import com.calvera.bind.widget.vm.ShareVM;

import app.appcheck.PackageChecker;
import app.bind.share.ShareController;
import app.bind.share.ShareWindowHandler;
import app.data.AppContext;
import app.support.collection.util.StringUtils;

public class ShareHelper {

    //分享数据到app
    public static void shareToApp(Activity context, String appName, String shareTitle, String contentUrl)
    {
        Intent it=new Intent(Intent.ACTION_SEND);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra(Intent.EXTRA_SUBJECT,shareTitle);
        it.putExtra(Intent.EXTRA_TEXT,contentUrl);

        it.setType("text/*");

        // Only the exact string "qq" selects the first package; null, empty or any other name goes
        // to the else branch. If the chosen package is not installed, no package is set and the
        // chooser offers every app that accepts text.
        if(TextUtils.equals(appName, "qq")) {
            if (PackageChecker.isPackageInstalled(context, "com.tencent.mobileqq")) {
                it.setPackage("com.tencent.mobileqq");
            }

        } else {
            if (PackageChecker.isPackageInstalled(context, "com.tencent.mm")) {
                it.setPackage("com.tencent.mm");
            }
        }

        // The chooser title is built as "来自" + the app_name resource + "app".
        context.startActivity(Intent.createChooser(it,
                StringUtils.newBuilder("来自").append(context.getResources().getString(R.string.app_name)).append("app")
                        .toString()));
    }

    /**
     * 生成并显示分享窗口
     *
     * @param context 上下文
     * @param text    分享内容
     * @param title   标题
     * @param url     链接地址
     */
    public static void showShareWindow(Context context, String text, String title, String url) {
        ShareController.ShareParamsBuilder shareParamsBuilder = new ShareController.ShareParamsBuilder();
        shareParamsBuilder.title = title;
        shareParamsBuilder.text = text;
        shareParamsBuilder.url = url;

        ShareController controller = new ShareController(shareParamsBuilder, null);
        // With no current activity the share becomes a plain-text system chooser with title and
        // text only; url is not put into this intent.
        if (AppContext.getInstance().currentActivity == null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, controller.params.title);//标题
            intent.putExtra(Intent.EXTRA_TEXT, controller.params.text);//内容
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, controller.params.title));
        } else {
            ShareVM viewModel = new ShareVM();
            viewModel.title.setValue("分享至");
            if (controller.binding == null) {
                // Inflated without a parent view, because the root is added straight to the window
                // manager below rather than to a layout.
                controller.binding = (BindBaseShareWindowBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.bind_base_share_window, null, false);
            }
            controller.binding.setVm(viewModel);
            // The binding gets its own ShareLifecycleOwner instead of an activity's, and the same
            // owner goes to ShareWindowHandler, so both use one lifecycle.
            ShareController.ShareLifecycleOwner lifecycleOwner = new ShareController.ShareLifecycleOwner();
            controller.binding.setLifecycleOwner(lifecycleOwner);
            View root = controller.binding.getRoot();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = 1003;
            params.format = 1;
            params.flags = 8;
            params.gravity = 80;
            params.x = 0;
            params.y = 0;
            params.width = -1;
            params.height = -1;
            FloatWindow window = new FloatWindow(root, params, true, null);
            View windowView = window.view;
            // 已显示的同一窗口先移除，再入栈并重新添加
            if (FloatWindow.obtainWindowManager(windowView.getContext()) != null) {
                if (FloatWindow.windowStack.remove(window)) {
                    FloatWindow.windowManager.removeViewImmediate(windowView);
                }
                FloatWindow.windowStack.push(window);
                FloatWindow.windowManager.addView(windowView, window.layoutParams);
            }
            // Attached after the window is added; the handler receives the controller, lifecycle
            // owner and window, so it can reach all three.
            controller.binding.setListener(new ShareWindowHandler(controller, lifecycleOwner, window));
        }
    }
}
