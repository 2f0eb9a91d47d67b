/*
 * Serializable bean describing the newest app version, with one getter and one setter per field
 * and no validation.
 */
package cn.com.belreto.wht.web.api.vo.app;

import java.io.Serializable;

/**
 * The latest app version the server offers.
 */
public class AppLatestVersionVO implements Serializable {

	/**
	 * Fixed serialization id; keep it unchanged while the field layout stays compatible.
	 */
	private static final long serialVersionUID = -4227079114551203762L;

	/** 版本号 */
	private int versionCode;

	/** 版本名称 */
	private String versionName;

	/** 更新说明 */
	private String note;

	/** 是否可选更新，true：可选，false：强制更新 */
	private boolean optional;

	/**
	 * versionCode is a primitive int, so it reads 0 until set.
	 */
	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getNote() {
		return note;
	}

	/**
	 * optional is a primitive boolean that defaults to false. By the field's own comment, an
	 * object whose flag was never set therefore means a forced update.
	 */
	public boolean isOptional() {
		return optional;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	@Override
	public String toString() {
		return "AppLatestVersionVO [versionCode=" + versionCode + ", versionName=" + versionName + ", note=" + note + ", optional=" + optional + "]";
	}
}
