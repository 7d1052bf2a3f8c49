/*
 * Holds one album as StampsInfoHandler reads it from a decrypted album XML file, with every value
 * kept as raw text. In simple mode only the album number and name are filled and the other text
 * fields stay null. In full mode the remaining fields are set too, and childStamp collects one
 * StampItem per stamp in document order.
 */
package ps.stampCatalog.bean;

import java.util.List;

/**
 * 邮册信息
 */
public final class StampsInfo {

	/**
	 * Filled in both simple and full parsing modes, together with stampsName.
	 */
	private String stampsNo;

	private String stampsName;

	/**
	 * This field and the ones below it up to note are set only when the handler runs in full mode.
	 */
	private String stampsTotalCount;

	private String stampsTotalPrice;

	private String publishOrganization;

	private String publishType;

	private String publishDate;

	private String printOrganization;

	private String author;

	private String designer;

	private String editor;

	private String pageSize;

	private String pageCount;

	private String keyStamp;

	private String note;

	/**
	 * Raw List of StampItem; StampsInfoHandler sets an empty ArrayList at document start and then
	 * appends to the list it gets back from getChildStamp.
	 */
	private List childStamp;

	public final String getAuthor() {
		return this.author;
	}

	/**
	 * Returns the stored list itself, so items added through it, as the handler does, land in this
	 * object.
	 */
	public final List getChildStamp() {
		return this.childStamp;
	}

	public final String getDesigner() {
		return this.designer;
	}

	public final String getEditor() {
		return this.editor;
	}

	public final String getKeyStamp() {
		return this.keyStamp;
	}

	public final String getNote() {
		return this.note;
	}

	public final String getPageCount() {
		return this.pageCount;
	}

	public final String getPageSize() {
		return this.pageSize;
	}

	public final String getPrintOrganization() {
		return this.printOrganization;
	}

	public final String getPublishDate() {
		return this.publishDate;
	}

	public final String getPublishOrganization() {
		return this.publishOrganization;
	}

	public final String getPublishType() {
		return this.publishType;
	}

	public final String getStampsName() {
		return this.stampsName;
	}

	public final String getStampsNo() {
		return this.stampsNo;
	}

	public final String getStampsTotalCount() {
		return this.stampsTotalCount;
	}

	public final String getStampsTotalPrice() {
		return this.stampsTotalPrice;
	}

	public final void setAuthor(String text) {
		this.author = text;
	}

	/**
	 * Replaces the list reference; the handler calls this once at document start, before any item
	 * is appended.
	 */
	public final void setChildStamp(List list) {
		this.childStamp = list;
	}

	public final void setDesigner(String text) {
		this.designer = text;
	}

	public final void setEditor(String text) {
		this.editor = text;
	}

	public final void setKeyStamp(String text) {
		this.keyStamp = text;
	}

	public final void setNote(String text) {
		this.note = text;
	}

	public final void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public final void setPageSize(String text) {
		this.pageSize = text;
	}

	public final void setPrintOrganization(String text) {
		this.printOrganization = text;
	}

	public final void setPublishDate(String text) {
		this.publishDate = text;
	}

	public final void setPublishOrganization(String text) {
		this.publishOrganization = text;
	}

	public final void setPublishType(String text) {
		this.publishType = text;
	}

	public final void setStampsName(String text) {
		this.stampsName = text;
	}

	public final void setStampsNo(String text) {
		this.stampsNo = text;
	}

	public final void setStampsTotalCount(String text) {
		this.stampsTotalCount = text;
	}

	public final void setStampsTotalPrice(String text) {
		this.stampsTotalPrice = text;
	}

}
