package com.dorsarel.wanhangtong.app.ui.component.functionbutton;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 功能按钮：标识、名称、图标、位置及角标
 */
@Getter
@AllArgsConstructor
public class FunctionButton {
    /**
     * Compared as a string by the click handler, e.g. "NEW" or "HISTORY".
     */
    private String id;
    private String name;
    /** 图标资源 */
    private int image;
    private int position;
    /** 角标，0 为不显示 */
    private int mark;
}
