/*
 * Each of the three strings can be read through a getter but can only be written through its
 * public field.
 */
package com.calvera.conference.model.dto;

/**
 * 直播页的一个标签：type 为 signIn、expert、room、group 或 html（content 为其内容）
 */
public class LivePageSettingDTO {
    public String type;
    public String title;
    public String content;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
