/*
 * Drives the stamp-list screen for category "1" with pictures j01 and t01, and for category "-1".
 * It checks tile labels, picture pixels, tab switching and the detail Intent. Native graphics mode
 * makes decoded bitmaps hold real pixels, so a tile's image can be compared by colour. Picture
 * loads finish on a background thread and post back to the main looper, so the tests poll and idle
 * the looper before reading images.
 */
package ps.stampCatalog.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogListActivityTest {

	/**
	 * Sets number to the count of pictures. After setup the main looper is idled so the grid has
	 * laid out its children before the tests read them.
	 */
	private static CatalogListActivity open(String typeId, String... pics) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogListActivity.class)
				.putExtra("typeId", typeId).putExtra("number", pics.length)
				.putExtra("picList", pics);
		CatalogListActivity activity = Robolectric
				.buildActivity(CatalogListActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(View item, int id) {
		return ((TextView) item.findViewById(id)).getText().toString();
	}

	@Test
	public void gridShowsEachPictureWithItsNumber() throws InterruptedException {
		CatalogListActivity activity = open("1", "j01", "t01");
		assertEquals(2, activity.gridView.getChildCount());
		// Tiles show only the number part of each "number<=>name" item.
		assertEquals("J1", text(activity.gridView.getChildAt(0), R.id.item_text));
		assertEquals("T1", text(activity.gridView.getChildAt(1), R.id.item_text));

		int pixel = waitForImage(activity.gridView.getChildAt(0));
		assertEquals(200, Color.red(pixel), 8);
		assertEquals(40, Color.green(pixel), 8);
	}

	/** 等待条目的图片加载完成，返回其中的一个像素 */
	private static int waitForImage(View item) throws InterruptedException {
		// Polls up to 100 times at 20 ms each, about two seconds in all. It idles the main looper
		// each time so a finished load's posted callback can set the image.
		for (int i = 0; i < 100 && bitmap(item) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(bitmap(item));
		return bitmap(item).getPixel(10, 10);
	}

	private static Bitmap bitmap(View item) {
		ImageView image = (ImageView) item.findViewById(R.id.item_img);
		return image.getDrawable() == null ? null
				: ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	@Test
	public void aRecycledTileKeepsItsOwnPictureWhenAnEarlierLoadEnds() throws InterruptedException {
		CatalogListActivity activity = open("1", "j01", "t01");
		// A second adapter builds tiles directly, leaving the grid's own views untouched.
		CatalogListAdapter adapter = new CatalogListAdapter(activity, 0);
		View other = adapter.getView(1, null, activity.gridView);
		// Waiting here means picture 1 has finished loading before the tile is reused for it.
		waitForImage(other);
		// tile先开始加载第0项，未完成时被复用为第1项（已缓存）
		View tile = adapter.getView(0, null, activity.gridView);
		adapter.getView(1, tile, activity.gridView);
		// Waits until the still-running load of picture 0 posts its callback, which makes the
		// looper no longer idle. Idling then runs that callback, and the tile must still show
		// picture 1's pixel rather than picture 0's.
		for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(waitForImage(other), bitmap(tile).getPixel(10, 10));
	}

	@Test
	public void typeMinusOneTilesAreNamedByFile() {
		// For category -1 the tile is labelled with the picture name itself, m02, rather than a
		// stamp number.
		CatalogListActivity activity = open("-1", "m01", "m02");
		assertEquals("m02", text(activity.gridView.getChildAt(1), R.id.item_text));
	}

	@Test
	public void tabsSwitchBetweenTextRowsAndPictures() {
		CatalogListActivity activity = open("1", "j01", "t01");
		TextView imgTab = (TextView) activity.findViewById(R.id.imgTab);
		TextView textTab = (TextView) activity.findViewById(R.id.textTab);
		int chosen = imgTab.getCurrentTextColor();
		textTab.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Text mode uses a single column; going back to pictures restores columnCount.
		assertEquals(1, activity.gridView.getNumColumns());
		assertEquals(chosen, textTab.getCurrentTextColor());
		assertNotEquals(chosen, imgTab.getCurrentTextColor());
		View row = activity.gridView.getChildAt(1);
		// Text rows split each item into a number view and a name view.
		assertEquals("T1 牡丹", text(row, R.id.item_text_no) + text(row, R.id.item_text_name));

		imgTab.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.columnCount, activity.gridView.getNumColumns());
		assertEquals("T1", text(activity.gridView.getChildAt(1), R.id.item_text));
		assertEquals(chosen, imgTab.getCurrentTextColor());
	}

	@Test
	public void choosingAStampOpensItsDetail() {
		CatalogListActivity activity = open("1", "j01", "t01");
		activity.gridView.performItemClick(activity.gridView.getChildAt(1), 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("typeId"));
		assertEquals(2, intent.getIntExtra("number", 0));
		assertArrayEquals(new String[] { "j01", "t01" }, intent.getStringArrayExtra("picList"));
		// Grid position 1 arrives as position 2, so the detail screen gets a one-based position.
		assertEquals(2, intent.getIntExtra("position", 0));
	}
}
