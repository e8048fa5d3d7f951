/*
 * Lists apps, as ResolveInfo entries, in a share dialog. Each row is built in code as a vertical
 * layout with an icon above a one-line label. The binder fills both from the package manager and
 * attaches a ResolveClickListener, which reads this adapter's context, uri, mimeType and dialog
 * when the row is tapped.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.R;
import com.calvera.baselibrary.base.Adapter;

public class ShareAdapter extends Adapter<ResolveInfo>
{
	public final Context context;
	public final String uri;
	public final String mimeType;
	/**
	 * Multiplier that turns dp sizes into pixels.
	 */
	public final float density;
	public final AlertDialog dialog;
	public ShareAdapter(Context context, float density, String uri, String mimeType, AlertDialog dialog)
	{
		this.context = context;
		this.density = density;
		this.uri = uri;
		this.mimeType = mimeType;
		this.dialog = dialog;
	}

	@NonNull
	@Override
	public VH<ResolveInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		final LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		ImageView img = new ImageView(context);
		img.setScaleType(ImageView.ScaleType.CENTER_CROP);
		TextView tv = new TextView(context);
		tv.setLines(1);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setTextSize(12);
		tv.setTextColor(context.getResources().getColor(R.color.text_global_content));
		// Sizes are multiplied by density and truncated by the int cast. At density 1.5 the icon
		// is 60 px square and its top margin is 22 px (from 22.5).
		LinearLayout.LayoutParams LP1 = new LinearLayout.LayoutParams((int)(40 * density), (int)(40 * density));
		LP1.topMargin = (int)(15 * density);
		LinearLayout.LayoutParams LP2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LP2.topMargin = (int)(5 * density);
		layout.addView(img, LP1);
		layout.addView(tv, LP2);
		VH<ResolveInfo> vh = new VH<ResolveInfo>(layout, new ItemBinder()
			{
				@Override
				public void bind(VH vh, int position, Object object)
				{
					ResolveInfo info = (ResolveInfo)object;
					ViewGroup group = (ViewGroup) vh.itemView;
					// Relies on the child order set above: index 0 is the image and index 1 is the
					// text.
					ImageView img = (ImageView) group.getChildAt(0);
					TextView tv = (TextView) group.getChildAt(1);
					tv.setText(info.loadLabel(context.getPackageManager()));
					img.setImageDrawable(info.loadIcon(context.getPackageManager()));
					// A new listener is set on every bind, so a recycled row opens the app it
					// currently shows.
					group.setOnClickListener(new ResolveClickListener(ShareAdapter.this, info));
				}
			});
		return vh;
	}

}
