/*
 * Shows one stamp picture, named by the imgUrl extra, in a ZoomImageView sized from the default
 * display. The bitmap is loaded at scale 1.0 through BitmapUtil and passed to the view with the
 * full screen width and nine tenths of the screen height.
 */
package ps.stampCatalog.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import ps.stampCatalog.bean.android.ZoomImageView;
import ps.stampCatalog.util.BitmapUtil;

/**
 * 在新的页面显示邮票的大图.
 */
public class ShowImgActivity extends Activity {

	private String imgUrl;
	private ZoomImageView zoomView;
	private Bitmap bitmap;

	// 屏幕的高度；宽度
	private int screenHeight;
	private int screenWidth;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.detail_img);

		Intent intent = getIntent();
		this.imgUrl = intent.getStringExtra("imgUrl");
		
		// 屏幕的大小，以便图片的显示
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		this.screenWidth = display.getWidth();
		this.screenHeight = display.getHeight();
		
		this.zoomView = (ZoomImageView) findViewById(R.id.image);  

        bitmap = BitmapUtil.zoomBitmap(this, imgUrl, 1.0F);
        
        // This uses integer math, so a 1280 px screen gives 1280 * 9 / 10 = 1152 px of height for
        // the image.
        zoomView.init(this.screenWidth, this.screenHeight * 9 / 10, bitmap);
	}
	
	public void onPause()
	{
	    super.onPause();
	    com.a.a.d.onPause(this);
	}

	public void onResume()
	{
	    super.onResume();
	    com.a.a.d.onResume(this);
	}
}
