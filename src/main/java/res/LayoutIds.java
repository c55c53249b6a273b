package res;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

/** Names of the app's layouts. Names that stand for the same row share one layout. */
public final class LayoutIds {
    public static final int activitySplash = R.layout.activity_splash;
    public static final int activityCategoriesWall = R.layout.activity_categories_wall;
    public static final int fragmentCategories = R.layout.fragment_categories;
    public static final int fragmentWallpapers = R.layout.fragment_wallpapers;
    public static final int fragmentVideoPicker = R.layout.fragment_video_picker;
    public static final int itemCategory = R.layout.item_category;
    public static final int itemAd = R.layout.ad_unifiedimg_row;
    public static final int adItem = R.layout.ad_unifiedimg_row;
    public static final int itemNativeAd = R.layout.ad_unifiedimg_row;
    public static final int itemImage = R.layout.wallpaper_item;
    public static final int itemWallpaper = R.layout.wallpaper_item;
    public static final int wallpaperItem = R.layout.wallpaper_item;

    private LayoutIds() {
    }
}
