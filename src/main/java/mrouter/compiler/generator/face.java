/*
 * Maps the single face detection route string to its activity class, and returns null for any
 * other target.
 */
package mrouter.compiler.generator;

import com.calvera.cmpt.face.ui.FaceDetectionActivity;

import java.util.HashMap;

public class face {
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/face/detection", FaceDetectionActivity.class);
        return map.get(target);
    }
}
