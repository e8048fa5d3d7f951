/*
 * Immutable bus event carrying whether the user has signed in for the current sign-in period.
 */
package app.core.conference.event;

/**
 * 当前签到时间段内是否已签到
 */
public class SignInStateEvent {
    public final boolean signedIn;

    public SignInStateEvent(boolean signedIn) {
        this.signedIn = signedIn;
    }
}
