/*
 * Shows a two-column grid of wallpapers read from the Firebase Realtime Database node
 * "ImageWallpapers", with full-width banner rows mixed in. onCreateView sets up the grid and posts
 * connectionChecker, which checks connectivity every second until a network is found and then
 * calls loadImageWallpapers. That method registers a value listener, which rebuilds items, with
 * placeholder entries named "admob", and installs a new adapter on each change. The adapter shows
 * at most AdManager.itemLimit rows; binding the row at that cap calls showLoadingForAd, which
 * raises the cap by 30 after 5 s. Tapping a wallpaper may show an interstitial first and then
 * opens PreviewActivity. onDestroyView stops both the polling and the listener.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.PreviewActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models.Wallpaper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImageWallpapersFragment extends Fragment {

    private Context context;
    private RecyclerView recyclerView ;
    private ImageWallpaperAdapter adapter;
    private LottieAnimationView animationView;
    private ProgressBar progressBar;
    /**
     * Database children in reverse order, refilled on every onDataChange.
     */
    private ArrayList<Wallpaper> wallpapers;
    /**
     * Display list with ad placeholders. The adapter keeps a reference to this same list, so
     * clearing and refilling it changes what the adapter reads.
     */
    private ArrayList<Wallpaper> items;
    private DatabaseReference databaseReference;
    private ProgressBar adLoadingBar;
    /**
     * Kept so onDestroyView can remove exactly the listener that loadImageWallpapers registered.
     */
    private ValueEventListener wallpapersListener;
    /**
     * The same instance must post and remove connectionChecker, or removeCallbacks in
     * onDestroyView would not find the pending run.
     */
    private final Handler handler = new Handler();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used by the network check and the adapter; the adapter casts it to Activity to show an
        // interstitial.
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_image_wallpapers, container, false);
        animationView = view.findViewById(R.id.animationView);
        progressBar = view.findViewById(R.id.mProgressBar);
        adLoadingBar = view.findViewById(R.id.mad_ProgressBar);

        databaseReference = FirebaseDatabase.getInstance().getReference("ImageWallpapers");


        recyclerView =  view.findViewById(R.id.recycler_wallpapers);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        // Type 2 (a wallpaper) takes one of the two columns; any other type, an ad row, takes
        // both.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ad rows take the full width, wallpapers one column
                return (adapter.getItemViewType(position) != 2 ? 2 : 1);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        wallpapers = new ArrayList<>();
        items = new ArrayList<>();

        // When offline the bar stays hidden and connectionChecker shows the offline animation
        // instead.
        if (isNetworkAvailable(context)){
            progressBar.setVisibility(View.VISIBLE);
        }


        // First check after 100 ms; later checks are scheduled by the runnable itself.
        handler.postDelayed(connectionChecker,100);


        return view;
    }

    /** Stops the poll and the database listener of this view; onCreateView starts both again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(connectionChecker);
        if (wallpapersListener != null) {
            databaseReference.removeEventListener(wallpapersListener);
        }
    }


    /**
     * Once online it calls loadImageWallpapers and does not post itself again, so the listener is
     * added once per view. While offline it shows the animation and tries again every 1000 ms.
     */
    Runnable connectionChecker = new Runnable() {
        @Override
        public void run() {
            if (isNetworkAvailable(context)) {

                loadImageWallpapers();

                animationView.setVisibility(View.GONE);
                // The bar stays visible until onDataChange or onCancelled hides it.
                progressBar.setVisibility(View.VISIBLE);
            }else {
                animationView.setVisibility(View.VISIBLE);

                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Type 1 rows are ads and type 2 rows are wallpapers, chosen by the entry's name.
     */
    public class ImageWallpaperAdapter extends RecyclerView.Adapter {

        private final boolean isVideo;
        /**
         * Adapter position of the last tapped row; the ad callbacks read it after the interstitial
         * closes.
         */
        int clickedPosition = 0;
        /**
         * Shared by all holders; cleared after the ad is dismissed or fails to show.
         */
        InterstitialAd interstitialAd;

        private final Context context;

        private final ArrayList<Wallpaper> items;

        public ImageWallpaperAdapter(Context context, ArrayList<Wallpaper> items, boolean isVideo) {
            this.context = context;
            this.items = items;
            this.isVideo = isVideo;
        }

        @Override
        public int getItemCount() {
            if (items != null) {
                // Only the first itemLimit entries are shown. Example: 100 entries and itemLimit
                // 30 give 30 rows, and 60 after one onLoadingFinished.
                return Math.min(items.size(), AdManager.itemLimit);
            } else {
                return 0;
            }
        }


        @Override
        public int getItemViewType(int position) {
            // "admob" marks the placeholders inserted in onDataChange; a null name would throw
            // NullPointerException here.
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
                View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_item, null);
                return new ImageViewHolder(view);
            }
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // An ad row has nothing to bind, but as the last row under the cap it still loads the
            // next batch below.
            if (holder.getItemViewType() == 1 && position + 1 != AdManager.itemLimit) {
                return;
            }

            // Only wallpaper rows load an image; an ad row reaches this point solely to trigger
            // the next batch below.
            if (holder instanceof ImageViewHolder) {
                final ImageViewHolder viewHolder = (ImageViewHolder) holder;

                // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result on
                // disk.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).
                        load(items.get(position).link).
                        diskCacheStrategy(DiskCacheStrategy.ALL);


                // Both callbacks return false so Glide still places the result or error drawable
                // into the view itself.
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the row's spinner is left visible.
                        viewHolder.progressBar.setVisibility(View.VISIBLE);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.progressBar.setVisibility(View.GONE);

                        return false;
                    }


                }).into(viewHolder.photoView);


            }

            // the last visible item triggers loading of the next batch
            if (position + 1 == AdManager.itemLimit) {
                // With itemLimit 30 this runs when position 29 binds, whether that row is a
                // wallpaper or an ad.
                showLoadingForAd();
            }


        }

        /**
         * Returns the absolute path of the first non-empty .jpg in the app's internal files
         * directory that PreviewActivity saved for fileName (fileName + "tempFile" + digits).
         * Returns an empty string when nothing matches or the directory can't be listed.
         * listFiles order is unspecified, so with several copies any one may be returned.
         */
        private String findDownloadedFile(String fileName) {
            File directory = context.getFilesDir();
            File children[] = directory.listFiles();
            String filePath = "";
            if (children != null) {
                int size = children.length;
                if (size > 0) {
                    for (int i = 0; i <= size - 1; i++) {
                        // Empty files are skipped, so a zero-length download is never returned.
                        if (children[i].length() > 0) {
                            if (children[i].getAbsolutePath().endsWith(".jpg")) {
                                // The name match itself is done by PreviewActivity.isDownloadOf.
                                if (PreviewActivity.isDownloadOf(children[i], fileName, ".jpg")) {
                                    filePath = children[i].getAbsolutePath();

                                    return filePath;
                                }
                            }
                        }
                    }
                }
            }

            return filePath;
        }



        /**
         * The banner is requested once, when the holder is created, not on each bind; a recycled
         * holder keeps its banner.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public AdViewHolder(View itemView) {
                super(itemView);

                // With inner banners off, the ad row stays empty.
                if (AdManager.showInnerBanner) {
                    LinearLayout adContainer = itemView.findViewById(R.id.adContainer);
                    AdManager.loadBannerAd(context, adContainer);
                }

            }
        }

        /**
         * The click listener is set once here and reads the adapter position at click time, so a
         * recycled holder opens the item it now shows.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {

            PhotoView photoView;
            ProgressBar progressBar;

            public ImageViewHolder(View view) {

                super(view);


                progressBar = view.findViewById(R.id.progressBar);
                photoView = view.findViewById(R.id.photo_view);
                photoView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Stored in the adapter field so callbacks that run after the ad closes
                        // open the row that was tapped.
                        clickedPosition = ImageViewHolder.this.getAdapterPosition();

                        if (AdManager.showInterstitial) {
                            interstitialAd = AdManager.getInterstitialAd();
                        }

                        // An ad shows when imageClickCount is a multiple of wallsClicksCount,
                        // e.g. at counts 3, 6 and 9 with a frequency of 3. The frequency must not
                        // be 0, or the modulo throws ArithmeticException.
                        if (interstitialAd != null && AdManager.imageClickCount % AdManager.wallsClicksCount == 0) {
                            interstitialAd.show((Activity) context);
                            // Dismissal and failure both clear the ad, request a new one and open
                            // the preview, so the preview opens after the ad in either case.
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
                            // No ad was ready, so a new one is requested for a later click while
                            // the preview opens at once.
                            if (interstitialAd == null) {
                                AdManager.loadInterstitialAd(context);
                            }

                            openPreviewActivity(items.get(clickedPosition).link, items.get(clickedPosition).name);
                        }

                        // Counted on every tap, ad or not. Example with wallsClicksCount 3
                        // starting from 0: taps at counts 0, 3 and 6 show an ad, the others don't.
                        AdManager.imageClickCount = AdManager.imageClickCount + 1;
                    }
                });

            }
        }

        /**
         * A local copy found by findDownloadedFile is sent as app_link with issaved true;
         * otherwise the remote link goes with issaved false. isVideo is false for this list.
         */
        private void openPreviewActivity(String wallpaperLink, String fileName) {
            String savedFilePath = findDownloadedFile(fileName);

            if (savedFilePath.equals("")) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", isVideo);
                intent.putExtra("issaved", false);
                intent.putExtra("app_link", wallpaperLink);
                intent.putExtra("name", fileName);
                context.startActivity(intent);

            } else {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", isVideo);
                intent.putExtra("issaved", true);
                intent.putExtra("app_link", savedFilePath);
                intent.putExtra("name", fileName);
                context.startActivity(intent);

            }
        }

    }




