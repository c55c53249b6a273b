package res;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

/** Names of the app's view ids. Names that stand for the same view share one id. */
public final class ViewIds {
    public static final int splashImage = R.id.splashImage;
    public static final int progressBar = R.id.progressBar;
    public static final int toolbar = R.id.toolbar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int adContainer = R.id.adContainer;
    public static final int adPlaceholder = R.id.adPlaceholder;
    public static final int linearLayout = R.id.adContainer;
    public static final int bannerContainer = R.id.adContainer;
    public static final int imageView = R.id.photo_view;
    public static final int photoView = R.id.photo_view;
    public static final int wallpaperPhoto = R.id.photo_view;
    public static final int thumbnail = R.id.thumbnail;
    public static final int loadingIndicator = R.id.progressBar;
    public static final int categoriesRecycler = R.id.categoriesRecycler;
    public static final int categoryImage = R.id.categoryImage;
    public static final int emptyLayout = R.id.emptyLayout;
    public static final int wallpapersRecycler = R.id.wallpapersRecycler;
    public static final int waitAnimation = R.id.waitAnimation;
    public static final int loadingBar = R.id.loadingBar;
    public static final int pickButton = R.id.pickButton;
    public static final int adProgressBar = R.id.adProgressBar;

    private ViewIds() {
    }
}
