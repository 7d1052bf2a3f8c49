/*
 * Maps image base names to asset-relative JPEG paths, under img/ when the folder is "-1" and under
 * img/<folder>/ otherwise.
 */
package ps.stampCatalog.helper;

import java.util.ArrayList;

public final class ImagePathBuilder {
  public final ArrayList getImgPath(String folder, String[] imgName) {
    ArrayList alImgPath = new ArrayList();
    String imgPathHead;
    if("-1".equals(folder)) {
      imgPathHead = "img/";      
    }
    else {
      imgPathHead = "img/" + folder + "/";      
    }
    
    for(int i = 0; i < imgName.length; i++) {
      // Example: folder "5" and names {"a"} give "img/5/a.jpg", and the output keeps the order of
      // imgName.
      alImgPath.add(imgPathHead + imgName[i] + ".jpg");
    }
    return alImgPath;
  }
}
