/*
 * Shows one wallpaper, either an image or a looping video, from the intent extras and gates its
 * download behind an ad. Downloading saves it to the app's files directory, and from there it can
 * be set as the wallpaper or shared. The download button runs an ad flow that ends in
 * startDownload, which runs DownloadTask; the task streams the link into a temp file and then
 * swaps the download button for set and share in showDownloadResult. The set and share buttons,
 * and onResume, call findSavedFile first, because it writes the filePath field that setWallpaper
 * and the share intent then read. The ad objects, the flags read from extras and the AdManager
 * click counter are shared state that the click handlers and ad callbacks read and clear.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.wallDialoge.WallService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.regex.Pattern;

public class PreviewActivity extends AppCompatActivity {

    /**
     * Empty until findSavedFile finds a match, then the absolute path of the saved file.
     * DownloadTask uses its own local variable of the same name, so a download never writes this
     * field.
     */
    public String filePath = "";
    private ImageView imageView;
    private VideoView videoView;
    private Button downloadButton;
    private Button shareButton;
    private Button setButton;
    private ProgressBar loadingBar;
    /**
     * Null until the asynchronous load in loadRewardedAd succeeds. It is cleared after each show
     * or load failure, so a rewarded ad is shown at most once.
     */
    private RewardedAd rewardedAd;
    /**
     * Starts from the "issaved" extra and becomes true after a successful download. The buttons in
     * onResume depend on findSavedFile, not on this flag.
     */
    boolean isSaved = false;
    /**
     * Chooses the .mp4 or .jpg extension, which preview view is shown, the share MIME type, and
     * whether a download goes through the confirm dialog and rewarded ad or through the counted
     * interstitial.
     */
    private boolean isVideo = false;
    LottieAnimationView loadingAnimation;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    /**
     * Written on the background thread by doInBackground and read on the main thread in
     * showDownloadResult. AsyncTask makes writes in doInBackground visible to onPostExecute.
     */
    private File downloadedFile;
    /**
     * Taken from the "name" extra. It is the prefix of each downloaded file's name and the key
     * findSavedFile searches for.
     */
    private String wallpaperName;
    /**
     * Taken from the "app_link" extra. It is the address DownloadTask fetches, and the preview
     * source, which is treated as a local path for a saved video.
     */
    private String appLink;
    AdView bannerAd;
    RelativeLayout adContainer;
    RelativeLayout adLayout;

    /**
     * Requires filePath to point at the saved file, as set by findSavedFile. For video, the file
     * is copied to the single fixed name file.mp4 in the files directory, overwriting any earlier
     * video, before WallService.setWallpaper is called.
     */
    private void setWallpaper() {
        // filePath was just refreshed by findSavedFile in the set button's handler.
        File wallPaperFile = new File(this.filePath);

        if (isVideo) {

            try {

                File videoFile = new File(getFilesDir() + "/file.mp4");

                // A failed copy goes to the dialog below, not to the live wallpaper chooser.
                if (!copyFile(wallPaperFile, videoFile)) {
                    throw new IOException("Cannot copy " + wallPaperFile);
                }

                // Reached only when copyFile returned true, so the video copy is in place.
                WallService.setWallpaper(this);

            } catch (Exception ex) {

                // The copy failure thrown above and any exception from WallService.setWallpaper
                // both end in this same dialog.
                showUnsupportedDialog();
            }


        } else if (wallPaperFile.exists()) {

            // Images are offered through ACTION_ATTACH_DATA, so any app that accepts attached
            // image data, such as a wallpaper setter, can take them. If the file does not exist,
            // nothing is shown.
            Intent setWallIntent = new Intent(Intent.ACTION_ATTACH_DATA);
            setWallIntent.addCategory(Intent.CATEGORY_DEFAULT);

            Uri uri;

            // From API 23, a content URI from FileProvider is used, with read permission granted
            // to the receiver. It needs a provider declared with this exact authority. Older
            // versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(
                        this,
                        "com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.provider",
                        wallPaperFile
                );
                setWallIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(wallPaperFile);
            }

            if (uri != null) {

                setWallIntent.setDataAndType(uri, "image/*");
                setWallIntent.putExtra("mimeType", "image/*");
                setWallIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                // The chooser lets the user pick which app applies the image.
                startActivity(Intent.createChooser(setWallIntent, "Set as:"));

            } else {
                Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void showUnsupportedDialog() // Pops up a dialog box to warn the user that video wallpapers are not supported on their device
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Not Supported");
        builder.setMessage("Your device does not support video Wallpaper.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        // show() builds the dialog itself and displays it.
        builder.show();
    }


    /**
     * Looks for the first non-empty file in the files directory whose path ends in .mp4 (video) or
     * .jpg (image) and whose name is name itself (a saved file opened from the saved lists) or a
     * download of it (name + "tempFile" + digits). On success it stores that path in filePath,
     * which setWallpaper and the share button read next. Zero-length files are skipped, so an empty
     * file does not count as a saved wallpaper. The order of listFiles is unspecified, so with
     * several matches any one may win. name must not be null once a candidate file is reached,
     * because Pattern.quote throws NullPointerException.
     */
    private boolean findSavedFile(String name) {
        // Only files with the extension for the current media type are considered, so an image and
        // a video with the same name never match each other.
        String ext = (isVideo) ? ".mp4" : ".jpg";
        File[] files = getFilesDir().listFiles();
        // listFiles returns null when the directory cannot be read, which counts as no saved file.
        if (files != null && files.length > 0) {
            for (File file : files) {
                // "Sky" matches "SkytempFile123.jpg" but not "SkyBluetempFile9.jpg".
                if (file.length() > 0 && file.getAbsolutePath().endsWith(ext) && (file.getName().equals(name) || isDownloadOf(file, name, ext))) {
                    filePath = file.getAbsolutePath();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether file is a download of the wallpaper name with this extension, as
     * createTempDownloadFile names it (name + "tempFile" + digits + ext).
     */
    public static boolean isDownloadOf(File file, String name, String ext) {
        // Pattern.quote makes regex characters in the name and extension literal. matches() must
        // cover the whole file name, so for "Sky" and ".jpg" the name "SkytempFile77.jpg" passes
        // and "SkytempFile.jpg" fails, because at least one digit is required.
        return file.getName().matches(Pattern.quote(name) + "tempFile\\d+" + Pattern.quote(ext));
    }

    /**
     * createTempFile puts random digits between prefix and suffix. For name "Sky" this gives
     * something like "SkytempFile4821937.jpg", which findSavedFile matches by its name. The
     * prefix is always at least 8 characters, so the 3-character minimum is met even when the name
     * is empty. A null name gives the prefix "nulltempFile". Each call makes a new file, so
     * repeated downloads leave separate copies.
     */
    private File createTempDownloadFile() throws IOException {
     return File.createTempFile(
             wallpaperName + "tempFile",
             !isVideo ? ".jpg" : ".mp4", getFilesDir());
    }

    /**
     * The load is asynchronous and the result lands in rewardedAd later. The confirm handler
     * checks the field only after its fixed wait. On failure the field is null, which sends that
     * handler to the interstitial path.
     */
    private void loadRewardedAd() {
        RewardedAd.load(this, AdManager.rewardedId,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ActivityLiveImageShow", loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd r) {
                        Log.d("ActivityLiveImageShow", "Ad was loaded.");
                        rewardedAd = r;
                    }
                });
    }

    /**
     * I/O errors are printed and reported by returning false. Each stream is closed along with its
     * channel; closing either one closes the underlying file, and a second close does nothing.
     */
    public boolean copyFile(File sourceFile, File destFile) {

        FileChannel source = null;
        FileChannel destination = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Opening the output stream creates destFile or truncates it, so an earlier file.mp4
            // is replaced, not appended to.
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(destFile);
            source = fileInputStream.getChannel();
            destination = fileOutputStream.getChannel();
            if (source != null) {
                // Copies from position 0 for the source's size at the moment of the call.
                source.transferTo(0, source.size(), destination);
            }
            // The finally block still runs and closes everything before this true reaches the
            // caller.
            return true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            // If one close throws, the closes after it in this block are skipped and the exception
            // is only printed. The method's result does not change.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (source != null) {
                    source.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (destination != null) {
                    destination.close();
                }
            }

            catch (IOException e) {

                e.printStackTrace();

            }

        }
        // Reached only after an IOException in the try block.
        return false;

    }


    /**
     * Each call starts a new task, which writes a new temp file. The loading animation stays
     * visible until showDownloadResult hides it.
     */
    public void startDownload() {

        // Made visible on the main thread before the task starts, so the user sees progress during
        // the network read.
        loadingAnimation.setVisibility(View.VISIBLE);

        // appLink becomes urls[0] in doInBackground.
        new DownloadTask().execute(appLink);

    }

    /**
     * doInBackground runs off the main thread and onPostExecute on it. The returned path is the
     * downloaded file, or an empty string if an exception was caught; a file left part-written
     * by the exception is deleted.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            // Shadows the outer filePath field, so the field used by set and share is untouched
            // here.
            String filePath = "";
            InputStream input = null;
            OutputStream output = null;
            try {
                // Any exception from here on, such as a bad or null link or a network failure, is
                // caught below and yields the empty string.
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // Wraps the stream in an 8192-byte buffer, while the loop below copies in
                // 1024-byte chunks.
                input = new BufferedInputStream(url.openStream(), 8192);

                // Create a temp file
                downloadedFile = createTempDownloadFile();

                output = new FileOutputStream(downloadedFile);

                byte[] data = new byte[1024];

                while (true) {

                    // read returns up to 1024 bytes, or -1 at the end of the stream. Only count
                    // bytes are written, so a short last chunk adds no stale bytes.
                    int count = input.read(data);

                    if (count == -1) {
                        // The path is returned only after the whole stream has been copied, so a
                        // non-empty result means a complete file.
                        filePath = downloadedFile.getAbsolutePath(); // path of the downloaded file.
                        output.flush();
                        // The finally block closes both streams again, and a second close of these
                        // streams has no effect.
                        output.close();
                        input.close();
                        return filePath;
                    }

                    output.write(data, 0, count);

                }

            } catch (Exception error) {

                Log.e("Error: ", error.getMessage());
                filePath = "";
                if (output != null) {
                    downloadedFile.delete();
                }

            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only through the catch block, so the result here is always the empty string.
            return filePath;

        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread, so the view changes in showDownloadResult are allowed.
            showDownloadResult(result);

        }

        /**
         * On success, marks the wallpaper as saved and swaps download for set and share. For
         * video, it switches the preview from the remote link to the local copy and loops it. The
         * loading animation is hidden either way.
         */
        protected void showDownloadResult(@Nullable String result) {
            // Both null and empty count as failure, because doInBackground reports errors as "".
            if (result != null && !result.isEmpty()) {
                Toast.makeText(PreviewActivity.this, "Download complete", Toast.LENGTH_SHORT).show();
                isSaved = true;
                downloadButton.setVisibility(View.GONE);
                setButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);

                if (isVideo) {
                    imageView.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    // The preview switches from the remote link to the local copy the task just
                    // wrote.
                    videoView.setVideoPath(downloadedFile.getAbsolutePath());
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        public void onPrepared(MediaPlayer mp) {

                            // Loops the local copy, as onCreate does for the remote preview.
                            mp.setLooping(true);

                            videoView.start();

                        }

                    });
                }

                loadingAnimation.setVisibility(View.GONE);

            } else {
                loadingAnimation.setVisibility(View.GONE);
                Toast.makeText(PreviewActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_preview);

        adContainer= findViewById(R.id.adContainer);

        adLayout=findViewById(R.id.adLayout);

        // With showMainId false no banner is requested, bannerAd stays null and no listener is
        // attached.
        if (AdManager.showMainId) {

            bannerAd = AdManager.showBanner(PreviewActivity.this, adContainer);

        }

        if (bannerAd != null) {
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Hides the whole ad layout, not just the banner, so a failed ad leaves no
                    // empty strip.
                    adLayout.setVisibility(View.GONE);
                }
            });
        }

        // Initialize UI elements
        imageView = findViewById(R.id.imageView);
        videoView = findViewById(R.id.videoView);
        loadingAnimation=findViewById(R.id.loadingAnimation);
        downloadButton = findViewById(R.id.downloadButton);
        shareButton = findViewById(R.id.shareButton);
        setButton = findViewById(R.id.setButton);
        loadingBar = findViewById(R.id.loadingBar);

        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that opened it.
                finish();
            }
        });


        // Without extras the fields keep their defaults (image mode, null link and name), no
        // preview loads, and the buttons are still wired below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isVideo = extras.getBoolean("is_video_wallpaper");
            appLink = extras.getString("app_link");
            wallpaperName = extras.getString("name");
            isSaved = extras.getBoolean("issaved");

            // A wallpaper opened as already saved shows set and share right away instead of
            // download.
            if (isSaved) {
                downloadButton.setVisibility(View.GONE);
                setButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
            }

            if (isVideo) {
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);

                // A saved video's link is a local file path. Otherwise it is parsed as a URI and
                // streamed.
                if (isSaved) {
                    videoView.setVideoPath(appLink);
                } else {
                    Uri uri = Uri.parse(appLink);
                    videoView.setVideoURI(uri);
                }

                // The loading bar is hidden only once the video is prepared, and playback then
                // loops.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        loadingBar.setVisibility(View.GONE);
                        mediaPlayer.setLooping(true);
                        videoView.start();
                    }
                });
            } else {
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // Both listener methods return false, so Glide still does its normal handling
                // (showing the image or the error state), and the listener only hides the loading
                // bar.
                Glide.with(this)
                        .load(appLink).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                loadingBar.setVisibility(View.GONE);
                                return false;
                            }

                }).into(imageView);
            }

        }

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video downloads ask for confirmation and then try a rewarded ad. Image downloads
                // use the counted interstitial below.
                if (isVideo) {

                    AdManager.logEvent(PreviewActivity.this, "video_wallpaper_download");

                    Dialog dialog = new Dialog(PreviewActivity.this);
                    dialog.setContentView(R.layout.dialog_layout);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.category_row_background);
                    // Not cancelable, so only the close and confirm images dismiss it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    ImageView cancel = dialog.findViewById(R.id.dialog_close);
                    ImageView confirm = dialog.findViewById(R.id.dialog_confirm);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();

                            // Starts a load only when no rewarded ad is cached. A cached one from
                            // an earlier late load is used as is.
                            if (rewardedAd == null) {

                                loadRewardedAd();

                            }

                            progressDialog = new ProgressDialog(PreviewActivity.this);
                            progressDialog.setMessage("Loading Ad....");
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.show();
                            progressDialog.setCanceledOnTouchOutside(false);

                            // The no-argument Handler posts to this thread's looper, here the main
                            // thread. After 9000 ms the code checks whether the rewarded ad
                            // arrived. A load that finishes later keeps the ad in the field for
                            // the next confirm tap.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {

                                    // A screen left during the wait shows no ad and starts no
                                    // download.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // Dismissed before any ad shows, so the spinner does not sit
                                    // over the ad.
                                    progressDialog.dismiss();

                                    if (rewardedAd != null) {

                                        // Set before the ad shows, so that both
                                        // onAdDismissedFullScreenContent and
                                        // onAdFailedToShowFullScreenContent clear rewardedAd and
                                        // start the download, reward earned or not. With the
                                        // field null, the next confirm tap loads a fresh ad
                                        // instead of reusing this one.
                                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                super.onAdClicked();

                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                rewardedAd = null;
                                                if (isVideo) {
                                                    if (videoView != null) {
                                                        videoView.pause();
                                                    }
                                                }
                                                startDownload();

                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) { //Ad failed to show.
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                rewardedAd = null;
                                                if (isVideo) {
                                                    if (videoView != null) {
                                                        videoView.pause();
                                                    }
                                                }
                                                startDownload();
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                super.onAdImpression();
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                super.onAdShowedFullScreenContent();

                                            }
                                        });

                                        // The reward item is only logged. The download starts from
                                        // the content callback set above.
                                        rewardedAd.show(PreviewActivity.this, new OnUserEarnedRewardListener() {
                                            @Override
                                            public void onUserEarnedReward(RewardItem rewardItem) {


                                                Log.d("ActivityLiveImageShow", "The user earned the reward.");
                                            }
                                        });

                                    }
                                    else {
                                        // Without a rewarded ad, the interstitial cached by
                                        // AdManager is tried next.
                                        interstitialAd = AdManager.getInterstitialAd();
                                        if (interstitialAd != null) {
                                            interstitialAd.show(PreviewActivity.this);
                                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    super.onAdDismissedFullScreenContent();
                                                    interstitialAd = null;
                                                    // Clears the used interstitial and asks AdManager
                                                    // for a fresh one for the next download.
                                                    AdManager.loadInterstitialAd(PreviewActivity.this);
                                                    if (isVideo) {
                                                        if (videoView != null) {
                                                            videoView.pause();
                                                        }
                                                    }
                                                    startDownload();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                    super.onAdFailedToShowFullScreenContent(adError);
                                                    interstitialAd = null;
                                                    AdManager.loadInterstitialAd(PreviewActivity.this);
                                                    if (isVideo) {
                                                        if (videoView != null) {
                                                            videoView.pause();
                                                        }
                                                    }
                                                    startDownload();
                                                }
                                            });
                                        }
                                        else
                                        {
                                            if (interstitialAd == null) {
                                                AdManager.loadInterstitialAd(PreviewActivity.this);
                                            }
                                            // The preview pauses in every path before the download
                                            // starts, and onResume starts it again.
                                            if (isVideo) {
                                                if (videoView != null) {
                                                    videoView.pause();
                                                }
                                            }
                                            // With neither ad available, the download starts right
                                            // after the 9-second wait.
                                            startDownload();
                                        }
                                    }
                                }
                            }, 9000);
                        }
                    });

                    dialog.show();
                } else {
                    AdManager.logEvent(PreviewActivity.this, "wallpaper_download");

                        interstitialAd = AdManager.getInterstitialAd();
                        // The interstitial shows only when the click counter before this click is
                        // a multiple of wallsDownloadCount. With a frequency of 3, counts 0, 3
                        // and 6 show it and the clicks between skip it. wallsDownloadCount must
                        // be nonzero, or the modulo throws ArithmeticException.
                        if (interstitialAd != null && AdManager.clickCount % AdManager.wallsDownloadCount == 0) {
                            interstitialAd.show(PreviewActivity.this);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    super.onAdDismissedFullScreenContent();
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(PreviewActivity.this);

                                    startDownload();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    interstitialAd = null;
                                    AdManager.loadInterstitialAd(PreviewActivity.this);
                                    startDownload();
                                }
                            });
                        } else {
                            // A cached interstitial that the counter skipped is kept for a later
                            // click. A new one is requested only when none is cached.
                            if (interstitialAd == null) {
                                AdManager.loadInterstitialAd(PreviewActivity.this);
                            }

                            startDownload();
                        }
                        // Incremented on every image download click, whichever branch ran.
                        // clickCount is accessed through the class, so the count is shared by all
                        // instances of this activity.
                        AdManager.clickCount++;
                }

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // findSavedFile refreshes filePath first, and sharing needs a non-empty file
                // matching the name and media type.
                if (findSavedFile(wallpaperName)) {
                    File myWallpaperFile = new File(filePath);
                    if (myWallpaperFile.exists()) {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // Videos are shared as any video type and images as JPEG, which matches
                        // the .mp4 and .jpg extensions used for saving.
                        shareIntent.setType(isVideo ? "video/*" : "image/jpeg");

                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uri = FileProvider.getUriForFile(PreviewActivity.this, "com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.provider", myWallpaperFile);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(myWallpaperFile);
                        }

                        if (uri != null) {
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The chooser lets the user pick the receiving app, which reads the
                            // file through EXTRA_STREAM.
                            startActivity(Intent.createChooser(shareIntent, "Select"));
                        }
                    }

                } else {
                    Toast.makeText(PreviewActivity.this, "First download wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        setButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // As with share, filePath must be refreshed before setWallpaper reads it.
                if (findSavedFile(wallpaperName)) {
                    setWallpaper();
                } else {
                    Toast.makeText(PreviewActivity.this, "First download wallpaper", Toast.LENGTH_SHORT).show();
                }

            }

        });

    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs after onCreate and on each return to this screen. A matching file on disk shows set
        // and share even if the "issaved" extra was false.
        if (findSavedFile(wallpaperName)) {
            downloadButton.setVisibility(View.GONE);
            setButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }
        if (videoView != null) {
            // Resumes the preview paused before a download. In image mode the VideoView is hidden
            // and was given no source.
            videoView.start();
        }
    }

}
