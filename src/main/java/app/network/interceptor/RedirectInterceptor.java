package app.network.interceptor;

import h.a0;
import h.c0;
import h.g0.g.f_2;
import h.u;

import java.io.IOException;

public class RedirectInterceptor implements u
{

	@Override
	public c0 intercept(u.a_2 chain) throws IOException
	{
		a0 request = ((f_2) chain).f;
		f_2 realChain = (f_2) chain;

		c0 response = realChain.a(realChain.f);
		int status = response.c;

		boolean redirect =
				(status >= 300 && status <= 303) || status == 307 || status == 308;

		if (redirect)
		{
			a0.a_2 builder = new a0.a_2(request);

			String location = response.f.a("Location");
			builder.g(location == null ? null : location);

			response = realChain.a(builder.b());
		}
		return response;
	}
	
}
