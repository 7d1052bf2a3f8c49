/*
 * Reads the app's own asset XML through CatalogXmlReader. It covers the category file, one stamp
 * set, the short number-name list and the Base64 decoder.
 */
package ps.stampCatalog.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.AssetManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.stampCatalog.bean.StampItem;
import ps.stampCatalog.bean.StampType;
import ps.stampCatalog.bean.StampsInfo;

@RunWith(RobolectricTestRunner.class)
public class CatalogXmlReaderTest {

	private final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();

	@Test
	public void typeFileIsDecryptedAndSplitIntoTypes() {
		List<StampType> types = CatalogXmlReader.readTypeXML(assets, "xml/total.xml");
		assertEquals(4, types.size());
		// Type 2 has showType "0", so CatalogActivity opens it as a stamp list; type 3 has no
		// number, which stays null.
		StampType stamps = types.get(2);
		assertEquals("1", stamps.getId());
		assertEquals("纪特邮票", stamps.getName());
		assertEquals("0", stamps.getShowType());
		assertArrayEquals(new String[] { "j01", "t01" }, stamps.getPicList());
		assertNull(types.get(3).getNumber());
	}

	@Test
	public void stampSetHasItsFieldsAndOneItemPerStamp() {
		StampsInfo info = CatalogXmlReader.readXML(assets, "1", "j01", false);
		assertEquals("J1", info.getStampsNo());
		assertEquals("春节", info.getStampsName());
		// The author keeps its #=# separator here, and the detail screen splits it into lines.
		assertEquals("王明#=#李华", info.getAuthor());
		assertEquals("20枚", info.getPageCount());
		List<StampItem> stamps = info.getChildStamp();
		assertEquals(2, stamps.size());
		assertEquals("(2-2)", stamps.get(1).getStampNo());
		assertEquals("团圆", stamps.get(1).getStampName());
		assertEquals("1100万枚", stamps.get(1).getPublishCount());
	}

	@Test
	public void fieldsMissingFromTheFileStayNull() {
		// Category -1's m02 has no author, key stamp or note, and these stay null rather than
		// becoming empty strings.
		StampsInfo info = CatalogXmlReader.readXML(assets, "-1", "m02", false);
		assertEquals("M2", info.getStampsNo());
		assertNull(info.getAuthor());
		assertNull(info.getKeyStamp());
		assertNull(info.getNote());
	}

	@Test
	public void simpleListJoinsNumberAndName() {
		// Each item is the number, then the <=> separator, then the name, in file order.
		assertEquals(Arrays.asList("J1<=>春节", "T1<=>牡丹"),
				CatalogXmlReader.readSimpleXML(assets, "1"));
	}

	@Test
	public void base64DecodesPaddingAndSkipsWhitespace() {
		// Four characters give three bytes, one = drops one byte and == drops two, and the newline
		// between groups is skipped.
		assertEquals("Man", new String(Base64Codec.decode("TWFu")));
		assertEquals("Ma", new String(Base64Codec.decode("TWE=")));
		assertEquals("M", new String(Base64Codec.decode("TQ==")));
		assertEquals("ManMa", new String(Base64Codec.decode("TWFu\nTWE=")));
	}
}
