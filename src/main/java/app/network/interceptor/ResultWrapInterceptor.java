package app.network.interceptor;

import android.text.TextUtils;

import app.data.AppContext;
import app.core.base.net.http.ApiResponse;
import app.net.handler.ErrorHandlerRegistry;
import app.core.base.util.json.JsonUtils;
import h.a0;
import h.c0;
import h.d0;
import h.g0.g.f_2;
import h.u;
import h.v;

import java.io.IOException;

public class ResultWrapInterceptor implements u
{
	public AppContext account;

	public ResultWrapInterceptor(AppContext account)
	{
		this.account = account;
	}
	
	@Override
	public c0 intercept(u.a_2 chain) throws IOException
	{
		a0 request = ((f_2) chain).f;
		c0 response = ((f_2) chain).a(request);
		v contentType = response.g.contentType();
		String mediaType = contentType != null ? contentType.e : null;
		if (mediaType != null && (mediaType.contains("json") || mediaType.contains("xml") || mediaType.contains("plain") || mediaType.contains("html")))
		{
			ApiResponse<?> apiResponse = null;
			if(response.c())
			{
				String result = null;
				try
				{
					result = response.g.string();
					apiResponse = JsonUtils.fromJson(result, ApiResponse.class);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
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
				apiResponse = new ApiResponse<>("-1", "网络异常!",null);
			}

			ApiResponse<Object> handled = ErrorHandlerRegistry.GET.handle(account, apiResponse.getCode(), apiResponse.getMessage(), request.a);
			d0 body = handled != null ? d0.create(contentType, JsonUtils.toJson(handled))
					: d0.create(contentType, JsonUtils.toJson(apiResponse));


			c0.a_2 responseBuilder = new c0.a_2(response);
			responseBuilder.g = body;
			response = responseBuilder.a();
		}
		return response;
	}
}
