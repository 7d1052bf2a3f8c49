/*
 * Shows a bitmap at its own pixel size inside a fixed view area and lets the user drag to pan over
 * any part that does not fit. init supplies the view size and bitmap and clamps the kept offset;
 * onTouch turns finger movement into new offsetX and offsetY values and requests a redraw; onDraw
 * paints the area white and copies the visible window of the bitmap, starting at the offset, to
 * the top-left corner.
 */
package ps.stampCatalog.bean.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ZoomImageView extends View implements View.OnTouchListener {

	private Bitmap bitmap;

	private int viewWidth;

	private int viewHeight;

	/**
	 * Size of the window last copied out of the bitmap, recomputed on every draw.
	 */
	private int drawWidth;

	private int drawHeight;

	/**
	 * Top-left of the visible part, in bitmap pixels. On an axis where the bitmap is larger, it
	 * stays within 0 to (bitmap size - view size); elsewhere it is 0.
	 */
	private int offsetX = 0;

	private int offsetY = 0;

	/**
	 * Raw screen position of the previous touch event, so each move applies only the distance
	 * since the last one.
	 */
	private int lastX = 0;

	private int lastY = 0;

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnTouchListener(this);
		this.setFocusable(true);
		// Being long-clickable makes the view's own touch handling claim the gesture, which keeps
		// MOVE events arriving here even though onTouch returns false.
		this.setLongClickable(true);
	}

	/**
	 * Must be called before the first draw or touch, because onDraw and onTouch read bitmap.
	 * Re-clamps the kept offset to the new sizes, and resets it on an axis where the bitmap fits.
	 */
	public void init(int viewWidth, int viewHeight, Bitmap bitmap) {
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
		this.bitmap = bitmap;
		// For example a bitmap 800 wide in a view 480 wide allows offsets 0 to 320, so a kept
		// offsetX of 400 becomes 320.
		if (this.bitmap.getWidth() > viewWidth) {
			if (this.offsetX > this.bitmap.getWidth() - viewWidth) {
				this.offsetX = this.bitmap.getWidth() - viewWidth;
			}
		} else {
			this.offsetX = 0;
		}
		if (this.bitmap.getHeight() > viewHeight) {
			if (this.offsetY > this.bitmap.getHeight() - viewHeight) {
				this.offsetY = this.bitmap.getHeight() - viewHeight;
			}
		} else {
			this.offsetY = 0;
		}
	}

	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawRect(new Rect(0, 0, viewWidth, viewHeight), paint);
		// Copies the rest of the row after offsetX, capped at the view width; with bitmap 800,
		// offset 320 and view 480 this is min(480, 480) = 480.
		this.drawWidth = this.bitmap.getWidth() - this.offsetX > this.viewWidth ? this.viewWidth
				: this.bitmap.getWidth() - this.offsetX;
		this.drawHeight = this.bitmap.getHeight() - this.offsetY > this.viewHeight ? this.viewHeight
				: this.bitmap.getHeight() - this.offsetY;
		canvas.drawBitmap(Bitmap.createBitmap(this.bitmap, this.offsetX,
				this.offsetY, this.drawWidth, this.drawHeight, null, true),
				0.0F, 0.0F, null);
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			this.lastX = (int) event.getRawX();
			this.lastY = (int) event.getRawY();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// Panning is skipped when the bitmap fits on both axes, and lastX and lastY then stay
			// at the down position.
			if (this.bitmap.getWidth() > this.viewWidth
					|| this.bitmap.getHeight() > this.viewHeight) {
				if (this.bitmap.getWidth() > this.viewWidth) {
					int dx = (int) event.getRawX() - this.lastX;
					// Subtracting the finger's delta makes the picture follow the finger: dragging
					// right by 30 px moves the window 30 px left.
					this.offsetX -= dx;
					if (this.offsetX < 0) {
						this.offsetX = 0;
					}
					if (this.offsetX >= this.bitmap.getWidth() - this.viewWidth) {
						this.offsetX = this.bitmap.getWidth() - this.viewWidth;
					}
				}
				if (this.bitmap.getHeight() > this.viewHeight) {
					int dy = (int) event.getRawY() - this.lastY;
					this.offsetY -= dy;
					if (this.offsetY < 0) {
						this.offsetY = 0;
					}
					if (this.offsetY >= this.bitmap.getHeight() - this.viewHeight) {
						this.offsetY = this.bitmap.getHeight() - this.viewHeight;
					}
				}
				invalidate();
				this.lastX = (int) event.getRawX();
				this.lastY = (int) event.getRawY();
			}
		}
		}
		return false;
	}

}
