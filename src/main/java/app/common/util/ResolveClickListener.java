/*
 * Click handler for one share-dialog row. It opens the adapter's uri with the adapter's MIME type
 * in the exact activity described by the ResolveInfo, then dismisses the dialog.
 */
package app.common.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

public class ResolveClickListener implements View.OnClickListener
{
	public final ResolveInfo info;
	public final ShareAdapter adapter;
    public ResolveClickListener(ShareAdapter adapter, ResolveInfo info)
	{
		this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(adapter.uri), adapter.mimeType);
		
		ActivityInfo info = this.info.activityInfo;
        intent.setPackage(info.packageName);
        // The explicit component sends the VIEW intent straight to that activity, with no chooser.
        ComponentName name = new ComponentName(info.packageName, info.name);
        intent.setComponent(name);
		// NEW_TASK lets startActivity work even when the adapter's context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
		adapter.dialog.dismiss();
    }
}
