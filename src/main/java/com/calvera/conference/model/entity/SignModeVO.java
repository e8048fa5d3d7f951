package com.calvera.conference.model.entity;

/**
 * 签到方式：key 为 photo、liveFast 或 face，type 为 live 等
 */
public class SignModeVO {
    public String key;
    public String type;
    public String name;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
