/*
 * Describes one invoice as a serializable value object. It holds the invoice's own id and the id
 * of the object it was raised for, a transaction number, type and issue-status codes, the
 * purchaser name, creation and issue times, the invoice code and number, and a link to its PDF
 * file. It has no logic: callers set each field and read it back unchanged. Every field starts as
 * null, and the two codes are boxed Shorts compared by number.
 */
package cn.com.belreto.wht.web.api.vo.invoice;

import java.io.Serializable;
import java.util.Date;

public class InvoiceVO implements Serializable {

	/**
	 * A fixed version id for Java serialization. Changing it breaks deserialization of invoices
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 468769352426257158L;

	/** 创建时间 */
	private Date createTime;

	/** 发票代码 */
	private String invoiceCode;

	/** 发票Id */
	private String invoiceId;

	/** 发票号码 */
	private String invoiceNumber;

	/** 发票pdf的文件url */
	private String invoicePdfUrl;

	/** 发票类型编码 */
	private Short invoiceTypeCode;

	/** 开票状态 */
	private Short issueStatus;

	/** 开票时间 */
	private Date issueTime;

	/** 购买方名称 */
	private String purchaserName;

	/** 发票来源的对象id */
	private String sourceObjectId;

	/** 交易号码 */
	private String transactionNumber;

	/**
	 * Returns the stored Date itself rather than a copy, so mutating it changes this object. The
	 * same holds for issueTime and for the Dates passed to either setter.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getInvoicePdfUrl() {
		return invoicePdfUrl;
	}

	/**
	 * The type code is a boxed Short, so it is null until set. Unboxing it for a switch or
	 * comparison without a null check throws a NullPointerException.
	 */
	public Short getInvoiceTypeCode() {
		return invoiceTypeCode;
	}

	/**
	 * The issue status is a separate Short from the type code. It is equally null until set, so
	 * check it before comparing.
	 */
	public Short getIssueStatus() {
		return issueStatus;
	}

	public Date getIssueTime() {
		return issueTime;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public String getSourceObjectId() {
		return sourceObjectId;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public void setInvoicePdfUrl(String invoicePdfUrl) {
		this.invoicePdfUrl = invoicePdfUrl;
	}

	public void setInvoiceTypeCode(Short invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}

	public void setIssueStatus(Short issueStatus) {
		this.issueStatus = issueStatus;
	}

	public void setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public void setSourceObjectId(String sourceObjectId) {
		this.sourceObjectId = sourceObjectId;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	/**
	 * The output starts with sourceObjectId and invoiceId and ends with the PDF link. Dates print
	 * through Date.toString in the JVM's default time zone, and null fields print as the text
	 * null.
	 */
	@Override
	public String toString() {
		return "InvoiceVO [sourceObjectId=" + sourceObjectId + ", invoiceId="
				+ invoiceId + ", transactionNumber=" + transactionNumber
				+ ", invoiceTypeCode=" + invoiceTypeCode + ", issueStatus="
				+ issueStatus + ", purchaserName=" + purchaserName
				+ ", createTime=" + createTime + ", issueTime=" + issueTime
				+ ", invoiceCode=" + invoiceCode + ", invoiceNumber="
				+ invoiceNumber + ", invoicePdfUrl=" + invoicePdfUrl + "]";
	}
}
