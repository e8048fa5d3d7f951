package app.network.interceptor;

import app.data.AppContext;
import common.security.sign.EntryPrefs;
import h.a0;
import h.b0;
import h.c0;
import h.g0.g.f_2;
import h.q;
import h.t;
import h.u;
import h.w;

import i.e_2;

import java.io.IOException;

public class AuthInterceptor implements u
{
	public AppContext account;

	public AuthInterceptor(AppContext account)
	{
		this.account = account;
	}
	
	@Override
	public c0 intercept(u.a_2 chain) throws IOException
	{
		f_2 realChain = (f_2) chain;
		a0 request = realChain.f;
		t.a_2 builder =  request.a.l();
		builder.f(request.a.b);
		builder.d(request.a.e);
		if (account.isLoggedIn())
		{
			String authCode = account.isLoggedIn() ? account.getAccount().getAuthCode() : null;
			builder.g("authCode", authCode);
		}
		else
		{
			String method = request.b;
			b0 body = request.d_4;
			if ("POST".equals(method))
			{
				// form and multipart bodies are sent unsigned
				if (!(body instanceof q) && !(body instanceof w))
				{
					e_2 buffer = new e_2();
					body.writeTo(buffer);
					String content = buffer.s();
					content = new StringBuilder(content).append(AppContext.signKey).toString();
					content = EntryPrefs.sign(content);

					builder.g(
						"token",
						content);
				}
			}
		}
		a0.a_2 builder1 = new a0.a_2(request);
		builder1.a = builder.b();
		return realChain.b(builder1.b(), realChain.b, realChain.c, realChain.d_4);
	}
}
