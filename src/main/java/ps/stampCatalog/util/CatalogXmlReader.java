package ps.stampCatalog.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import ps.stampCatalog.bean.StampsInfo;

/**
 * 邮册解析
 */
public final class CatalogXmlReader {

	/**
	 * Each parse method returns null when parsing fails; the exception is only printed.
	 */
	private static List parseTypeXML(InputStream streamIn) {
		List list = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parsers = factory.newSAXParser();
			StampTypeHandler handler = new StampTypeHandler();
			parsers.parse(streamIn, handler);
			// The given stream is closed here after parsing.
			streamIn.close();
			list = handler.getStampTypeInfos();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	private static StampsInfo parseStampsXML(InputStream streamIn,
			boolean simpleMode) {
		StampsInfo stampsInfo = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parsers = factory.newSAXParser();
			StampsInfoHandler handler = new StampsInfoHandler(simpleMode);
			parsers.parse(streamIn, handler);
			streamIn.close();
			stampsInfo = handler.getStampsInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stampsInfo;
	}

	/**
	 * 简单模式xml解析
	 */
	private static List parseSimpleXML(InputStream streamIn) {
		List list = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parsers = factory.newSAXParser();
			StampNameListHandler handler = new StampNameListHandler();
			parsers.parse(streamIn, handler);
			streamIn.close();
			list = handler.getList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List readSimpleXML(AssetManager manager, String categoryId) {
		List list = null;
		try {
			// Simple lists are read as plain XML, with no decryption, from
			// xml/simple/<categoryId>.xml.
			InputStream streamIn = manager.open("xml/simple/" + categoryId
					+ ".xml");
			list = parseSimpleXML(streamIn);
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List readTypeXML(AssetManager manager, String channelId) {
		List list = null;
		try {
			// channelId is used as the full asset path here. The content is decrypted before
			// parsing.
			InputStream streamIn = manager.open(channelId);
			list = parseTypeXML(DesStreamDecoder.conInputStream(streamIn));
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static StampsInfo readXML(AssetManager manager, String channelId,
			String categoryId, boolean simpleMode) {
		StampsInfo stampsInfo = null;
		try {
			// Channel "-1" puts the file directly under xml/, and any other channel under
			// xml/<channelId>/. For example, channel 3 and category 7 give xml/3/7.xml.
			InputStream streamIn = manager
					.open("-1".equals(channelId) ? "xml/" + categoryId + ".xml"
							: "xml/" + channelId + "/" + categoryId + ".xml");
			stampsInfo = parseStampsXML(DesStreamDecoder.conInputStream(streamIn), simpleMode);
			// Closes the asset stream, since the parser only received the decrypted copy.
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stampsInfo;
	}

}
