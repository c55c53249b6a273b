/*
 * Lists the non-empty .mp4 files in the app's internal files directory in a two-column grid, in
 * reverse of the order listFiles returns them, with full-width banner rows mixed in. onCreateView
 * builds the grid and calls loadLocalVideos, which scans the directory, builds videoItems with
 * "admob" placeholders and installs an adapter or shows the empty view. Unlike the image list,
 * every entry is shown and nothing is fetched from the network. A tap may show an interstitial
 * paced by AdManager.videoClickCount, then opens PreviewActivity with the local file path marked
 * as saved.
 */
package app.ui.fragments;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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

public class VideoWallpapersFragment extends Fragment {


    Context context;
    RecyclerView recyclerView;
    /**
     * Video files found in the files directory, as path and file name.
     */
    ArrayList<Wallpaper> savedVideos;
    /**
     * Display list with ad placeholders, read directly by the adapter.
     */
    ArrayList<Wallpaper> videoItems;
    VideoWallpaperAdapter adapter;
    LinearLayout emptyView;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_saved_videos, container, false);

        // requireContext throws if the fragment is not attached; during onCreateView it is.
        context = requireContext();


        savedVideos = new ArrayList<>();
        videoItems = new ArrayList<>();


       
        recyclerView =  view.findViewById(R.id.recycler_videos);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // Type 2 (a video) takes one of the two columns; an ad row takes both.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ad rows take the full width, videos one column
                return (adapter.getItemViewType(position) != 2 ? 2 : 1);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // Shown instead of the grid when no video file is found.
        emptyView = view.findViewById(R.id.empty_empty_view);

        // The directory is scanned here each time the view is created, so files saved afterwards
        // show up on the next creation.
        loadLocalVideos();
        return view;
    }

    /**
     * Type 1 rows are ads and type 2 rows are videos, chosen by the entry's name.
     */
    public class VideoWallpaperAdapter extends RecyclerView.Adapter {

        private final boolean isVideo;
        int clickedPosition = 0;
        InterstitialAd interstitialAd;

        private Context context;

        private final ArrayList<Wallpaper> items;

        public VideoWallpaperAdapter(Context context, ArrayList<Wallpaper> items, boolean isVideo) {
            this.context = context;
            this.items = items;
            this.isVideo = isVideo;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                // No itemLimit cap and no paging: every entry is a row.
                return items.size();
            } else {
                return 0;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // "admob" marks the placeholders added in loadLocalVideos.
            if (items.get(position).name.equals("admob"))
                return 1;
            else
                return 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unifiedimg_row, parent, false);
                return new AdViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.saved_video_item, null);
                return new VideoViewHolder(view);
            }
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Ad rows have nothing to bind; their banner is requested in the AdViewHolder
            // constructor.
            if (holder.getItemViewType() == 1) {
                return;
            }

            if (holder instanceof VideoViewHolder) {
                final VideoViewHolder viewHolder = (VideoViewHolder) holder;


                // The thumbnail overlay marks the row as a video; loadLocalVideos passes true.
                if (isVideo) {
                    viewHolder.thumbnail.setVisibility(View.VISIBLE);
                }


                // Glide decodes a still image from the local video path, with disk caching of both
                // the source data and the decoded result.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).
                        load(items.get(position).link).
                        diskCacheStrategy(DiskCacheStrategy.ALL);


                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // The spinner is hidden on failure as well as on success, unlike the image
                        // list.
                        viewHolder.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                }).into(viewHolder.photoView);


            }
        }


        public class AdViewHolder extends RecyclerView.ViewHolder {
            public AdViewHolder(View itemView) {
                super(itemView);

                if (AdManager.showInnerBanner) {
                    LinearLayout adContainer = itemView.findViewById(R.id.adContainer);
                    // The adapter's context is passed explicitly, the same one used for inflating
                    // and for showing interstitials.
                    AdManager.loadBannerAd(VideoWallpaperAdapter.this.context, adContainer);
                }

            }
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {


            PhotoView photoView;
            ImageView thumbnail;
            ProgressBar progressBar;

            public VideoViewHolder(View view) {

                super(view);

                thumbnail = view.findViewById(R.id.thumbnail);
                progressBar = view.findViewById(R.id.progressBar);
                photoView = view.findViewById(R.id.photo_view);


                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stored in the adapter field so the ad callbacks, which run after the ad
                        // closes, open the tapped row.
                        clickedPosition = VideoViewHolder.this.getAdapterPosition();

                        if (AdManager.showInterstitial) {
                            interstitialAd = AdManager.getInterstitialAd();
                        }
                        // videoClickCount is counted apart from imageClickCount, so ads are paced
                        // separately per list. wallsClicksCount must not be 0 here either.
                        if (interstitialAd != null && AdManager.videoClickCount % AdManager.wallsClicksCount == 0) {
                            interstitialAd.show((Activity) context);
                            // Dismissal and failure both clear the ad, request a new one and open
                            // the preview.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(context);
                                    openPreviewActivity(items.get(clickedPosition).link, items.get(clickedPosition).name);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(context);
                                    openPreviewActivity(items.get(clickedPosition).link, items.get(clickedPosition).name);

                                }

                            });
                        } else {
                            // No ad was ready, so a new one is requested while the preview opens
                            // at once.
                            if (interstitialAd == null) {
                                AdManager.loadInterstitialAd(context);
                            }

                            openPreviewActivity(items.get(clickedPosition).link, items.get(clickedPosition).name);
                        }

                        // Counted on every tap, ad or not; with wallsClicksCount 3 starting from
                        // 0, the taps at counts 0, 3 and 6 show an ad.
                        AdManager.videoClickCount = AdManager.videoClickCount + 1;
                    }
                });

            }
        }

        /**
         * Links here are always local file paths, so issaved is true and no lookup is made.
         */
        private void openPreviewActivity(String wallpaperLink, String fileName) {
            Intent intent = new Intent(context, PreviewActivity.class);
            intent.putExtra("is_video_wallpaper", isVideo);
            intent.putExtra("issaved", true);
            intent.putExtra("app_link", wallpaperLink);
            intent.putExtra("name", fileName);
            context.startActivity(intent);
        }

    }



    public void loadLocalVideos() {
        // Cleared first so a repeated call does not list files twice.
        savedVideos.clear();
        File directory = requireContext().getFilesDir();
        File children[] = directory.listFiles();
        if (children != null) {
            int size = children.length;
            if (size > 0) {
                for (int i = 0; i <= size - 1; i++) {
                    // "file.mp4" is left out of the saved list
                    if (children[i].length() > 0) {
                        if (children[i].getAbsolutePath().endsWith(".mp4")) {
                            if (!children[i].getName().equals("file.mp4")) {
                                savedVideos.add(new Wallpaper(children[i].getAbsolutePath(), children[i].getName()));
                            }
                        }
                    }
                }
            }
        }



        // savedVideos is created in onCreateView, so in practice the size check decides between
        // grid and empty view.
        if (savedVideos != null && savedVideos.size() > 0) {

            // Reversed so the last file returned by listFiles appears first; that order is not
            // specified by File.listFiles.
            Collections.reverse(savedVideos);

            videoItems.clear();
            // Example with getAdInterval 4 and banners on, for videos v0 to v5: v0 v1 v2 v3 ad v4
            // v5. An interval of 0 would throw ArithmeticException.
            for (int i = 0; i <= savedVideos.size() - 1; i++) {

                // an ad row goes before every n-th video
                if (i != 0 && i % AdManager.getAdInterval(context) == 0) {
                    if (AdManager.showInnerBanner) {
                        videoItems.add(new Wallpaper(null, "admob"));
                    }
                    videoItems.add(new Wallpaper(savedVideos.get(i).link, savedVideos.get(i).name));
                } else {
                    videoItems.add(new Wallpaper(savedVideos.get(i).link, savedVideos.get(i).name));

                }

            }



            // A new adapter on each call resets clickedPosition and interstitialAd.
            adapter = new VideoWallpaperAdapter(context, videoItems, true);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            emptyView.setVisibility(View.GONE);
        } else {
            // The RecyclerView is left as it is; only the empty view is shown.
            emptyView.setVisibility(View.VISIBLE);
        }
    }





}
