/*
 * Loads catalogue XML files from the app's assets and turns them into beans. Each public reader
 * opens an asset, decrypts it with DesStreamDecoder unless it is a simple list, and hands the
 * stream to a private parser that runs a SAX handler over it and returns what the handler
 * collected. Each reader returns null when opening or parsing fails, after printing the stack
 * trace.
 */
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

	private static List parseTypeXML(InputStream streamIn) {
		List list = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser fill localName, which every handler compares
			// against tag names.
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			StampTypeHandler handler = new StampTypeHandler();
			parser.parse(streamIn, handler);
			// Each parse method closes the stream it was given; the reader methods close the
			// stream they opened themselves.
			streamIn.close();
			list = handler.getStampTypeInfos();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null here means parsing failed; a parsed file with no type elements gives an empty list
		// instead.
		return list;
	}

	private static StampsInfo parseStampsXML(InputStream streamIn,
			boolean simpleMode) {
		StampsInfo stampsInfo = null;
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			StampsInfoHandler handler = new StampsInfoHandler(simpleMode);
			parser.parse(streamIn, handler);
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
			SAXParser parser = factory.newSAXParser();
			StampNameListHandler handler = new StampNameListHandler();
			parser.parse(streamIn, handler);
			streamIn.close();
			list = handler.getList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List readSimpleXML(AssetManager manager, String typeId) {
		List list = null;
		try {
			// Simple lists are read as plain XML, with no decryption, from
			// xml/simple/<typeId>.xml.
			InputStream streamIn = manager.open("xml/simple/" + typeId
					+ ".xml");
			// The same asset stream goes to the parser here, since simple lists are not decrypted.
			list = parseSimpleXML(streamIn);
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List readTypeXML(AssetManager manager, String assetPath) {
		List list = null;
		try {
			// assetPath is the full asset path; the content is decrypted before parsing.
			InputStream streamIn = manager.open(assetPath);
			// The parser receives the decrypted in-memory copy, not the asset stream itself.
			list = parseTypeXML(DesStreamDecoder.decode(streamIn));
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static StampsInfo readXML(AssetManager manager, String typeId,
			String picName, boolean simpleMode) {
		StampsInfo stampsInfo = null;
		try {
			// Type "-1" puts the file directly under xml/, and any other type under
			// xml/<typeId>/. For example, type 3 and picture 7 give xml/3/7.xml.
			InputStream streamIn = manager
					.open("-1".equals(typeId) ? "xml/" + picName + ".xml"
							: "xml/" + typeId + "/" + picName + ".xml");
			// simpleMode is passed through to StampsInfoHandler and decides whether fields beyond
			// the album number and name are read.
			stampsInfo = parseStampsXML(DesStreamDecoder.decode(streamIn), simpleMode);
			streamIn.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stampsInfo;
	}

}
