package app.learning.path;

/**
 * 继续教育模块-- 接口路径
 */
public class LearningPaths {


    /**
     * 创建订单
     */
    public static String createOrderPath = "/learning/order/create";

    /**
     * 继续教育试题回答
     */
    public static String resourceAnswerPath = "/learning/resource/answer";

    /**
     * 继续教育进度更新
     */
    public static String scheduleModifyPath = "/learning/schedule/modify";

    /**
     * 继续教育进度 reset
     */
    public static String scheduleResetPath = "/learning/schedule/reset";

    /**
     * 学习进度查询
     */
    public static String scheduleQueryPath = "/learning/schedule/query";

    /**
     * 积分申报
     */
    public static String applyPointPath = "/learning/applyPoint";

    /**
     * 创建积分证书
     */
    public static String creditCertificatePath = "/creditCertificate/create";
}
