/*
 * Clickable span on StartActivity that opens the service agreement address in whichever app
 * handles a view intent.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.StartActivity;

/**
 * 《服务协议》链接：打开服务协议页面
 */
public class AgreementLinkSpan extends StartActivity.LinkColorSpan {
    public final StartActivity activity;

    public AgreementLinkSpan(StartActivity activity, int color) {
        super(color);
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The URL is parsed at click time, so agreementUrl must be set before the user taps the
        // link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.agreementUrl)));
    }
}
