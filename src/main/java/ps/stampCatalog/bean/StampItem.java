/*
 * Holds the text of one stamp as read from a catalogue XML file; every value stays a String
 * exactly as it appeared, so prices, sizes and counts are not parsed into numbers here.
 * StampsInfoHandler creates an item when it meets stampNo text and adds it to the owning
 * StampsInfo's child list once publishCount text is read.
 */
package ps.stampCatalog.bean;

/**
 * 邮票信息
 */
public final class StampItem {

	private String stampNo;

	private String stampName;

	private String stampPrice;

	private String stampSize;

	private String stampHole;

	private String publishCount;

	public final String getPublishCount() {
		return this.publishCount;
	}

	public final String getStampHole() {
		return this.stampHole;
	}

	public final String getStampName() {
		return this.stampName;
	}

	public final String getStampNo() {
		return this.stampNo;
	}

	public final String getStampPrice() {
		return this.stampPrice;
	}

	public final String getStampSize() {
		return this.stampSize;
	}

	public final void setPublishCount(String value) {
		this.publishCount = value;
	}

	public final void setStampHole(String value) {
		this.stampHole = value;
	}

	public final void setStampName(String value) {
		this.stampName = value;
	}

	public final void setStampNo(String value) {
		this.stampNo = value;
	}

	public final void setStampPrice(String value) {
		this.stampPrice = value;
	}

	public final void setStampSize(String value) {
		this.stampSize = value;
	}

}
