/*
 * Holds the request path strings for the user, hospital, doctor, order, withdrawal, virtual
 * account, point and notice endpoints. Composite paths are built when the class initialises by
 * joining a base path with a suffix, so each composite must be declared after its base.
 */
package app.endpoint;

/**
 * api path
 */
public class ApiPaths {

    public static String userQuery = "/user/query";

    public static String createVisitor = "/user/create_visitor";

    public static String userRegister = "/user/register";

    public static String userLogin = "/user/login";

    public static String bindMobile = "/user/bind_mobile";

    public static String changePassword = "/user/change_password";

    public static String resetPassword = "/user/reset_password";

    public static String changeDevice = "/user/change_device";

    public static String sendSms = "/user/sendSMSMessage";

    public static String hospital = "/hospital";

    /**
     * Evaluates to "/hospital/query"; Java initialises static fields in declaration order, so
     * hospital must stay above this line or the result would start with "null".
     */
    public static String hospitalQuery = hospital + "/query";

    public static String administrativeOffice = "/administrative_office";

    public static String medicalWorker = "/medical_worker";

    public static String doctorQuery = "/doctor/query";

    public static String honorariaOrder = "/honoraria_order";

    public static String honorariaOrderQuery = honorariaOrder + "/query";

    public static String withdrawCash = "/withdraw_cash";

    public static String withdrawApply = withdrawCash + "/apply";

    public static String withdrawQuery = withdrawCash + "/query";

    public static String virtualAccount = "/virtual_account";

    public static String virtualAccountTrade = virtualAccount + "/trade";

    /**
     * Two levels of joining: "/virtual_account" + "/trade" + "/query" gives
     * "/virtual_account/trade/query".
     */
    public static String virtualAccountTradeQuery = virtualAccountTrade + "/query";

    /**
     * Declared well below its base but still after it, so it yields "/honoraria_order/remove".
     */
    public static String honorariaOrderRemove = honorariaOrder + "/remove";

    public static String point = "/point";

    public static String pointTradeQuery = point + "/trade/query";

    public static String pointAwardRuleQuery = point + "/award_rule/query";

    public static String msgNotice = "/msg_notice";

    public static String open = "/open";

    /**
     * Bare suffixes with no base prefix of their own.
     */
    public static String query = "/query";

    public static String remove = "/remove";

}
