/*
 * Rewrites text-like responses (JSON, XML, plain or HTML) into an ApiResponse envelope. A
 * successful body is parsed, while empty bodies, unrecognized bodies and HTTP failures get local
 * error codes. The code then goes to ErrorHandlerRegistry. Downstream parsers see the rebuilt
 * body; other content types pass through unchanged.
 */
package app.network.interceptor;

import android.text.TextUtils;

import app.data.AppContext;
import app.core.base.net.model.ApiResponse;
import app.net.handler.ErrorHandlerRegistry;
import app.core.base.util.json.JsonUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import java.io.IOException;

public class ResultWrapInterceptor implements Interceptor
{
	public AppContext account;

	public ResultWrapInterceptor(AppContext account)
	{
		this.account = account;
	}
	
	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		Response response = chain.proceed(request);
		MediaType contentType = response.body().contentType();
		String mediaType = contentType != null ? contentType.toString() : null;
		// Matching is by substring, so "application/json; charset=utf-8" is wrapped; a missing
		// content type skips wrapping.
		if (mediaType != null && (mediaType.contains("json") || mediaType.contains("xml") || mediaType.contains("plain") || mediaType.contains("html")))
		{
			ApiResponse<?> apiResponse = null;
			if(response.isSuccessful())
			{
				String result = null;
				try
				{
					// string() consumes the body, so the response must get a new body below.
					result = response.body().string();
					apiResponse = JsonUtils.fromJson(result, ApiResponse.class);
				}
				catch (IOException e)
				{
					e.printStackTrace();
					throw e;
				}
				// -6 marks an empty body, and -5 a result that parses to nothing or has no code.
				// Both keep the raw text.
				if(TextUtils.isEmpty(result))
				{
					apiResponse = new ApiResponse<>("-6", "返回数据为空!", result);
				}
				else if(apiResponse == null || apiResponse.getCode() == null)
				{
					apiResponse = new ApiResponse<>("-5", "其他数据结构!", result);
				}
			}
			else 
			{
				// A failed HTTP status closes the unread body and becomes code -1 with no data.
				response.body().close();
				apiResponse = new ApiResponse<>("-1", "网络异常!",null);
			}

			ApiResponse<Object> handled = ErrorHandlerRegistry.GET.handle(account, apiResponse.getCode(), apiResponse.getMessage(), request.url());
			// A non-null handler result replaces the envelope. Otherwise the parsed or local
			// envelope is serialized back with the original content type.
			ResponseBody body = handled != null ? ResponseBody.create(contentType, JsonUtils.toJson(handled))
					: ResponseBody.create(contentType, JsonUtils.toJson(apiResponse));


			Response.Builder responseBuilder = response.newBuilder();
			responseBuilder.body(body);
			response = responseBuilder.build();
		}
		return response;
	}
}
