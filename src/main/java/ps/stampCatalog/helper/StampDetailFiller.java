/*
 * Fills an already inflated detail view with one stamp set's data: its text fields, a JPEG
 * thumbnail read from the app's assets, and one table row per child stamp. initValue does all the
 * work and calls loadBitmap for the image. Every looked-up id must exist in the view, because each
 * lookup is cast and used at once. Tapping the image opens ShowImgActivity with the same asset
 * path in the "imgUrl" extra.
 */
package ps.stampCatalog.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import ps.stampCatalog.activity.R;
import ps.stampCatalog.activity.ShowImgActivity;
import ps.stampCatalog.bean.StampItem;
import ps.stampCatalog.bean.StampsInfo;

public final class StampDetailFiller {
  
  /**
   * Decodes an asset into a 16-bit RGB_565 bitmap, which takes less memory than the default
   * config. An IOException is printed and gives null, so callers must check the result.
   */
  private static Bitmap loadBitmap(Activity act, String filename) {
    Bitmap bitmap = null;
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.RGB_565;
      options.inPurgeable = true;
      options.inInputShareable = true;
  
      InputStream is = act.getAssets().open(filename, AssetManager.ACCESS_BUFFER);
      bitmap = BitmapFactory.decodeStream(is, null, options);
      is.close();
    }
    catch(IOException e) {
      e.printStackTrace();
    }

    return bitmap;
  }
  
  /**
   * 填充邮票名簿的详细信息
   */
  public final void initValue(Activity act, View v, StampsInfo stampInfo, String picName, String typeId) {
    TextView tv = (TextView)v.findViewById(R.id.stampsNo);
    tv.setText(stampInfo.getStampsNo());
    
    tv = (TextView)v.findViewById(R.id.publishType);
    // Fields that may span lines turn each "#=#" into a newline, and these getters must not return
    // null.
    tv.setText(stampInfo.getPublishType().replaceAll("#=#", "\n"));

    tv = (TextView)v.findViewById(R.id.stampsName);
    tv.setText(stampInfo.getStampsName());

    tv = (TextView)v.findViewById(R.id.stampsTotalCount);
    tv.setText(stampInfo.getStampsTotalCount().replaceAll("#=#", "\n"));

    tv = (TextView)v.findViewById(R.id.publishDate);
    tv.setText(stampInfo.getPublishDate().replaceAll("#=#", "\n"));

    tv = (TextView)v.findViewById(R.id.stampsTotalPrice);
    tv.setText(stampInfo.getStampsTotalPrice());
    
    tv = (TextView)v.findViewById(R.id.authorValue);
    String value = stampInfo.getAuthor();
    // A null author hides both the label and the value rather than showing an empty row. keyStamp
    // and note below follow the same rule.
    if(value == null) {
      tv.setVisibility(View.GONE);
      v.findViewById(R.id.author).setVisibility(View.GONE);
    }
    else {
      tv.setText(value.replaceAll("#=#", "\n"));
    }

    tv = (TextView)v.findViewById(R.id.designer);
    value = stampInfo.getDesigner();
    // Designer has no label to hide, so a null value goes to setText unchanged.
    tv.setText(value != null ? value.replaceAll("#=#", "\n") : value);

    tv = (TextView)v.findViewById(R.id.pageCount);
    tv.setText(stampInfo.getPageCount().replaceAll("#=#", "\n"));

    tv = (TextView)v.findViewById(R.id.keyStampValue);
    value = stampInfo.getKeyStamp();
    if(value == null) {
      v.findViewById(R.id.keyStamp).setVisibility(View.GONE);
      tv.setVisibility(View.GONE);
    }
    else {
      tv.setText(value.replaceAll("#=#", "\n"));
    }

    tv = (TextView)v.findViewById(R.id.noteValue);
    value = stampInfo.getNote();
    if(value == null) {
      v.findViewById(R.id.note).setVisibility(View.GONE);
      tv.setVisibility(View.GONE);
    }
    else {
      tv.setText(value.replaceAll("#=#", "\n"));
    }

    ImageView imageView = (ImageView)v.findViewById(R.id.imgViewContent);
    String imgPath;
    // The path is built like ImagePathBuilder's: typeId "7" and picName "p1" give "img/7/p1.jpg",
    // and "-1" drops the folder part.
    if("-1".equals(typeId)) {
      imgPath = "img/" + picName + ".jpg";
    }
    else {
      imgPath = "img/" + typeId + "/" + picName + ".jpg";
    }
    // If decoding fails, the ImageView keeps its current image, but the click listener below is
    // still set.
    Bitmap thumbImg = loadBitmap(act, imgPath);
    if(thumbImg != null) {
      imageView.setImageBitmap(thumbImg);
    }
    // 点击图片在新页面显示大图
    imageView.setOnClickListener(view -> act.startActivity(
        new Intent(act, ShowImgActivity.class).putExtra("imgUrl", imgPath)));
    
    TableLayout tl = (TableLayout) v.findViewById(R.id.stampDetail);
    List<StampItem> alChildStamp = stampInfo.getChildStamp();
    // Rows are appended after whatever the table already holds. A null or empty child list adds
    // nothing.
    if(alChildStamp != null && alChildStamp.size() > 0) {
      // The color list is fetched once and shared by every cell.
      ColorStateList colorList = act.getResources().getColorStateList(R.color.textColor);
      for(StampItem item : alChildStamp) {
        // Each row holds six cells in this order: number, name, price, size, hole and publish
        // count.
        TableRow tr = new TableRow(act);
        TextView tvStampNo = new TextView(act);
        tvStampNo.setTextColor(colorList);
        tvStampNo.setText(item.getStampNo());
        tr.addView(tvStampNo);

        TextView tvStampName = new TextView(act);
        tvStampName.setTextColor(colorList);
        tvStampName.setText(item.getStampName());
        tr.addView(tvStampName);

        TextView tvStampPrice = new TextView(act);
        tvStampPrice.setTextColor(colorList);
        tvStampPrice.setText(item.getStampPrice());
        tr.addView(tvStampPrice);

        TextView tvStampSize = new TextView(act);
        tvStampSize.setTextColor(colorList);
        tvStampSize.setText(item.getStampSize());
        tr.addView(tvStampSize);

        TextView tvStampHole = new TextView(act);
        tvStampHole.setTextColor(colorList);
        tvStampHole.setText(item.getStampHole());
        tr.addView(tvStampHole);

        TextView tvStampCount = new TextView(act);
        tvStampCount.setTextColor(colorList);
        tvStampCount.setText(item.getPublishCount());
        tr.addView(tvStampCount);

        tl.addView(tr);
      }
    }
  }
}
