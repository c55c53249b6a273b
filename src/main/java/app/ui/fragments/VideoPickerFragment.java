/*
 * Lets the user browse video wallpapers listed under the Firebase "VideoWallpaper" node in a
 * two-column grid, or pick a video from the gallery and set it as the wallpaper. onCreateView
 * builds the grid and posts a one-second poll that waits for a network connection and then
 * attaches a database listener. Each snapshot is reversed, interleaved with ad marker rows and
 * handed to a new WallpaperAdapter. The adapter shows at most AdManager.itemLimit rows; binding
 * the last of them starts a five-second delay that raises that shared static limit by 30. Tapping
 * a tile may show an interstitial before PreviewActivity opens, with a saved local copy passed
 * when one exists, while the pick button checks permissions, shows a dialog, then resolves the
 * picked video's path, copies it to files/file.mp4 and calls WallService.
 */
package app.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.PreviewActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models.Wallpaper;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.wallDialoge.WallService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;

public class VideoPickerFragment extends Fragment {
    Button pickButton;
    private ProgressBar loadingBar;
    private RecyclerView recyclerView;
    private WallpaperAdapter adapter;
    private LottieAnimationView waitAnimation;
    private ProgressBar adProgressBar;
    private Context context;
    private DatabaseReference wallpapersRef;
    /**
     * Wallpapers in the order read from the latest snapshot, then reversed; cleared and refilled
     * on every data change.
     */
    private ArrayList<Wallpaper> wallpapers;
    /**
     * Rows the adapter shows: the wallpapers plus ad marker rows, named "admob" with a null link,
     * each put just before an index that is a nonzero multiple of the ad interval.
     */
    private ArrayList<Wallpaper> items;
    /**
     * Kept so onDestroyView can detach it; stays null until the poll first finds a network.
     */
    private ValueEventListener wallpapersListener;
    /**
     * Bound to the looper of the thread that creates the fragment; the network poll runs on it.
     */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_picker, container, false);
        // Cached so the click listeners, database callbacks and helpers can use it later; the
        // adapter is given the same context.
        context = requireContext();

        waitAnimation = view.findViewById(R.id.waitAnimation);
        loadingBar = view.findViewById(R.id.loadingBar);
        pickButton = view.findViewById(R.id.pickButton);
        adProgressBar = view.findViewById(R.id.adProgressBar);
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the permission check, so it counts even when
                // permissions are refused.
                AdManager.logEvent(context, "gallery_wallpaper_apply");
               checkStoragePermission();
            }
        });

        // Only the reference is made here; nothing is read until networkCheckTask calls
        // loadWallpapers.
        wallpapersRef = FirebaseDatabase.getInstance().getReference("VideoWallpaper");

        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Called only while rows are laid out, and rows exist only once loadWallpapers has
                // set an adapter; image rows (type 2) take one column each.
                if (adapter.getItemViewType(position)!= 2) {
                    // Ad rows span both columns
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        wallpapers = new ArrayList<Wallpaper>();
        items = new ArrayList<Wallpaper>();


        // When already online the loading bar shows at once; when offline the poll shows the wait
        // animation a second later instead.
        if (isNetworkAvailable(context))
        {
            loadingBar.setVisibility(View.VISIBLE);
        }

        // The first check runs after one second, not immediately; each retry reschedules itself at
        // the same interval.
        handler.postDelayed(networkCheckTask, 1000);
        return view;

    }

    /** Stops the poll and the database listener of this view; onCreateView starts both again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(networkCheckTask);
        if (wallpapersListener != null) {
            wallpapersRef.removeEventListener(wallpapersListener);
        }
    }

    /**
     * Polls once a second until a connection appears, then loads and stops posting itself;
     * onDestroyView removes any pending run.
     */
    Runnable networkCheckTask = new Runnable() {
        @Override
        public void run() {
            if (isNetworkAvailable(context))
            {
                // A successful check does not post again, so this runs once per view and attaches
                // one listener.
                loadWallpapers();
                waitAnimation.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);

            }
            else
            {

                waitAnimation.setVisibility(View.VISIBLE);
                // Reposting this same Runnable keeps one pending check, which removeCallbacks in
                // onDestroyView can cancel.
                handler.postDelayed(this, 1000);
            }
        }


    };
    private void loadWallpapers() {

        // The listener stays attached until onDestroyView, so every change under the node rebuilds
        // both lists and installs a new adapter. A cancelled read hides the loading bar.
        wallpapersListener = wallpapersRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                wallpapers.clear();
                // Get the wallpapers from the database snapshot
                for (DataSnapshot wallpaperSnapshot : snapshot.getChildren()) {
                    // getValue maps each child onto a Wallpaper; the snapshot gives children in
                    // key order.
                    Wallpaper wallpaper = wallpaperSnapshot.getValue(Wallpaper.class);
                    wallpapers.add(wallpaper);
                }
                // After reversal the child that sorts last by key is shown first in the grid.
                Collections.reverse(wallpapers);
                items.clear();
                for (int i = 0; i <= wallpapers.size() - 1; i++) {
                    // Trace with an interval of 4 and six wallpapers w0 to w5: only at i = 4 does
                    // a marker go in first, giving w0 w1 w2 w3 ad w4 w5, and i = 0 never gets one.
                    // With showInnerBanner off the rows are the wallpapers alone.
                    if (i != 0 && i % AdManager.getAdInterval(context) == 0) {
                        if(AdManager.showInnerBanner)
                        {
                            items.add(new Wallpaper(null, "admob"));
                        }
                        // Each row is a new Wallpaper built from just the link and name.
                        items.add(new Wallpaper(wallpapers.get(i).link, wallpapers.get(i).name));
                    } else {

                        items.add(new Wallpaper(wallpapers.get(i).link, wallpapers.get(i).name));
                    }
                }

                // A fresh adapter is built on every change, which also resets its selected
                // position and held interstitial; true marks the rows as videos.
                adapter = new WallpaperAdapter(context, items, true);
                recyclerView.setAdapter(adapter);

                loadingBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Runs five seconds after startAdTimer. Raising the shared limit by 30 lets getItemCount
     * report up to 30 more rows, for example 30 to 60, and hiding the spinner lets the next last
     * row start a new delay.
     */
    public void onAdDelayFinished() {

        AdManager.itemLimit += 30;
        adapter.notifyDataSetChanged();
        adProgressBar.setVisibility(View.GONE);

    }

    /**
     * Binds wallpaper and ad rows from the list it is given, capped by AdManager.itemLimit, and
     * opens the preview on a tap; isVideo sets the thumbnail overlay and which saved file
     * extension counts.
     */
    public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Adapter position of the last tapped tile, read later by the interstitial callbacks to
         * open the right item.
         */
        int selectedPosition = 0;


        @Override
        public int getItemCount() {
            // With 45 rows and a limit of 30, 30 rows show; once the limit reaches 60, all 45 do.
            if(items != null)return Math.min(items.size(), AdManager.itemLimit);
            else return 0;
        }
        @Override
        public int getItemViewType(int position) {


            // A row is an ad only by its name, so any row named "admob" is drawn as an ad.
            if (items.get(position).name.equals("admob")) {

                return VIEW_TYPE_AD;
            } else {

                return VIEW_TYPE_IMAGE;
            }
        }
        /**
         * Taken from AdManager on a tap and cleared once it is dismissed or fails to show; shared
         * by every tile of this adapter.
         */
        InterstitialAd interstitialAd;

        /**
         * Holds the list it was given, so the fragment's items list is what the grid shows.
         */
        private ArrayList<Wallpaper> items;
        private final Context context;
        private final boolean isVideo;

        public WallpaperAdapter(Context context, ArrayList<Wallpaper> items, boolean isVideo ) {
            this.context = context;
            this.items = items;

            this.isVideo = isVideo;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            // Ad rows need no binding, because the banner is loaded when their holder is created,
            // but as the last row under the cap an ad row still starts the ad delay below.
            int itemViewType = holder.getItemViewType();
            if (itemViewType == VIEW_TYPE_AD && position + 1 != AdManager.itemLimit) {

                return;
            }
            if (holder instanceof ImageViewHolder) {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                // This fragment passes isVideo as true, so every image row gets the thumbnail
                // overlay.
                if(isVideo)viewHolder.thumbnail.setVisibility(View.VISIBLE);

                // Caches both the source data and the decoded image on disk, so rows scrolled back
                // into view load from the cache.
                Glide.with(context)
                        .load(items.get(position).link)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   boolean isFirstResource) {
                                // Returning false in both callbacks leaves Glide to put the image,
                                // or its error drawable, into photoView; the listener only hides
                                // the spinner.
                                viewHolder.loadingIndicator.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,

                                                   DataSource dataSource,
                                                   boolean isFirstResource)
                            {
                                viewHolder.loadingIndicator.setVisibility(View.GONE);
                                return false;
                            }
                        })

                        .into(viewHolder.photoView);
            }
            // Binding the last row under the cap starts the ad delay. With a limit of 30 this
            // happens at position 29. Binding that row again while the delay runs adds no timer.
            if(position + 1 == AdManager.itemLimit)
            {
                startAdTimer();
            }
        }
        /** The row kinds that getItemViewType returns. */
        private static final int VIEW_TYPE_AD = 1;
        private static final int VIEW_TYPE_IMAGE = 2;
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            if(viewType==VIEW_TYPE_AD){
                // Create and return an ad view holder
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unifiedimg_row, parent, false);
                // The banner is loaded inside this constructor, once per created holder, not on
                // each bind.
                return new AdViewHolder(view);
            }
            else {

                View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_item, null);
                return new ImageViewHolder(view);
            }
        }
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            PhotoView photoView;
            ImageView thumbnail;
            ProgressBar loadingIndicator;
            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.thumbnail);
                loadingIndicator = itemView.findViewById(R.id.progressBar);
                photoView = itemView.findViewById(R.id.photo_view);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Stored on the adapter rather than passed along, because the interstitial
                        // callbacks read it only after the ad closes.
                        selectedPosition = getAdapterPosition();
                        if (AdManager.showInterstitial) {
                            // While interstitials are enabled this replaces any ad held from an
                            // earlier tap; while they are disabled the old value stays, which may
                            // be null.
                            interstitialAd = AdManager.getInterstitialAd();
                        }
                        // A new interstitial is requested on each tap while enabled. It is shown
                        // only when clickCount is a multiple of wallsClicksCount: with an
                        // interval of 3, counts 0, 3 and 6 show it. The interval must not be zero.
                        if (interstitialAd != null && AdManager.clickCount % AdManager.wallsClicksCount == 0) {
                            interstitialAd.show((Activity) context);
                            // In this branch the preview opens only from one of these callbacks,
                            // after the ad is dismissed or fails to show, and a new interstitial
                            // is requested first.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    interstitialAd = null;

                                    AdManager.loadInterstitialAd(context);
                                    openPreview(items.get(selectedPosition).link, items.get(selectedPosition).name);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    interstitialAd = null;

                                    AdManager.loadInterstitialAd(context);
                                    openPreview(items.get(selectedPosition).link, items.get(selectedPosition).name);
                                }
                            });

                        }
                        else {

                            // With no interstitial at hand a load starts for a later tap, and the
                            // preview opens without waiting for it.
                            if (interstitialAd == null) {
                                AdManager.loadInterstitialAd(context);
                            }
                            openPreview(items.get(selectedPosition).link, items.get(selectedPosition).name);
                        }

                        // Counted after the check, so the tap that shows an ad is the one whose
                        // count was already a multiple; the counter is static in AdManager and
                        // shared beyond this adapter.
                        AdManager.clickCount++;

                    }
                });

            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public AdViewHolder(@NonNull View itemView) {
                super(itemView);
                // With inner banners off, the row stays as inflated, with no banner loaded.
                if(AdManager.showInnerBanner)
                {


                    LinearLayout bannerContainer = itemView.findViewById(R.id.adContainer);

                    AdManager.loadBannerAd(context, bannerContainer);

                }

            }
        }
        /**
         * Opens PreviewActivity with the remote link, or with the absolute path of a saved copy
         * and issaved set to true when findSavedFile finds one.
         */
        private void openPreview(String link, String name) {
            String fileLink = findSavedFile(name);

            // findSavedFile returns an empty string when no saved copy exists, so this branch
            // passes the remote link.
            if (fileLink.equals("")) {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", isVideo);
                intent.putExtra("issaved", false);
                intent.putExtra("app_link", link);
                intent.putExtra("name", name);
                context.startActivity(intent);

            } else {
                Intent intent = new Intent(context, PreviewActivity.class);
                intent.putExtra("is_video_wallpaper", isVideo);
                intent.putExtra("issaved", true);
                intent.putExtra("app_link", fileLink);
                intent.putExtra("name", name);
                context.startActivity(intent);
            }

        }
        /**
         * Returns the first non-empty file in the app files directory that PreviewActivity saved
         * for the given name: name + "tempFile" + digits + .mp4 for video (.jpg otherwise), so
         * "sun" does not match "sunsettempFile1.mp4". listFiles gives no set order.
         */
        private String findSavedFile(String name) {
            File f = context.getFilesDir();

            File[] files = f.listFiles();
            // Only .mp4 files count for video rows; image rows match .jpg.
            String fileType = ".jpg";
            if (isVideo) {
                fileType = ".mp4";
            }

            if (files != null && files.length > 0) {
                for (int i = 0; i <= files.length - 1; i++) {
                    if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(fileType)) {


                        if (PreviewActivity.isDownloadOf(files[i], name, fileType)) {

                            return files[i].getAbsolutePath();
                        }

                    }

                }

            }

            return "";
        }
    }

    /**
     * True only when a context is given and the active network reports connected; a missing
     * connectivity service counts as offline.
     */
    private boolean isNetworkAvailable(Context context) {
        if (context != null) {
            boolean isAvailable = false;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    isAvailable = true;
                }
            }
            return isAvailable;
        }
        return false;
    }
    private void checkStoragePermission() {
        // From Android 13 the media read permissions replace the storage ones; the request is made
        // only when image and video access are both denied, so either one granted goes straight to
        // the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {


            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED)) {
                // Request code 1 is answered in onRequestPermissionsResult, which shows the dialog
                // on a grant.
                requestPermissions(
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                        1);
            }
            else {

                showPickerDialog();
            }

        }

        else {
            // Below Android 13 both storage permissions must be granted; missing either one asks
            // for both.
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            }
            else {
                showPickerDialog();
            }
        }
    }
    private void showPickerDialog() {

        // The list holds one entry, index 0, which opens the gallery picker with request code 100.
        final CharSequence options[] = {"Select video from gallery"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Action");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                switch (which) {
                    case 0:
                        openGalleryPicker();
                        // gallery intent

                        break;
                    case 1:
                        startVideoCapture();

                        // camera intent
                        break;
                }

            }
        });
        builder.show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if (requestCode == 1) {
            // Only the first result is checked: on Android 13 and later that is image access,
            // below it write storage. A denial ends the flow with nothing shown.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

                showPickerDialog();

            }
        }
    }
    /**
     * These authority checks tell getPathFromUri which document provider a URI comes from, and so
     * how to resolve its ID.
     */
    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
    /**
     * Turns a picked URI into a file path, or null. An external storage ID "primary:Movies/a.mp4"
     * gives the external storage directory plus "/Movies/a.mp4"; a media ID "video:42" queries the
     * video table with _id=42; a downloads ID is appended to the public downloads URI; other
     * content URIs read _data directly, and file URIs return their path. Any exception, such as a
     * non-numeric downloads ID, yields null.
     */
    public String getPathFromUri(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        try {
            if (DocumentsContract.isDocumentUri(
                    context,
                    uri
            )) {
                if (isExternalStorageDocument(uri)) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    // IDs on other storage volumes are not resolved and fall through to null.
                    if ("primary".equalsIgnoreCase(split[0])) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(uri)) {
                    String id = DocumentsContract.getDocumentId(uri);
                    Uri documentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(id)
                    );
                    return getDataColumn(context, documentUri, null, null);
                } else if (isMediaDocument(uri)) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {

                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // An unknown media type leaves uri null, and getDataColumn then returns
                        // null for it.
                        uri = null;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{
                            split[1]
                    };
                    return getDataColumn(context, uri, selection, selectionArgs);
                }
            } else {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    return getDataColumn(context, uri, null, null);
                }
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the _data column from the first row of the query; null when the cursor is null or
     * empty, and null after logging on any exception. The cursor is closed in finally either way.
     */
    public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try {
            Cursor cursor = null;
            String column = "_data";
            String[] projection = {column};
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(column);
                    return cursor.getString(columnIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure there is no path
        return null;
    }
    /**
     * Opening dst truncates any file already there. Errors are logged and false is returned, so
     * dst may be left empty or partly written.
     */
    public boolean copyFile(File src, File dst) {
        // Streams and channels start as null so the finally block closes only what was opened.
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;

        try {
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(dst);
            inputChannel = inputStream.getChannel();
            outputChannel = outputStream.getChannel();

            // One transferTo call from offset 0 over the whole size of the source; true is
            // returned once it completes.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            return true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Everything opened is closed on both the success and the error path; a close error is
            // only logged and does not change the result.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (inputChannel != null) {
                    inputChannel.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (outputChannel != null) {
                    outputChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    public void openGalleryPicker() {
        // ACTION_PICK over the video collection; the choice comes back to onActivityResult with
        // request code 100.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 100);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("result",""+resultCode);
        super.onActivityResult(requestCode, resultCode, data);

        // This returns before data is read.
        if (resultCode == Activity.RESULT_CANCELED) {
            Log.d("what","cancle");
            return;
        }


        File source;
        File destination;

        // Code 1 comes from startVideoCapture and code 100 from openGalleryPicker. Both overwrite
        // files/file.mp4 and then set the wallpaper from it, unless the video has no path or
        // cannot be copied.
        if (requestCode == 1) {

            Uri uri = data.getData();
            // Logged only; the path actually copied comes from getPathFromUri.
            Log.d("frrr",String.valueOf(getFilePath(uri)));
            String path = getPathFromUri(context,uri);
            if (path == null) {
                return;
            }
            source = new File(path);

            destination = new File(context.getFilesDir()+"/file.mp4");
            if (copyFile(source, destination)) {
                WallService.setWallpaper(context);
            }
        }
        else if(requestCode == 100)
        {
            Log.d("what","gale");
            // A result without data ends here, and nothing is copied.
            if (data == null) {
                return;
            }


            Uri uri = data.getData();
            Log.d("path",String.valueOf(getFilePath(uri)));
            String path = getPathFromUri(context,uri);
            if (path == null) {
                return;
            }
            source = new File(path);

            destination = new File(context.getFilesDir()+"/file.mp4");
            if (copyFile(source, destination)) {
                WallService.setWallpaper(context);
            }

        }

    }
    /**
     * Queries the DATA column of the URI's first row directly, with no document handling; null
     * when the cursor is null or has no rows.
     */
    public String getFilePath(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                if (cursor.moveToFirst()) {
                    return cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }
    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * The capture result comes back to onActivityResult with request code 1, the same number as
     * the permission request, which goes to onRequestPermissionsResult instead.
     */
    private void startVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        startActivityForResult(intent, 1);

    }
    /**
     * Shows the spinner and, five seconds later on a Handler of the calling thread, calls
     * onAdDelayFinished to raise the row limit.
     */
    public void startAdTimer() {

        // While a delay runs (the spinner shows), no second timer is posted.
        if (adProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        adProgressBar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onAdDelayFinished();
            }
        }, 5000);

    }
}
