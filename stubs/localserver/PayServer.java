package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The pay module's answers: pay orders under "payOrders" (id, title, price, point, payTypes,
 * status), each user's wallet under "payAccounts" (authCode, balance, balanceRate, marks).
 * Orders that other areas' answers create go in through createOrder.
 */
public final class PayServer {
    private PayServer() {
    }

    /**
     * Adds an unpaid order and returns it (the SingleBusinessOrderDTO that the app reads).
     */
    public static synchronized ObjectNode createOrder(ObjectNode data, String title, double price, double point, String... payTypes) {
        ArrayNode orders = data.withArray("payOrders");
        ObjectNode order = orders.addObject();
        order.put("id", "pay" + orders.size()).put("title", title).put("price", price).put("point", point).put("status", "unpaid");
        ArrayNode types = order.putArray("payTypes");
        for (String type : payTypes) types.add(type);
        return order;
    }

    static synchronized JsonNode answer(ObjectNode data, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode account = null;
        for (JsonNode item : data.withArray("payAccounts")) {
            if (item.path("authCode").asText().equals(request.path("authCode").asText())) account = (ObjectNode) item;
        }
        if (path.equals("pay/account/query")) {
            return account != null ? account : JsonNodeFactory.instance.objectNode();
        }
        ObjectNode order = null;
        for (JsonNode item : data.withArray("payOrders")) {
            if (item.path("id").asText().equals(request.path("id").asText())) order = (ObjectNode) item;
        }
        String payType = request.path("payType").asText();
        if (order == null) throw new LocalServer.ServerException("order_not_found", "订单不存在");
        if (!order.path("status").asText().equals("unpaid")) throw new LocalServer.ServerException("order_paid", "订单已支付");
        boolean allowed = false;
        for (JsonNode type : order.path("payTypes")) allowed |= type.asText().equals(payType);
        if (!allowed) throw new LocalServer.ServerException("pay_type_error", "不支持该支付方式");
        if (path.equals("pay/order/prepay")) {
            if (payType.equals("alipay")) {
                return JsonNodeFactory.instance.textNode("out_trade_no=" + order.path("id").asText() + "&total_amount="
                        + order.path("price").asDouble() + "&subject=" + order.path("title").asText());
            }
            ObjectNode req = JsonNodeFactory.instance.objectNode();
            return req.put("appId", System.getProperty("app.wx.appid", "wx-local")).put("partnerId", "local")
                    .put("prepayId", "prepay-" + order.path("id").asText()).put("packageValue", "Sign=WXPay")
                    .put("nonceStr", order.path("id").asText()).put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        if (payType.equals("balance")) {
            double needed = account == null ? 0 : order.path("price").asDouble() / account.path("balanceRate").asDouble(1);
            if (account == null || account.path("balance").asDouble() < needed) {
                throw new LocalServer.ServerException("balance_not_enough", "心愿余额不足");
            }
            account.put("balance", account.path("balance").asDouble() - needed);
        } else if (payType.equals("marks")) {
            if (account == null || account.path("marks").asDouble() < order.path("point").asDouble()) {
                throw new LocalServer.ServerException("point_not_enough", "积分不足");
            }
            account.put("marks", account.path("marks").asDouble() - order.path("point").asDouble());
        }
        order.put("status", payType.equals("offlinePay") ? "offline" : "paid").put("payType", payType);
        return order;
    }
}
