/*
 * Builds a list of entries, one string per stamp element, each joining a stamp number and name as
 * "number<=>name". characters records text only while a start tag is open, and endElement adds the
 * current string when a stamp element closes.
 */
package ps.stampCatalog.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 解析简单邮票基本信息
 */
public final class StampNameListHandler extends DefaultHandler {

	private List list = new ArrayList();

	private String currentTag = null;

	private String currentStamp;

	public final void characters(char[] ch, int start, int length) {
		if (currentTag != null) {
			String str = new String(ch, start, length);
			if ("stampNo".equals(currentTag)) {
				this.currentStamp = str;
			} else if ("stampName".equals(currentTag)) {
				// With stampNo "12" and stampName "Panda" this gives "12<=>Panda"; a stamp without
				// stampName is added as the number alone.
				this.currentStamp = currentStamp + "<=>" + str;
			}
		}
	}

	public final void endElement(String uri, String localName, String qName) {
		if ("stamp".equals(localName)) {
			this.list.add(this.currentStamp);
		}
		this.currentTag = null;
	}

	public final List getList() {
		return this.list;
	}

	public final void startDocument() {
	}

	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {
		if ("stamps".equals(localName)) {
			// The stamps element starts the current string empty; each stampNo later replaces it.
			this.currentStamp = "";
		}
		this.currentTag = localName;
	}

}
