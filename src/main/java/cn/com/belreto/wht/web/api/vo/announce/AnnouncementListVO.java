/*
 * Serializable bean holding one announcement entry, filled and read through plain getters and
 * setters that do no checks or copying. toString prints every field.
 */
package cn.com.belreto.wht.web.api.vo.announce;

import java.io.Serializable;
import java.util.Date;

/**
 * One announcement in the latest-announcements list.
 */
public class AnnouncementListVO implements Serializable {

	/**
	 * Fixed serialization id; changing it or the field types stops earlier serialized instances
	 * from being read back.
	 */
	private static final long serialVersionUID = -3534953993834481742L;

	/** 公告id */
	private String announcementId;

	/** 标题 */
	private String title;

	/** 是否置顶，true：是，false：否 */
	private Boolean isTop;

	/** 发布人 */
	private String publisher;

	/** 发布时间 */
	private Date publishTime;

	public String getAnnouncementId() {
		return announcementId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * isTop is a boxed Boolean and stays null until set, so unboxing it directly would throw
	 * NullPointerException.
	 */
	public Boolean getIsTop() {
		return isTop;
	}

	public String getPublisher() {
		return publisher;
	}

	/**
	 * Returns the stored Date itself, so changing it through this reference also changes this
	 * entry.
	 */
	public Date getPublishTime() {
		return publishTime;
	}

	public void setAnnouncementId(String announcementId) {
		this.announcementId = announcementId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIsTop(Boolean isTop) {
		this.isTop = isTop;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	@Override
	public String toString() {
		return "AnnouncementListVO [announcementId=" + announcementId + ", title=" + title + ", isTop=" + isTop + ", publisher=" + publisher + ", publishTime=" + publishTime + "]";
	}
}
