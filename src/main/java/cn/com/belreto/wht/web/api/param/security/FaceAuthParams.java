/*
 * Holds the two camelCase keys authCode and bizId as constants.
 */
package cn.com.belreto.wht.web.api.param.security;

public class FaceAuthParams {
    public static final String AUTH_CODE = "authCode";
    public static final String BIZ_ID = "bizId";
}
