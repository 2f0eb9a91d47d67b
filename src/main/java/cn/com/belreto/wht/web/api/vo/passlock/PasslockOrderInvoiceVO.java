/*
 * Serializable bean for one invoice attached to a passlock order: id, number, type code, issue
 * status, issue time and purchaser name. Accessors only store and return values, and toString
 * prints every field.
 */
package cn.com.belreto.wht.web.api.vo.passlock;

import java.io.Serializable;
import java.util.Date;

/**
 * One invoice of a passlock order.
 */
public class PasslockOrderInvoiceVO implements Serializable {

	/**
	 * Fixed serialization id; changing it or the field types breaks reading earlier serialized
	 * invoices.
	 */
	private static final long serialVersionUID = -1518918060174556905L;

	/** 发票Id */
	private String invoiceId;

	/** 发票号码 */
	private String invoiceNumber;

	/** 发票类型编码 */
	private Short invoiceTypeCode;

	/** 开票状态 */
	private Short issueStatus;

	/** 开票时间 */
	private Date issueTime;

	/** 购买方名称 */
	private String purchaserName;

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * Boxed Short, null when unset. Compare codes with equals or shortValue, not ==.
	 */
	public Short getInvoiceTypeCode() {
		return invoiceTypeCode;
	}

	/**
	 * Boxed Short like the type code, so it is also nullable and needs the same value comparison.
	 */
	public Short getIssueStatus() {
		return issueStatus;
	}

	/**
	 * Returns the stored Date reference unchanged, so changes to it affect this invoice.
	 */
	public Date getIssueTime() {
		return issueTime;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public void setInvoiceTypeCode(Short invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}

	public void setIssueStatus(Short issueStatus) {
		this.issueStatus = issueStatus;
	}

	/**
	 * Stores the given Date without copying; later changes to that object show here.
	 */
	public void setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	@Override
	public String toString() {
		// Includes the purchaser name and invoice number, so logging this string records those
		// values.
		return "PasslockOrderInvoiceVO [invoiceId=" + invoiceId + ", invoiceNumber=" + invoiceNumber + ", invoiceTypeCode=" + invoiceTypeCode + ", issueStatus=" + issueStatus + ", issueTime=" + issueTime + ", purchaserName=" + purchaserName + "]";
	}
}
