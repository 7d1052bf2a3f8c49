/*
 * Fills one StampsInfo from an album XML file. startDocument creates it with an empty child list;
 * startElement records the open tag; characters copies text into the field that tag names;
 * endElement clears the tag so text between elements is ignored. In simple mode only stampsNo and
 * stampsName are read; otherwise album details and a StampItem per stamp are read as well.
 */
package ps.stampCatalog.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import ps.stampCatalog.bean.StampItem;
import ps.stampCatalog.bean.StampsInfo;

/**
 * 邮票目录处理
 */
public final class StampsInfoHandler extends DefaultHandler {

	private StampsInfo stampsInfo = null;

	private StampItem stampItem = null;

	private String currentTag = null;

	private boolean simpleMode = false;

	/**
	 * The no-argument constructor leaves simpleMode false, so the whole file is read.
	 */
	public StampsInfoHandler() {
	}

	public StampsInfoHandler(boolean simpleMode) {
		this.simpleMode = simpleMode;
	}

	public final void characters(char[] ch, int start, int length) {
		if (currentTag != null) {
			String str = new String(ch, start, length);
			if (!this.simpleMode) {
				// 对复杂模式下xml的解析
				if ("publishType".equals(currentTag)) {
					stampsInfo.setPublishType(str);
				} else if ("stampsTotalCount".equals(currentTag)) {
					stampsInfo.setStampsTotalCount(str);
				} else if ("publishDate".equals(currentTag)) {
					stampsInfo.setPublishDate(str);
				} else if ("stampsTotalPrice".equals(currentTag)) {
					stampsInfo.setStampsTotalPrice(str);
				} else if ("author".equals(currentTag)) {
					stampsInfo.setAuthor(str);
				} else if ("designer".equals(currentTag)) {
					stampsInfo.setDesigner(str);
				} else if ("editor".equals(currentTag)) {
					stampsInfo.setEditor(str);
				} else if ("pageSize".equals(currentTag)) {
					stampsInfo.setPageSize(str);
				} else if ("pageCount".equals(currentTag)) {
					stampsInfo.setPageCount(str);
				} else if ("keyStamp".equals(currentTag)) {
					stampsInfo.setKeyStamp(str);
				} else if ("note".equals(currentTag)) {
					stampsInfo.setNote(str);
				} else if ("stampNo".equals(currentTag)) {
					// Text of stampNo starts a new item, so within each stamp stampNo has to come
					// before its other fields.
					stampItem = new StampItem();
					stampItem.setStampNo(str);
				} else if ("stampName".equals(currentTag)) {
					stampItem.setStampName(str);
				} else if ("stampPrice".equals(currentTag)) {
					stampItem.setStampPrice(str);
				} else if ("stampSize".equals(currentTag)) {
					stampItem.setStampSize(str);
				} else if ("stampHole".equals(currentTag)) {
					stampItem.setStampHole(str);
				} else if ("publishCount".equals(currentTag)) {
					stampItem.setPublishCount(str);
					// The item joins the list only when its publishCount text is read, so a stamp
					// without publishCount is never added.
					stampsInfo.getChildStamp().add(stampItem);
				}
			}
			// Read in both modes, after the full-mode checks above.
			if ("stampsNo".equals(currentTag)) {
				stampsInfo.setStampsNo(str);
			} else if ("stampsName".equals(currentTag)) {
				stampsInfo.setStampsName(str);
			}
		}
	}

	public final void endElement(String uri, String localName, String qName) {
		currentTag = null;
	}

	public final StampsInfo getStampsInfo() {
		return this.stampsInfo;
	}

	public final void startDocument() {
		// Runs before any characters call, so the setters above always have an object and a list
		// to write into.
		this.stampsInfo = new StampsInfo();
		List list = new ArrayList();
		stampsInfo.setChildStamp(list);
	}

	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {
		currentTag = localName;
	}

}
