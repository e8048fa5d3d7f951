/*
 * Hashes a file with MD5 on a worker thread, reading it in 1 KB chunks. It then posts a task to
 * the main thread through MainThread's handler executor, and that task tells the download owner
 * the check has finished.
 */
package app.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import app.core.module.download.task.PendingDownload;

public class FileMd5Task implements Runnable
{

	public final File file;
	public final MainThread.Callback callback;
	
	public FileMd5Task(File file, MainThread.Callback callback)
	{
		this.file = file;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		String md5 = null;
		// A missing path or a directory skips hashing and leaves md5 null. Read or digest errors
		// are printed and also leave it null, but the main-thread step still runs.
		if (file.isFile())
		{
			byte[] buf = new byte[1024];
			MessageDigest md;
			try
			{
				md = MessageDigest.getInstance("MD5");
				InputStream in = new FileInputStream(file);
				try
				{
					int len;
					while ((len = in.read(buf, 0, 1024)) != -1)
					{
						md.update(buf, 0, len);
					}
				}
				finally
				{
					in.close();
				}
				// Signum 1 keeps the value positive, and %032x pads with leading zeros, so the
				// text is always 32 hex characters.
				byte[] digest = md.digest();
				//创建BigInteger对象
				BigInteger bi = new BigInteger(1, digest);
				//按照16进制将bi转成字符串
				md5 = String.format("%032x", bi);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		MainThread.MainExecutor mainExecutor = MainThread.mainExecutor;
		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{
				// The callback must be a PendingDownload; any other type throws ClassCastException
				// on the main thread.
				PendingDownload pending = (PendingDownload) callback;
				pending.owner.onMd5Checked(pending.item);
				pending.owner.md5Checked = true;
			}
		};
		mainExecutor.executor.execute(task);
	}
}
