/*
 * Wraps a throwable and records a message for it when constructed. getTraceInfo formats the stack
 * trace of the direct cause, or of the throwable itself, and passes the exception text to
 * setError, which stores the value of the first errorMappings regex that matches the whole text.
 * handleException then overwrites both the static currentError and the instance message with the
 * throwable's own message.
 */
package app.net.exception;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 异常处理类 <br>
 */
public class AppException extends Throwable {

    public AppException(Throwable throwable) {
        super(throwable);
        handleException(throwable);
    }

    public String message;

    public static String currentError = "未知错误";

    public static StringBuffer getTraceInfo(Throwable e) {
        StringBuffer sb = new StringBuffer();
        // Only one level is unwrapped: when a direct cause exists, its trace and text are used
        // instead of the wrapper's.
        if (e.getCause() != null) {
            e = e.getCause();
        }
        StackTraceElement[] stackTrace = e.getStackTrace();
        for (int i = 0; i < stackTrace.length; i++) {
            sb.append("class: ")
                .append(stackTrace[i].getClassName())
                .append("; method: ").append(stackTrace[i].getMethodName())
                .append("; line: ").append(stackTrace[i].getLineNumber())
                .append("; Exception: ").append(e.toString() + "\n");
            // setError runs once, after the last frame; with an empty stack trace the loop never
            // runs and setError is not called.
            if (i == stackTrace.length - 1) {
                setError(e.toString());
            }
        }
        return sb;
    }

    public static void setError(String msg) {
        // Keys are regexes compiled on every call and must match the entire message; the first
        // match in HashMap iteration order wins.
        for (Map.Entry<String, String> entry : errorMappings.entrySet()) {
            Pattern pattern = Pattern.compile(entry.getKey());
            Matcher matcher = pattern.matcher(msg);
            if (matcher.matches()) {
                currentError = entry.getValue();
                break;
            }
        }
    }

    private static final Map<String, String> errorMappings = new HashMap<>();

    public void handleException(Throwable e) {
        getTraceInfo(e);
        // This runs after getTraceInfo, so any mapped text that setError stored in currentError is
        // replaced here by getMessage, which may be null.
        currentError = message = e.getMessage();

    }
}
