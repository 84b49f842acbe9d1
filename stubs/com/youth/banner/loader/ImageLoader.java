// Stand-in for Banner 1.4 (com.youth.banner:banner), which no package registry serves: the app's
// hook that puts one image (a URL, a Drawable, ... as the app passed to Banner.setImages) into a
// page of the Banner.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
