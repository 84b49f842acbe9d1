/*
 * Cuts a bitmap into six equal horizontal strips, top to bottom, when it is taller than a sixth of
 * the given height; otherwise the list holds only the original bitmap.
 */
package app.print;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片分割器
 */
public class ImageSplitter {
    /**
     * 将图片分割成6份，图片高度不超过 height / 6 时返回原图
     *
     * @return 分割后的图片列表
     */
    public static List<Bitmap> splitBitmap(Bitmap bitmap, int height) {

        List<Bitmap> bitmapList = new ArrayList<>();
        // A null bitmap yields an empty list instead of an exception.
        if (bitmap == null) return bitmapList;

        // Example: with height 1200 the threshold is 200, so a 200-pixel image stays whole and a
        // 201-pixel one is split.
        if (bitmap.getHeight() > (height / 6)){
            for (int i = 0; i < 6; i++) {
                // Strip height uses integer division, so up to five bottom rows are lost: a
                // 100-pixel image gives six 16-row strips starting at y 0, 16, 32, 48, 64 and 80,
                // covering rows 0 to 95.
                Bitmap b = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() / 6 * i, bitmap.getWidth(), bitmap.getHeight() / 6);
                bitmapList.add(b);
            }
        }else {
            bitmapList.add(bitmap);
        }

        return bitmapList;
    }
}
