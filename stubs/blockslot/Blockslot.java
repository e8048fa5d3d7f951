package blockslot;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the blockslot library (string-keyed calls between modules): a key "module#name"
 * names a method or constructor of another module. TARGETS lists the keys whose target this build
 * has ("class#method", or "class#new" for a constructor); a key without one throws, as a call into
 * a module that is not there does.
 */
public final class Blockslot {
    static final Map<String, String> TARGETS = new HashMap<>();

    static {
        // user
        TARGETS.put("user#refreshUserInfo", "app.user.session.UserSession#refreshUserInfo");
        // setting
        TARGETS.put("setting#gzhTaskDialog", "com.calvera.setting.ui.GzhTaskPopup#new");
        TARGETS.put("setting#gzhTaskDialogShow", "com.calvera.setting.ui.GzhTaskPopup#show");
        // exam
        TARGETS.put("exam#getOfflineExamFragment", "com.calvera.exam.offline.activity.ExamMainActivity#getOfflineExamFragment");
        // learning result
        TARGETS.put("user#loadMedicalWorkerData", "app.user.session.UserSession#loadMedicalWorkerData");
    }

    private Blockslot() {
    }

    /**
     * Calls the static method that the key names.
     */
    public static Object invokeS(String key, Object... args) {
        return call(null, key, args);
    }

    /**
     * Calls the method that the key names on the target.
     */
    public static Object invoke(Object target, String key, Object... args) {
        return call(target, key, args);
    }

    /**
     * Creates the object that the key names.
     */
    public static Object newInstance(String key, Object... args) {
        String[] target = target(key);
        try {
            for (Constructor<?> constructor : Class.forName(target[0]).getConstructors()) {
                if (constructor.getParameterTypes().length == args.length) {
                    return constructor.newInstance(args);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(key, e);
        }
        throw new IllegalStateException("no constructor for " + key);
    }

    private static Object call(Object receiver, String key, Object[] args) {
        String[] target = target(key);
        try {
            for (Method method : Class.forName(target[0]).getMethods()) {
                if (method.getName().equals(target[1]) && method.getParameterTypes().length == args.length) {
                    return method.invoke(receiver, args);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(key, e);
        }
        throw new IllegalStateException("no method for " + key);
    }

    private static String[] target(String key) {
        String target = TARGETS.get(key);
        if (target == null) {
            throw new UnsupportedOperationException("no module answers " + key);
        }
        return target.split("#");
    }
}
