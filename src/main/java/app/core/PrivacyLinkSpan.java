/*
 * Clickable span on StartActivity that opens the privacy policy address in whichever app handles a
 * view intent.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.StartActivity;

/**
 * 《隐私政策》链接：打开隐私政策页面
 */
public class PrivacyLinkSpan extends StartActivity.LinkColorSpan {
    public final StartActivity activity;

    public PrivacyLinkSpan(StartActivity activity, int color) {
        super(color);
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The URL is parsed at click time, so privacyUrl must be set before the user taps the
        // link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.privacyUrl)));
    }
}
