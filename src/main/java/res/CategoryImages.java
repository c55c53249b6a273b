package res;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

/** The tile image of each category. */
public final class CategoryImages {
    public static final int imageV = R.drawable.category_v;
    public static final int imageJHope = R.drawable.category_jhope;
    public static final int imageJungKook = R.drawable.category_jungkook;
    public static final int imageJimin = R.drawable.category_jimin;
    public static final int imageSuga = R.drawable.category_suga;
    public static final int imageRM = R.drawable.category_rm;
    public static final int imageJin = R.drawable.category_jin;

    private CategoryImages() {
    }
}
