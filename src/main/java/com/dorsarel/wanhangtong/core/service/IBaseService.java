package com.dorsarel.wanhangtong.core.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 业务服务接口
 */
public interface IBaseService extends IProvider {
}
