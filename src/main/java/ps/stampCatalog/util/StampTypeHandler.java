/*
 * Turns the type XML into a list of StampType, one per type element, in document order.
 * startDocument creates the list, startElement makes a new StampType at each type element,
 * characters copies text into the field named by the open tag, and endElement adds the finished
 * StampType when its type element closes.
 */
package ps.stampCatalog.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import ps.stampCatalog.bean.StampType;

/**
 * 邮册解析
 */
public final class StampTypeHandler extends DefaultHandler {

	private List types = null;

	private StampType currentType = null;

	private String currentTag = null;

	public final void characters(char[] ch, int start, int length) {
		if (currentTag != null) {
			String str = new String(ch, start, length);
			if ("id".equals(currentTag)) {
				// Any tag named here outside a type element would write into currentType, which
				// stays null before the first type.
				currentType.setId(str);
			} else if ("name".equals(currentTag)) {
				currentType.setName(str);
			} else if ("intro".equals(currentTag)) {
				currentType.setIntro(str);
			} else if ("number".equals(currentTag)) {
				currentType.setNumber(str);
			} else if ("url".equals(currentTag)) {
				currentType.setUrl(str);
			} else if ("pics".equals(currentTag)) {
				// For example "a.png,b.png" gives two entries.
				currentType.setPicList(str.split(","));
			} else if ("showType".equals(currentTag)) {
				currentType.setShowType(str);
			}
		}
	}

	public final void endElement(String uri, String localName, String qName) {
		if ("type".equals(localName)) {
			types.add(currentType);
		}
		// Clearing the tag on every close means whitespace between elements is not written into
		// any field.
		currentTag = null;
	}

	public final List getStampTypeInfos() {
		return types;
	}

	public final void startDocument() {
		types = new ArrayList();
	}

	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {
		if ("type".equals(localName)) {
			currentType = new StampType();
		}
		currentTag = localName;
	}

}
