/*
 * OkHttp interceptor that adds auth data to each request's URL. Logged-in users get an authCode
 * query parameter. Otherwise, POST requests with a raw body get a token signed from the body text
 * plus a sign key. The request is then rebuilt with the new URL and passed on down the chain.
 */
package app.network.interceptor;

import app.data.AppContext;
import cache.app.prefs.EntryPrefs;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import okio.Buffer;

import java.io.IOException;

public class AuthInterceptor implements Interceptor
{
	public AppContext account;

	public AuthInterceptor(AppContext account)
	{
		this.account = account;
	}
	
	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Chain realChain = chain;
		Request request = realChain.request();
		HttpUrl.Builder builder =  request.url().newBuilder();
		// Host and port are copied from the same URL, so they stay unchanged.
		builder.host(request.url().host());
		builder.port(request.url().port());
		if (account.isLoggedIn())
		{
			String authCode = account.isLoggedIn() ? account.getAccount().getAuthCode() : null;
			builder.addQueryParameter("authCode", authCode);
		}
		else
		{
			String method = request.method();
			RequestBody body = request.body();
			// Without a login, GET and other non-POST methods go out with no added parameter.
			if ("POST".equals(method))
			{
				// form and multipart bodies are sent unsigned
				if (!(body instanceof FormBody) && !(body instanceof MultipartBody))
				{
					Buffer buffer = new Buffer();
					// Writing into a Buffer gives the body's bytes as text for signing.
					body.writeTo(buffer);
					String content = buffer.readUtf8();
					// The key is appended before signing. For example, body {"a":1} is signed as
					// {"a":1} followed by the key.
					content = new StringBuilder(content).append(AppContext.signKey).toString();
					content = EntryPrefs.sign(content);

					builder.addQueryParameter(
						"token",
						content);
				}
			}
		}
		Request.Builder builder1 = request.newBuilder();
		builder1.url(builder.build());
		return realChain.proceed(builder1.build());
	}
}
