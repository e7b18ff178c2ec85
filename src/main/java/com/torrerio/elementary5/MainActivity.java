/*
 * Builds the dashboard from two sources and shows them together. Fixed section names from
 * CourseData, paired with images from CARD_IMAGES, fill a two-column grid. Banner rows stored in
 * the default realm are copied into MenuLabels for a looping carousel with a page indicator. The
 * same banners list feeds the carousel's adapter and its click listener, so their positions agree.
 * The options menu opens the feedback and registration screens.
 */
package com.torrerio.elementary5;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerSliderAdapter;
import app.course.CourseData;
import app.dashboard.LessonRecord;
import app.dashboard.MenuLabel;
import app.dashboard.Section;
import io.realm.Realm;
import app.ui.BannerDataListener;
import app.ui.BannerPageChangeListener;
import common.DashboardAdapter;

import com.github.infinitebanner.InfiniteBannerView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard: the stored banners in a carousel above a grid of menu cards, one per screen, in
 * the order MenuViewHolder maps positions to screens.
 */
public class MainActivity extends AppCompatActivity {

    // Card images by position, matching CourseData.sections, then More Apps.
    public static final int[] CARD_IMAGES = {R.drawable.card_listening, R.drawable.card_audio_bank,
            R.drawable.card_tests, R.drawable.card_everyday, R.drawable.card_grammar, R.drawable.card_wordlist,
            R.drawable.card_word_power, R.drawable.card_more_apps};

    public GridLayoutManager layoutManager;
    public InfiniteBannerView bannerView;
    public PageIndicatorView pageIndicatorView;
    public List<MenuLabel> banners = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Realm realm = Realm.getDefaultInstance();

        List<Section> items = new ArrayList<>();
        // Each section's position is both its Section id and its index into CARD_IMAGES, so the
        // section order and the image array must stay aligned.
        for (int i = 0; i < CourseData.sections.size(); i++) {
            items.add(new Section(i, CourseData.sections.get(i).text, "", CARD_IMAGES[i], ""));
        }
        // More Apps is always appended last, with the fixed id 7 and image CARD_IMAGES[7]. With
        // seven sections that gives eight cards, which is four rows of two.
        items.add(new Section(7, "MORE APPS", "", CARD_IMAGES[7], ""));

        this.layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(new DashboardAdapter(this, items));

        // Reads whatever banners are stored when the screen is created. With none stored, the
        // carousel is empty and the indicator's count is 0.
        for (LessonRecord banner : realm.where(LessonRecord.class).findAll()) {
            banners.add(new MenuLabel(banner.getId(), banner.getTitle(), banner.getCategory(), banner.getUrl(),
                    banner.getDatePublished()));
        }

        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setCount(banners.size());

        bannerView = findViewById(R.id.bannerView);
        bannerView.setAdapter(new BannerSliderAdapter(banners));
        bannerView.setOnItemClickListener(new BannerDataListener(this, banners));
        bannerView.setOnPageChangeListener(new BannerPageChangeListener(this, pageIndicatorView));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
            // Returning true marks the item as handled, so the superclass is not asked.
            return true;
        }
        if (item.getItemId() == R.id.action_register) {
            startActivity(new Intent(this, RegisterActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
