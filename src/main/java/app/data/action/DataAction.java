/*
 * Marker interface that makes data actions serializable and shares one key constant.
 */
package app.data.action;

import java.io.Serializable;

/**
 * 数据操作类
 */
public interface DataAction extends Serializable {

    String DATA_ACTION = "DATA_ACTION";
}
