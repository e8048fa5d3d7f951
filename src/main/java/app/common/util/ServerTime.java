/*
 * Adds the static timeOffset, in milliseconds, to the device clock so every caller reads the same
 * adjusted time.
 */
package app.common.util;

import java.text.SimpleDateFormat;

public class ServerTime
{
	public static long timeOffset;
	public static long now()
	{
		return System.currentTimeMillis() + timeOffset;
	}

	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
