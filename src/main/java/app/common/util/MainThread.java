/*
 * Supplies a shared executor that runs tasks on the Android main thread by posting them to a
 * main-looper handler. Callback is an empty marker type.
 */
package app.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThread
{

	public static final MainExecutor mainExecutor = new MainExecutor(new Handler(Looper.getMainLooper()));

	public static class MainExecutor
	{
		public final Executor executor;

		public MainExecutor(final Handler handler)
		{
			executor = new Executor()
			{
				@Override
				public void execute(Runnable command)
				{
					handler.post(command);
				}};
		}
	}

	public interface Callback
	{
	}

}
