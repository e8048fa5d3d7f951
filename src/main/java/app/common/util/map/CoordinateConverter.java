/*
 * Converts a BD-09 coordinate to GCJ-02. It removes a fixed offset, undoes a small sine and cosine
 * adjustment in polar form, and returns the result as latitude, longitude.
 */
package app.common.util.map;

/**
 * 百度坐标（BD-09）转为高德/腾讯坐标（GCJ-02）
 */
public final class CoordinateConverter {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateConverter() {
    }

    /**
     * @return [lat, lon]
     */
    public static double[] convert(double lat, double lon) {
        // Removes the constant BD-09 shift first. For example, lon 116.4065 and lat 39.916 give x
        // 116.4 and y 39.91.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // Converts back from polar form: the sine gives latitude and the cosine gives longitude,
        // which matches the [lat, lon] order.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
