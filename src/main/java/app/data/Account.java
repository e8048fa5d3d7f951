/*
 * Immutable login session holding only the auth code that identifies the user on requests.
 */
package app.data;

/**
 * 登录会话：请求时以 authCode 标识用户
 */
public class Account {
    private final String authCode;

    public Account(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
