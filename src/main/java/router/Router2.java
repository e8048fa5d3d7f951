/*
 * Static entry point: build and newRequest both return a fresh RouteRequest. SCHEME is the prefix
 * RouteRequest strips to find a module's route table.
 */
package router;

/**
 * 路由入口：calvera://biz/&lt;模块&gt;/... 由 mrouter.compiler.generator 中同名的路由表解析，
 * 也可直接使用页面类的完整类名
 */
public final class Router2 {
    public static final String SCHEME = "calvera://biz/";

    private Router2() {
    }

    public static RouteRequest build(String uri) {
        return new RouteRequest(uri);
    }

    public static RouteRequest newRequest(String uri) {
        return build(uri);
    }
}
