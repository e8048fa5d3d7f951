/*
 * Serializable DataAction holding one result string; create() gives an empty instance, and
 * result(String) sets it and returns this for chaining.
 */
package app.data.action;

/**
 * 操作结果
 */
public class ActionResult implements DataAction {

    private String result;

    public static ActionResult create() {
        return new ActionResult();
    }

    public String result() {
        return result;
    }

    public ActionResult result(String result) {
        this.result = result;
        return this;
    }
}
