/*
 * Shows a fixed set of wallpaper categories as a two-column grid of thumbnails and opens a
 * category screen when one is tapped, sometimes after a full-screen interstitial ad. The fragment
 * builds the category list, and its inner adapter binds each entry's drawable with Glide and
 * handles taps. Taps go through static state in AdManager: the showInterstitial flag, the cached
 * interstitial and a click counter that decides whether an ad comes before navigation. The Context
 * used by the grid and adapter is stored in onAttach, which the fragment lifecycle runs before
 * onCreateView.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.R;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.ads.AdManager;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities.CategoriesWallActivity;
import com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models.CategoriesModel;

import java.util.ArrayList;

public class CategoriesFragment extends Fragment {

    private RecyclerView gridView;
    private ArrayList<CategoriesModel> categories;
    Context context;

    /**
     * Rebuilds the list from scratch on each call with seven hard-coded entries, each pairing a
     * drawable resource with the key passed to the category screen and its display title; list
     * order is grid order.
     */
    private void loadCategories() {
        try {
            categories = new ArrayList<>();
            categories.add(new CategoriesModel(R.drawable.category_v, "V", "V Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_jhope, "JHope", "J-Hope Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_jungkook, "JungKook", "Jung Kook Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_jimin, "Jimin", "Jimin Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_suga, "Suga", "Suga Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_rm, "RM", "RM Wallpapers"));
            categories.add(new CategoriesModel(R.drawable.category_jin, "Jin", "Jin Wallpapers"));
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // The list must exist before the adapter is built, since the adapter keeps this same list
        // reference for counts, images and taps.
        loadCategories();
        gridView = view.findViewById(R.id.categoriesRecycler);
        // Two columns, with every item taking one span because no span lookup is set.
        gridView.setLayoutManager(new GridLayoutManager(context, 2));
        gridView.setAdapter(new CategoriesAdapter(context, categories));
        gridView.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Keeps the context and list it is given, plus the last interstitial fetched from AdManager
     * and the last tapped key and title, across taps.
     */
    public class CategoriesAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final ArrayList<CategoriesModel> categories;
        InterstitialAd interstitialAd;
        String selectedName, selectedTitle;

        public CategoriesAdapter(Context context, ArrayList<CategoriesModel> categories) {
            this.context = context;
            this.categories = categories;
        }

        /**
         * Passes the category key and title as the extras named key and title, and starts
         * CategoriesWallActivity from the adapter's context.
         */
        private void openCategory(String key, String title) {
            Intent intent = new Intent(context, CategoriesWallActivity.class);
            intent.putExtra("key", key);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the grid shows nothing instead of throwing.
            return categories != null ? categories.size() : 0;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // Holders of view type 1 are left unbound; category holders get the entry's
                    // drawable resource loaded by Glide into the thumbnail.
                    if (holder.getItemViewType() == 1) {
                        return;
                    } else if (holder instanceof CategoryViewHolder) {
                        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                        Glide.with(context)
                                .load(categories.get(position).wallpaper)
                                .into(categoryViewHolder.thumbnail);
                    }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // View type 1 gets an empty, centred horizontal LinearLayout inside a
                    // PlaceholderHolder; every other type inflates item_category.
                    if (viewType == 1) {
                        LinearLayout container = new LinearLayout(context);
                        container.setOrientation(LinearLayout.HORIZONTAL);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.gravity = Gravity.CENTER;
                        container.setLayoutParams(params);
                        container.setGravity(Gravity.CENTER);

                        return new PlaceholderHolder(container);
                    }
                    else {

                        View view = LayoutInflater.from(context).inflate(R.layout.item_category,null);
                        return new CategoryViewHolder(view);

                    }

        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            ImageView thumbnail;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);

                thumbnail = itemView.findViewById(R.id.categoryImage);

                // The listener is attached once per holder and looks up its entry through
                // getAdapterPosition only when it runs, so a recycled holder opens whichever entry
                // it currently shows.
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            // The field is refreshed from AdManager only while interstitials are
                            // enabled; otherwise it keeps the ad from an earlier tap or the null
                            // set after a shown ad.
                            if (AdManager.showInterstitial) {
                                interstitialAd = AdManager.getInterstitialAd();
                            }
                            // An ad shows only on even counts: with interstitialCount at 0, 2 or 4
                            // a held ad is shown, at 1 or 3 the category opens directly.
                            if (interstitialAd != null && AdManager.interstitialCount % 2 == 0) {
                                interstitialAd.show(((Activity) context));
                                // Dismissal and show failure end alike: drop the used ad, ask
                                // AdManager to load the next one, then open the tapped category,
                                // so navigation waits for the ad to finish.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        interstitialAd = null;
                                        AdManager.loadInterstitialAd(context);
                                        selectedName = categories.get(getAdapterPosition()).Name;
                                        selectedTitle = categories.get(getAdapterPosition()).title;
                                        openCategory(selectedName, selectedTitle);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        interstitialAd = null;
                                        AdManager.loadInterstitialAd(context);
                                        selectedName = categories.get(getAdapterPosition()).Name;
                                        selectedTitle = categories.get(getAdapterPosition()).title;
                                        openCategory(selectedName, selectedTitle);
                                    }
                                });
                            } else {
                                // No ad shown: a load is requested only if none is held, then the
                                // category opens straight away.
                                if (interstitialAd == null)
                                    AdManager.loadInterstitialAd(context);
                                selectedName = categories.get(getAdapterPosition()).Name;
                                selectedTitle = categories.get(getAdapterPosition()).title;
                                openCategory(selectedName, selectedTitle);
                            }
                            // The counter is a static AdManager field and rises on every tap, ad
                            // or not; a tap at 0 may show an ad and the next tap, at 1, opens
                            // directly.
                            AdManager.interstitialCount++;
                        }
                });
            }


        }

        /**
         * Bare holder for the placeholder layout; it keeps no view references and binds nothing.
         */
        public class PlaceholderHolder extends RecyclerView.ViewHolder {

            public PlaceholderHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
