/*
 * Serializable bean holding a lock's attachment rules for reports: whether attachments are needed,
 * which kind, and a freeboard threshold. The getters and setters only store values, and any rule
 * evaluation happens in the caller.
 */
package cn.com.belreto.wht.web.api.vo.common;

import java.io.Serializable;

/**
 * Attachment rules of one ship lock for an app report with a given load state.
 */
public class ShipLockAppReportAttachmentConfigVO implements Serializable {

	/**
	 * Fixed serialization id; keep it stable across compatible changes.
	 */
	private static final long serialVersionUID = 2112405891741455196L;

	/** 是否需要附件，true：是，false：否 */
	private boolean requireAttachments;

	/** 附件类型，image：图片，video：视频 */
	private String requiredAttachmentType;

	/** 预留净空不大于该值（单位：米）时需要附件，null或0：不限 */
	private Double requireAttachmentsReservedFreeboard;

	/**
	 * Primitive boolean, false until set, so an object that was never filled in asks for no
	 * attachments.
	 */
	public boolean isRequireAttachments() {
		return requireAttachments;
	}

	public String getRequiredAttachmentType() {
		return requiredAttachmentType;
	}

	/**
	 * By the field comment, attachments are needed when the reserved freeboard is at most this
	 * many metres, and null or 0 means no limit. Example: with a threshold of 1.5, a freeboard of
	 * 1.2 needs attachments and 1.8 does not. Handle null before unboxing.
	 */
	public Double getRequireAttachmentsReservedFreeboard() {
		return requireAttachmentsReservedFreeboard;
	}

	public void setRequireAttachments(boolean requireAttachments) {
		this.requireAttachments = requireAttachments;
	}

	public void setRequiredAttachmentType(String requiredAttachmentType) {
		this.requiredAttachmentType = requiredAttachmentType;
	}

	public void setRequireAttachmentsReservedFreeboard(Double requireAttachmentsReservedFreeboard) {
		this.requireAttachmentsReservedFreeboard = requireAttachmentsReservedFreeboard;
	}

	@Override
	public String toString() {
		return "ShipLockAppReportAttachmentConfigVO [requireAttachments=" + requireAttachments + ", requiredAttachmentType=" + requiredAttachmentType + ", requireAttachmentsReservedFreeboard=" + requireAttachmentsReservedFreeboard + "]";
	}
}
