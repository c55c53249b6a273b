/*
 * Shows the wallpapers of one category, chosen by the "key" extra, in a two-column grid with
 * optional ad rows mixed in. onCreate reads the extras, sets up the toolbar and top banner, then
 * initGridLayout starts a Firebase listener through loadCategories. Each data change rebuilds the
 * display list and installs a fresh CategoriesAdapter. The adapter loads thumbnails with Glide
 * and, on a tap, may show an interstitial before opening PreviewActivity with either a locally
 * saved copy or the remote link. onDestroy detaches the listener from the same database path.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models.CategoriesWallModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

public class CategoriesWallActivity extends AppCompatActivity {

    AdView adView;
    /**
     * Wallpapers as read from the database, reversed and without ad slots; this is the same
     * instance that loadCategories returns and each data change refills.
     */
    List<CategoriesWallModel> categories;
    String categoryTitle;
    String categoryKey;
    RecyclerView recyclerView;
    CategoriesAdapter adapter;
    RelativeLayout adPlaceholder;
    RelativeLayout adContainer;
    /**
     * The list the adapter actually displays: the wallpapers from categories with "admob" marker
     * items interleaved, cleared and rebuilt on every data change.
     */
    private ArrayList<CategoriesWallModel> adapterItems;
    private Toolbar toolbar;
    /**
     * Kept so that onDestroy can detach exactly this listener.
     */
    private ValueEventListener categoriesListener;

    /**
     * Must run after recyclerView and categoryKey are set, because it configures the view and
     * starts the database query with that key.
     */
    public void initGridLayout() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int n) {
                // Ad rows span the full width, wallpapers take one column
                if (adapter.getItemViewType(n) != 2) {
                    return 2;
                }
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.categories = this.loadCategories();
        // The listener's callback clears and fills this field, so it must be assigned before the
        // first onDataChange runs.
        this.adapterItems = new ArrayList<>();
    }

    public ArrayList<CategoriesWallModel> loadCategories() {
        ArrayList<CategoriesWallModel> categories = new ArrayList<>();
        // Only the list instance is returned here; it is filled later in onDataChange, and every
        // later data change clears and refills this same list, until onDestroy removes the
        // listener.
        categoriesListener = FirebaseDatabase.getInstance().getReference("Categories").child(this.categoryKey).addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps repeated updates from stacking duplicate entries.
                categories.clear();
                for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                    CategoriesWallModel value = childSnapshot.getValue(CategoriesWallModel.class);
                    categories.add(value);
                }
                // After reversing, the last child in the snapshot is shown first.
                Collections.reverse(categories);
                adapterItems.clear();
                // With an ad interval of 4 and ten wallpapers, ads go before indices 4 and 8,
                // giving w0 to w3, ad, w4 to w7, ad, w8, w9, which is twelve items. When
                // showInnerBanner is false, both branches add only the wallpaper.
                int n = 0;
                while (n <= categories.size() - 1) {
                    // An ad slot is placed before every n-th wallpaper
                    if (n != 0 && n % AdManager.getAdInterval(CategoriesWallActivity.this) == 0) {
                        if (AdManager.showInnerBanner) {
                            // The null link and the name "admob" mark this item as an ad slot;
                            // getItemViewType checks only the name.
                            adapterItems.add(new CategoriesWallModel(null, "admob"));
                        }
                        adapterItems.add(new CategoriesWallModel(categories.get(n).link, categories.get(n).name));
                    } else {
                        adapterItems.add(new CategoriesWallModel(categories.get(n).link, categories.get(n).name));
                    }
                    ++n;
                }
                // A new adapter is built on each change instead of notifying the old one, so the
                // previous adapter's interstitialAd field is dropped with it.
                adapter = new CategoriesAdapter(CategoriesWallActivity.this, adapterItems, false);
                recyclerView.setAdapter(adapter);
            }
        });
        return categories;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_categories_wall);

        adContainer = findViewById(R.id.adContainer);
        adPlaceholder = findViewById(R.id.adPlaceholder);

        // The top banner is requested only when showMainId is set; otherwise adView stays null and
        // no listener is attached.
        if (AdManager.showMainId) {
            adView = AdManager.showBanner(this, adContainer);
        }

        if (adView != null) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On a failed load the placeholder is hidden so that no empty space remains
                    // above the content.
                    adPlaceholder.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                }
            });
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // categoryKey is used by initGridLayout as the database child path, so it must be read
            // before that call.
            categoryKey = extras.getString("key");
            categoryTitle = extras.getString("title");
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was just installed as the action bar, and its up arrow acts as the back
        // button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(this.categoryTitle);
        this.recyclerView = findViewById(R.id.recyclerView);
        // Called last because it needs recyclerView and categoryKey from the lines above.
        this.initGridLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches using the same Categories/key path the listener was added on, so updates stop
        // arriving once the activity is gone.
        FirebaseDatabase.getInstance().getReference("Categories").child(this.categoryKey).removeEventListener(categoriesListener);
    }

    /**
     * Serves two row kinds from one list: ad slots and wallpaper thumbnails. isVideoWallpaper is
     * only passed on to PreviewActivity.
     */
    public class CategoriesAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final List<CategoriesWallModel> items;
        private final boolean isVideoWallpaper;
        /**
         * Shared by all rows of this adapter. It is set on a click when interstitials are enabled
         * and cleared after the ad closes or fails to show.
         */
        InterstitialAd interstitialAd;

        /**
         * Returns the path of the first non-empty .jpg in the app's files directory that
         * PreviewActivity saved for this name (name + "tempFile" + digits), or "" if there is none
         * or the directory cannot be listed. Listing order decides between several copies.
         */
        private String findSavedFile(String appLink) {
            File[] savedFiles = context.getFilesDir().listFiles();
            if (savedFiles != null && savedFiles.length > 0) {
                for (int n = 0; n <= savedFiles.length - 1; ++n) {
                    if (savedFiles[n].length() > 0 &&
                            savedFiles[n].getAbsolutePath().endsWith(".jpg") &&
                            PreviewActivity.isDownloadOf(savedFiles[n], appLink, ".jpg")) {
                        return savedFiles[n].getAbsolutePath();
                    }
                }
            }
            return "";
        }

        /**
         * Searches by the wallpaper name, not the link. A hit sends the local file path as
         * app_link with issaved true; otherwise the remote link goes with issaved false.
         */
        private void openPreview(String appLink, String name) {
            String file = findSavedFile(name);
            if (file.equals("")) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", this.isVideoWallpaper);
                intent.putExtra("issaved", false);
                intent.putExtra("app_link", appLink);
                intent.putExtra("name", name);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", this.isVideoWallpaper);
                intent.putExtra("issaved", true);
                intent.putExtra("app_link", file);
                intent.putExtra("name", name);
                context.startActivity(intent);
            }
        }

        @Override
        public int getItemCount() {
            // Null items give an empty list rather than an exception.
            if (items != null) {
                return items.size();
            } else
                return 0;
        }

        // 1 = ad slot, 2 = wallpaper
        @Override
        public int getItemViewType(int n) {
            if (items.get(n).name.equals("admob")) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {

            // Ad rows have nothing to bind, because their banner was requested when the holder was
            // created.
            if (getItemViewType(n) == 1) return;

            if (viewHolder instanceof ImageViewHolder) {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                // Both listener callbacks hide the spinner, and returning false lets Glide still
                // put the image or error drawable into the view.
                Glide.with(context).load(items.get(n).link).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageViewHolder.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageViewHolder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imageViewHolder.imageView);
                imageViewHolder.imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // When interstitials are enabled, a new one is obtained on each click. It
                        // is shown only when clickCount is a multiple of wallsClicksCount.
                        // With an interval of 3, clicks at counts 0, 3 and 6 show it. An interval
                        // of 0 throws ArithmeticException.
                        if (AdManager.showInterstitial) {
                            interstitialAd = AdManager.getInterstitialAd();
                        }
                        if (interstitialAd != null && (AdManager.clickCount % AdManager.wallsClicksCount == 0)) {
                            interstitialAd.show(CategoriesWallActivity.this);
                            // The callback is attached after show(). Whether the ad is dismissed
                            // or fails to show, the field is cleared, a new interstitial is
                            // requested, and only then does the preview open.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(CategoriesWallActivity.this);
                                    openPreview(items.get(n).link, items.get(n).name);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(CategoriesWallActivity.this);
                                    openPreview(items.get(n).link, items.get(n).name);
                                }
                            });
                        } else {
                            // Without an ad to show, the preview opens at once, and a load is
                            // requested if none is held.
                            if (interstitialAd == null) {
                                AdManager.loadInterstitialAd(CategoriesWallActivity.this);
                            }
                            openPreview(items.get(n).link, items.get(n).name);
                        }
                        // Counted on every tap, whether an ad was shown or not, so the modulo test
                        // above sees the count from before this tap.
                        AdManager.clickCount++;
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
            // View type 1 gets the ad row layout; any other type gets a wallpaper tile.
            if (n == 1) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad_unifiedimg_row, viewGroup, false);
                return new AdViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_item, viewGroup, false);
                return new ImageViewHolder(view);
            }
        }

        public CategoriesAdapter(Context context, List<CategoriesWallModel> items, boolean isVideoWallpaper) {
            super();
            this.context = context;
            this.items = items;
            this.isVideoWallpaper = isVideoWallpaper;
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {

            /**
             * The banner is requested once per created holder, and rebinding a recycled holder
             * does not request it again.
             */
            public AdViewHolder(View view) {
                super(view);
                if (AdManager.showInnerBanner) {
                    LinearLayout adContainer = view.findViewById(R.id.adContainer);
                    AdManager.loadBannerAd(context, adContainer);
                }
            }
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            ProgressBar progressBar;
            ImageView imageView;

            public ImageViewHolder(View view) {
                super(view);
                this.progressBar = view.findViewById(R.id.progressBar);
                this.imageView = view.findViewById(R.id.photo_view);
            }
        }
    }
}
