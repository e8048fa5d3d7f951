/*
 * Clickable text span that passes clicks to a view listener and draws in the paint's link color
 * without an underline.
 */
package app.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan
{
	public final View.OnClickListener listener;
	public LinkSpan(View.OnClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(View p1)
	{
		listener.onClick(p1);
	}
	@Override
	public void updateDrawState(TextPaint ds)
	{
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(false);
	}

}
