/*
 * Checks the full-size picture screen and the ZoomImageView it uses. A tap on the detail picture
 * opens the screen with the asset path, and dragging pans a picture wider than the view, clamped
 * at both edges. Pixels are read by drawing the view into a 100x100 bitmap, which relies on native
 * graphics mode.
 */
package ps.stampCatalog.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import ps.stampCatalog.bean.android.ZoomImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowImgActivityTest {

	/** 视图左上角显示的颜色 */
	private static int topLeft(View view) {
		Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown.getPixel(0, 0);
	}

	@Test
	public void tappingTheDetailPictureShowsItLarge() {
		ShowActivity detail = ShowActivityTest.open(1);
		ShowActivityTest.currentPage(detail).findViewById(R.id.imgViewContent).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(ShowImgActivity.class.getName(), intent.getComponent().getClassName());
		// The path is built as img/<typeId>/<picture>.jpg from the detail screen's extras.
		assertEquals("img/1/j01.jpg", intent.getStringExtra("imgUrl"));

		ShowImgActivity activity = Robolectric.buildActivity(ShowImgActivity.class, intent)
				.setup().get();
		int pixel = topLeft(activity.findViewById(R.id.image));
		assertEquals(200, Color.red(pixel), 8);
		assertEquals(40, Color.green(pixel), 8);
	}

	@Test
	public void draggingPansTheLargerPictureUpToItsEdges() {
		// 400像素宽的图片，红色分量为x/2，视图100像素见方
		Bitmap picture = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 400; x++) {
			for (int y = 0; y < 100; y++) {
				picture.setPixel(x, y, Color.rgb(x / 2, 0, 0));
			}
		}
		ZoomImageView view = new ZoomImageView(RuntimeEnvironment.getApplication(), null);
		view.init(100, 100, picture);

		// Dragging left by 50 shifts the view 50 pixels into the picture, so the top-left shows x
		// = 50, which has red 25.
		drag(view, 200, 150);
		assertEquals(25, Color.red(topLeft(view)));
		// A 1000-pixel drag is clamped at the right edge, at offset 400 - 100 = 300, which gives
		// red 150.
		drag(view, 1000, 0);
		assertEquals(150, Color.red(topLeft(view)));
		// Dragging right past the start clamps the offset back to 0, which gives red 0.
		drag(view, 0, 1000);
		assertEquals(0, Color.red(topLeft(view)));
	}

	@Test
	public void aSmallerPictureAfterPanningIsShownFromItsCorner() {
		ZoomImageView view = new ZoomImageView(RuntimeEnvironment.getApplication(), null);
		view.init(100, 100, Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
		drag(view, 1000, 0);
		Bitmap smaller = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		smaller.eraseColor(Color.BLUE);
		// Re-initialising after a pan to offset 300 must not keep that offset; the 50x50 picture
		// has to show from its own top-left corner.
		view.init(100, 100, smaller);
		assertEquals(Color.BLUE, topLeft(view));
	}

	private static void drag(View view, float fromX, float toX) {
		// One drag is a down, a move and an up at y = 50, with only x changing.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 50, 0));
	}
}
