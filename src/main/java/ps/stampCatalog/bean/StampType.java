/*
 * Holds one catalogue category as StampTypeHandler reads it from a type element of the decrypted
 * type XML; every field is the raw element text.
 */
package ps.stampCatalog.bean;

/**
 * 邮册分类信息
 */
public final class StampType {

	private String id;

	private String name;

	private String intro;

	private String number;

	private String url;

	/**
	 * Built by splitting the pics text on commas, so "a,b,c" gives three entries; stays null when
	 * the type has no pics element.
	 */
	private String[] picList;

	/**
	 * Set only from a showType element; null otherwise.
	 */
	private String showType;

	public final String getId() {
		return this.id;
	}

	public final String getIntro() {
		return this.intro;
	}

	public final String getName() {
		return this.name;
	}

	public final String getNumber() {
		return this.number;
	}

	public final String[] getPicList() {
		return this.picList;
	}

	public final String getShowType() {
		return this.showType;
	}

	public final String getUrl() {
		return this.url;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setIntro(String intro) {
		this.intro = intro;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setNumber(String number) {
		this.number = number;
	}

	public final void setPicList(String[] picList) {
		this.picList = picList;
	}

	public final void setShowType(String showType) {
		this.showType = showType;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

}
