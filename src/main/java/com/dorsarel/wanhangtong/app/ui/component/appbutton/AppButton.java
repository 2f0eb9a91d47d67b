package com.dorsarel.wanhangtong.app.ui.component.appbutton;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 功能应用块。分组时 appButtons 为其下的子功能块。
 * Gson reads the fields and fastjson writes the getters, so every field keeps a getter of the
 * same name, or a saved layout loses it.
 */
@Getter
@Setter
public class AppButton {
    private String id;
    private String groupId;
    private String name;
    /** 图标的 drawable 名称 */
    private String image;
    private int position;
    private int mark;
    private boolean selected;
    private List<AppButton> appButtons;
    /** 是否需要登录 */
    private boolean authorizationRequired;
    /** native 或 web */
    private String uiType;
    /** ARouter 路径 */
    private String uiPath;
    private AppButtonParam params;
}
