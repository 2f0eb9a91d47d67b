/*
 * Holds a ship lock's id, code and name, with getters and setters generated by Lombok.
 */
package com.dorsarel.wanhangtong.core.service.common.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipLockBean {

    /**
     * 标识
     */
    private String shipLockId;

    /**
     * 船闸编号
     */
    private String shipLockCode;

    /**
     * 船闸
     */
    private String shipLockName;

}
