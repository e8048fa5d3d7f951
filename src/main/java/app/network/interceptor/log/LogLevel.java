package app.network.interceptor.log;

public enum LogLevel 
{

	/** 不打印日志 */
	NONE,
	/** 只打印 请求首行 和 响应首行 */
	BASIC,
	/** 打印所有请求头和响应头 */
	HEADERS,
	/** 打印所有请求和响应内容 */
	BODY

}