//For checking if there is an internet connection
    private boolean isNetworkAvailable(Context context){
        boolean connected = false;
        if (context != null){
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null){
                NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                connected = netInfo != null && netInfo.isConnected();
            }
        }
        return connected;
    }






    /**
     * The listener is persistent: onDataChange runs for the first snapshot and again with the
     * whole node on each later change.
     */
    private void loadImageWallpapers() {

        wallpapersListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each call carries the full node, so the old list is dropped rather than appended
                // to.
                wallpapers.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    {
                        Wallpaper wallpaper = postSnapshot.getValue(Wallpaper.class);
                        wallpapers.add(wallpaper);

                    }
                }

                // Reversed so the last child in database order is shown first.
                Collections.reverse(wallpapers);

                items.clear();
                // Example with getAdInterval 4 and banners on, for wallpapers w0 to w9: w0 w1 w2
                // w3 ad w4 w5 w6 w7 ad w8 w9. An interval of 0 would throw ArithmeticException.
                for (int i = 0; i <= wallpapers.size() - 1; i++) {

                    // an ad row goes before every n-th wallpaper
                    if (i != 0 && i % AdManager.getAdInterval(context) == 0) {
                        if (AdManager.showInnerBanner) {
                            items.add(new Wallpaper(null, "admob"));
                        }
                        items.add(new Wallpaper(wallpapers.get(i).link, wallpapers.get(i).name));
                    } else {
                        items.add(new Wallpaper(wallpapers.get(i).link, wallpapers.get(i).name));

                    }

                }

                // A new adapter on each change resets clickedPosition and interstitialAd;
                // itemLimit, a static field of AdManager, is not reset.
                adapter = new ImageWallpaperAdapter(context, items, false);
                recyclerView.setAdapter(adapter);

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only the bar is hidden; whatever list is already shown stays.
                progressBar.setVisibility(View.GONE);
            }
        });

    }





//Function to call the add of the wallpapers to be updated
    public void showLoadingForAd(){
        // The next page appears after a fixed 5 s, not after any load result. While one increase
        // is pending (the bar shows), binding the last row again schedules no other.
        if (adLoadingBar.getVisibility() == View.VISIBLE) {
            return;
        }
        adLoadingBar.setVisibility(View.VISIBLE);

        // This one-off Handler is not the field handler, so removeCallbacks in onDestroyView
        // leaves this run pending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoadingFinished();
            }
        }, 5000);

    }

    //This is the place where the adding of additional wallpapers to the list is done
    public void onLoadingFinished() {
        // Example: 30 becomes 60. itemLimit is static in AdManager, so the raised cap outlives
        // this fragment and adapter; notifyDataSetChanged makes getItemCount read it again.
        AdManager.itemLimit = AdManager.itemLimit + 30;
        adapter.notifyDataSetChanged();
        adLoadingBar.setVisibility(View.GONE);
    }

}
