package com.dorsarel.wanhangtong.app.ui.component.appbutton;

import lombok.Getter;
import lombok.Setter;

/**
 * 功能块的打开参数：原生页面的 page（主页面的 tab 位置），网页的 url（相对服务地址）。
 */
@Getter
@Setter
public class AppButtonParam {
    private int page;
    private String url;
}
