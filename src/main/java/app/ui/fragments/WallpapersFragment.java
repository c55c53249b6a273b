/*
 * Lists the JPEG files saved in the app's internal files directory as a two-column grid in reverse
 * listing order, with optional full-width banner rows at a fixed interval, and opens a preview
 * screen on tap. loadWallpapers scans the directory, builds a display list with marker entries for
 * ads and installs a new adapter, or shows the empty view when no file qualifies. The adapter maps
 * marker entries to a banner row type and files to image cells, and the grid's span lookup reads
 * those types to size each row. A tap may first show a full-screen interstitial from AdManager,
 * chosen by a static flag and the wallpaperCount counter, before PreviewActivity opens.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.PreviewActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models.Wallpaper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallpapersFragment extends Fragment {



    RecyclerView recyclerView;
    List<Wallpaper> wallpapers;
    /**
     * What the adapter shows: the wallpapers in reverse order with ad marker entries mixed in.
     */
    List<Wallpaper> displayList;
    LinearLayout emptyView;
    Context context;
    /**
     * Replaced by each loadWallpapers call that finds files; the span lookup reads this field on
     * every call, so it sizes rows against the current adapter.
     */
    WallpapersAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);

            emptyView = view.findViewById(R.id.emptyLayout);
            recyclerView = view.findViewById(R.id.wallpapersRecycler);


            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            // Span size follows the adapter's view type: type 2, a wallpaper, takes one of the two
            // columns, so two wallpapers share a row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = adapter.getItemViewType(position);

                    if (type == 2) {
                        return 1;
                    } else {
                        return 2; // ad spans full width
                    }
                }
            });

            recyclerView.setLayoutManager(gridLayoutManager);
            // Loading comes after the layout manager is set, because loadWallpapers attaches the
            // adapter to this RecyclerView.
            loadWallpapers();
        return view;
    }

    /**
     * Public so the grid can be rebuilt; each call makes fresh lists and, when files are found, a
     * fresh adapter rather than updating the old one.
     */
    public void loadWallpapers() {
            wallpapers = new ArrayList<>();
            displayList = new ArrayList<>();

            wallpapers.clear();
            // requireContext throws IllegalStateException if the fragment is not attached;
            // listFiles returns null when the directory cannot be listed, which the check treats
            // like an empty directory.
            File[] files = requireContext().getFilesDir().listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i <= files.length - 1; i++) {

                    // Only non-empty files whose path ends in .jpg count; the link is the absolute
                    // path and the name the bare file name, which therefore ends in .jpg and can
                    // never equal the admob marker.
                    if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(".jpg")) {
                        wallpapers.add(new Wallpaper(files[i].getAbsolutePath(), files[i].getName()));
                    }
                }
            }

            if (wallpapers != null && wallpapers.size() > 0) {


                // listFiles gives no sorted order, so the grid shows whatever order the file
                // system reports, reversed.
                Collections.reverse(wallpapers);



                displayList.clear();

                // an ad entry goes before every interval-th wallpaper
                for (int i = 0; i <= wallpapers.size() - 1; i++) {

                    // With an interval of 3 and files W0 to W6, markers go before W3 and W6,
                    // giving W0 W1 W2 ad W3 W4 W5 ad W6; index 0 never gets a marker, and with
                    // showInnerBanner off the list is just the wallpapers.
                    if (i != 0 && i % AdManager.getAdInterval(context) == 0) {
                        if (AdManager.showInnerBanner) {
                            displayList.add(new Wallpaper(null, "admob"));
                        }
                        displayList.add(new Wallpaper(
                                wallpapers.get(i).link,
                                wallpapers.get(i).name
                        ));
                    } else {
                        displayList.add(new Wallpaper(
                                wallpapers.get(i).link,
                                wallpapers.get(i).name
                        ));
                    }
                }


                adapter = new WallpapersAdapter(context, displayList);
                recyclerView.setAdapter(adapter);
                // The empty layout hides only when at least one file qualified.
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the layout manager, adapter and Glide; the fragment lifecycle calls this
        // before onCreateView, so context is set when the view is built.
        this.context = context;
    }
    /**
     * Holds the display list by reference and the last interstitial fetched from AdManager, kept
     * across taps.
     */
    public class WallpapersAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final List<Wallpaper> items;
        InterstitialAd interstitialAd;

        public WallpapersAdapter(Context context, List<Wallpaper> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The marker is recognised by the name admob: 1 marks an ad row, 2 a wallpaper, and
            // both the span lookup and onCreateViewHolder depend on these two numbers.
            Wallpaper wallpaper = items.get(position);

            if (wallpaper.name.equals("admob")) {
                return 1;

            } else {

                return 2;
            }


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Ad rows need nothing on bind, since their banner is requested when the holder is
            // created.
            if (holder.getItemViewType() == 1) {

            } else if (holder instanceof WallpaperViewHolder) {

                RequestBuilder imgLoad = Glide.with(context)
                        .load(items.get(position).link);

                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;

                imgLoad.into(wallpaperViewHolder.photoView);

                    // The listener is replaced on every bind and captures this bind's position, so
                    // a tap uses the entry the holder was last bound to.
                    wallpaperViewHolder.photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                // Refreshed from AdManager only while interstitials are enabled;
                                // otherwise the field keeps the ad from an earlier tap or the null
                                // set after a shown ad.
                                if (AdManager.showInterstitial) {
                                    interstitialAd = AdManager.getInterstitialAd();
                                }
                                // The ad shows when wallpaperCount is a multiple of
                                // wallsClicksCount, e.g. counts 0, 3 and 6 for an interval of
                                // 3. The modulo runs only when an ad is held, and an interval of 0
                                // throws there.
                                if (interstitialAd != null && AdManager.wallpaperCount % AdManager.wallsClicksCount == 0) {
                                    interstitialAd.show(((Activity) context));
                                    // Dismissal and show failure both drop the used ad, request
                                    // the next one and then open the preview, so the preview
                                    // always follows the ad.
                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            interstitialAd = null;
                                            AdManager.loadInterstitialAd(context);
                                            // The preview gets is_video_wallpaper false, issaved
                                            // true, the file path as app_link and the file name,
                                            // and is started through the fragment's startActivity
                                            // rather than the adapter's context.
                                            Intent intent = new Intent(context, PreviewActivity.class);
                                            intent.putExtra("is_video_wallpaper", false);
                                            intent.putExtra("issaved", true);
                                            intent.putExtra("app_link", items.get(position).link);
                                            intent.putExtra("name", items.get(position).name);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            interstitialAd = null;
                                            AdManager.loadInterstitialAd(context);
                                            Intent intent = new Intent(context, PreviewActivity.class);
                                            intent.putExtra("is_video_wallpaper", false);
                                            intent.putExtra("issaved", true);
                                            intent.putExtra("app_link", items.get(position).link);
                                            intent.putExtra("name", items.get(position).name);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // No ad shown: a load is requested only when none is held,
                                    // then the preview opens at once.
                                    if (interstitialAd == null)
                                        AdManager.loadInterstitialAd(context);
                                    Intent intent = new Intent(context, PreviewActivity.class);
                                    intent.putExtra("is_video_wallpaper", false);
                                    intent.putExtra("issaved", true);
                                    intent.putExtra("app_link", items.get(position).link);
                                    intent.putExtra("name", items.get(position).name);
                                    startActivity(intent);
                                }
                                // Counts every tap, ad or not, in the static AdManager counter
                                // that the modulo check reads on the next tap.
                                AdManager.wallpaperCount++;
                            }
                    });
                }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {
                // Ad rows inflate ad_unifiedimg_row and wallpaper cells wallpaper_item, both
                // taking the parent's layout params without being added to it.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_unifiedimg_row, parent, false);
                        return new AdViewHolder(view);
            }  else {

                View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_item,parent, false);
                return new WallpaperViewHolder(view);
            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public AdViewHolder(@NonNull View itemView) {
                super(itemView);

                // The banner is requested once per created holder and only while showInnerBanner
                // is on; rebinding a recycled ad holder requests nothing more.
                if (AdManager.showInnerBanner) {
                    LinearLayout adContainer =
                            itemView.findViewById(R.id.adContainer);
                    AdManager.loadBannerAd(context, adContainer);
                }
            }
        }

        public class WallpaperViewHolder extends RecyclerView.ViewHolder {

            PhotoView photoView;

            public WallpaperViewHolder(@NonNull View itemView) {
                super(itemView);

                // photoView is the target for the Glide load and the tap listener set in
                // onBindViewHolder.
                photoView = itemView.findViewById(R.id.photo_view);
            }
        }
    }
}
