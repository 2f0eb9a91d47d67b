/*
 * Serializable bean for one tax payer: an internal id, a name and a tax identification number,
 * with plain accessors.
 */
package cn.com.belreto.wht.web.api.vo.invoice;

import java.io.Serializable;

/**
 * One tax payer an invoice can be made out to.
 */
public class TaxPayerVO implements Serializable {

	/**
	 * Fixed serialization id; changing it breaks reading earlier serialized objects.
	 */
	private static final long serialVersionUID = 2686526781826835969L;

	/** 纳税人id */
	private String taxPayerId;

	/** 纳税人名称 */
	private String taxPayerName;

	/** 纳税人识别号 */
	private String taxPayerNumber;

	/**
	 * This id is separate from the tax identification number in taxPayerNumber, so do not use one
	 * in place of the other.
	 */
	public String getTaxPayerId() {
		return taxPayerId;
	}

	public String getTaxPayerName() {
		return taxPayerName;
	}

	/**
	 * The identification number is kept as a String, so any leading zeros or letters are
	 * preserved.
	 */
	public String getTaxPayerNumber() {
		return taxPayerNumber;
	}

	public void setTaxPayerId(String taxPayerId) {
		this.taxPayerId = taxPayerId;
	}

	public void setTaxPayerName(String taxPayerName) {
		this.taxPayerName = taxPayerName;
	}

	public void setTaxPayerNumber(String taxPayerNumber) {
		this.taxPayerNumber = taxPayerNumber;
	}

	@Override
	public String toString() {
		return "TaxPayerVO [taxPayerId=" + taxPayerId + ", taxPayerName=" + taxPayerName + ", taxPayerNumber=" + taxPayerNumber + "]";
	}
}
