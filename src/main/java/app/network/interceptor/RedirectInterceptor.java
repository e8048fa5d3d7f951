/*
 * Follows one redirect by hand. On status 300 to 303, 307 or 308, it re-sends the original
 * request, with its method and headers, to the Location URL. It returns the first response when no
 * Location is present.
 */
package app.network.interceptor;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import java.io.IOException;

public class RedirectInterceptor implements Interceptor
{

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		Chain realChain = chain;

		Response response = realChain.proceed(realChain.request());
		int status = response.code();

		boolean redirect =
				(status >= 300 && status <= 303) || status == 307 || status == 308;

		if (redirect)
		{
			Request.Builder builder = request.newBuilder();

			String location = response.header("Location");
			if (location == null)
			{
				return response;
			}
			// Only one hop is followed; a second redirect response is returned as it is.
			builder.url(location);

			// Closing releases the first response before the new call is made.
			response.close();
			response = realChain.proceed(builder.build());
		}
		return response;
	}
	
}
