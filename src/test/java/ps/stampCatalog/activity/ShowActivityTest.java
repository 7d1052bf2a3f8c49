/*
 * Opens the stamp detail screen on category 1 with pictures j01 and t01. It checks the page shown,
 * paging, the fields hidden when absent and the three menu dialogs. The position is one-based, so
 * open(1) shows J1 and open(2) shows T1.
 */
package ps.stampCatalog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

	/**
	 * number and picList match what the stamp list passes for category 1, so only position changes
	 * between tests.
	 */
	static ShowActivity open(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class)
				.putExtra("typeId", "1").putExtra("number", 2)
				.putExtra("picList", new String[] { "j01", "t01" }).putExtra("position", position);
		ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** 显示当前页邮票的页面 */
	static View currentPage(ShowActivity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.awesomepager);
		// A ViewPager also keeps neighbouring pages as children. The current page is therefore
		// found by its stamp number, J1 at index 0 and T1 at index 1, rather than by child order.
		String[] numbers = { "J1", "T1" };
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (text(page, R.id.stampsNo).equals(numbers[pager.getCurrentItem()])) {
				return page;
			}
		}
		return null;
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void opensOnTheChosenStampAndPagesOn() {
		ShowActivity activity = open(1);
		View page = currentPage(activity);
		assertTrue(page.getHeight() > 0);
		assertEquals("春节", text(page, R.id.stampsName));
		// The date and the first-day mark are on two lines. The author, which the reader returns
		// as 王明#=#李华, is shown one name per line.
		assertEquals("2001-01-05\n(首日)", text(page, R.id.publishDate));
		assertEquals("王明\n李华", text(page, R.id.authorValue));
		assertEquals(View.VISIBLE, page.findViewById(R.id.note).getVisibility());
		assertNotNull(((ImageView) page.findViewById(R.id.imgViewContent)).getDrawable());
		// 表头加每枚邮票一行
		TableLayout table = (TableLayout) page.findViewById(R.id.stampDetail);
		assertEquals(3, table.getChildCount());

		((ViewPager) activity.findViewById(R.id.awesomepager)).setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("牡丹", text(currentPage(activity), R.id.stampsName));
	}

	@Test
	public void missingAuthorKeyStampAndNoteAreHiddenWithTheirLabels() {
		View page = currentPage(open(2));
		assertEquals("T1", text(page, R.id.stampsNo));
		// On T1 each missing field's label and its value are both GONE, so no label stands alone.
		for (int id : new int[] { R.id.author, R.id.authorValue, R.id.keyStamp,
				R.id.keyStampValue, R.id.note, R.id.noteValue }) {
			assertEquals(View.GONE, page.findViewById(id).getVisibility());
		}
	}

	@Test
	public void eachMenuItemOpensItsDialog() {
		ShowActivity activity = open(1);
		String[] titles = { "集邮的好处", "作者的话", "版本更新信息" };
		int[] texts = { R.string.benefit, R.string.myWord, R.string.updateText };
		for (int i = 0; i < 3; i++) {
			// Menu item ids run from 1 to 3. Each click must report that it was handled and show a
			// new dialog whose custom view's str text is the matching string resource.
			assertTrue(shadowOf(activity).clickMenuItem(i + 1));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
			assertEquals(activity.getString(texts[i]),
					text(shadowOf(dialog).getView(), R.id.str));
		}
	}
}
