/*
 * Runs the category, year and topic screens under Robolectric against the app's own assets. Each
 * test checks a list's rows and the Intent that a tap starts. Taps go through the real ListView
 * click path, so what gets checked is onListItemClick's showType routing and the extras it copies.
 */
package ps.stampCatalog.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {

	/**
	 * Builds a fresh row view through the adapter, with no view to reuse, and reads one of its two
	 * text lines.
	 */
	private static String text(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id))
				.getText().toString();
	}

	private static Intent choose(CatalogActivity activity, int position) {
		activity.getListView().performItemClick(null, position, position);
		// Removes and returns the earliest started Intent not yet read, so each call sees the
		// activity started by its own tap.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void catalogListsTypesAndOpensEachKindOfScreen() {
		CatalogActivity activity = Robolectric.setupActivity(CatalogActivity.class);
		ListView list = activity.getListView();
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("年册", text(list, 0, android.R.id.text1));
		assertEquals("按发行年份查看\n2001年、2002年", text(list, 0, android.R.id.text2));
		assertEquals("小型张", text(list, 3, android.R.id.text1));

		assertEquals(CatalogYearListActivity.class.getName(),
				choose(activity, 0).getComponent().getClassName());
		assertEquals(CatalogTopicListActivity.class.getName(),
				choose(activity, 1).getComponent().getClassName());
		// Row 2 has a showType other than 1 or 2, so it opens the stamp list and passes along its
		// id, a count of 2 and both picture names.
		Intent intent = choose(activity, 2);
		assertEquals(CatalogListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("typeId"));
		assertEquals(2, intent.getIntExtra("number", 0));
		assertArrayEquals(new String[] { "j01", "t01" }, intent.getStringArrayExtra("picList"));
	}

	@Test
	public void yearListOpensTheChosenYearsStamps() {
		// The year list inherits the tap handling; its rows carry their own id and pictures, here
		// year 2002 with one picture.
		CatalogActivity activity = Robolectric.setupActivity(CatalogYearListActivity.class);
		ListView list = activity.getListView();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("2002年", text(list, 1, android.R.id.text1));

		Intent intent = choose(activity, 1);
		assertEquals(CatalogListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2002", intent.getStringExtra("typeId"));
		assertArrayEquals(new String[] { "2002-1" }, intent.getStringArrayExtra("picList"));
	}

	@Test
	public void topicListOpensTheChosenTopicsStamps() {
		CatalogActivity activity = Robolectric.setupActivity(CatalogTopicListActivity.class);
		ListView list = activity.getListView();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("花卉题材的邮票", text(list, 0, android.R.id.text2));

		Intent intent = choose(activity, 0);
		assertEquals(CatalogListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("flower", intent.getStringExtra("typeId"));
		assertEquals(2, intent.getIntExtra("number", 0));
	}
}
