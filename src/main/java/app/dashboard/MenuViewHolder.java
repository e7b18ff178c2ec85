/*
 * RecyclerView view holder for a dashboard menu row that opens a screen when tapped. The
 * constructor registers the holder as the row's click listener, keeps the title and background
 * views, and gets the FirebaseAnalytics instance for the given context. onClick maps the adapter
 * position to one of eight activities and first logs a Dashboard_Menu_Clicked event naming the
 * menu. For positions 2, 4 and 6 it also adds catID and catName, taken from CourseData.sections at
 * the same index.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.CourseData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torrerio.elementary5.OtherApps.OtherAppsActivity;
import com.torrerio.elementary5.R;
import com.torrerio.elementary5.audio_bank.MelleRiaActivity;
import com.torrerio.elementary5.eday_english.EverydayEnglishUnits;
import com.torrerio.elementary5.freetimeListening.FreetimeListeningActivity;
import com.torrerio.elementary5.subCategories.SubCategoryListActivity;
import com.torrerio.elementary5.tests.UnitTests;
import com.torrerio.elementary5.tests_voc.VocTests;
import com.torrerio.elementary5.wordlist.WordListUnits;

public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public ImageView backgroundView;
    public Context context;
    /**
     * Obtained once per holder and reused for every click log.
     */
    public FirebaseAnalytics analytics;

    public MenuViewHolder(View itemView, Context context) {
        super(itemView);
        itemView.setOnClickListener(this);
        RelativeLayout menuContainer = itemView.findViewById(R.id.menuContainer);
        titleView = itemView.findViewById(R.id.tvMainTitle);
        backgroundView = itemView.findViewById(R.id.imgBackground);
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(this.context);
    }

    /**
     * Every event uses the same event name and the fixed screen value Dashboard, so entries are
     * told apart only by menu_name.
     */
    public final void logMenuClick(String menuName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", "Dashboard");
        bundle.putString("menu_name", menuName);
        analytics.logEvent("Dashboard_Menu_Clicked", bundle);
    }

    @Override
    public void onClick(View view) {
        // Positions outside 0 to 7, including RecyclerView's NO_POSITION of -1, match no case, so
        // the tap does nothing.
        int position = getPosition();
        Intent intent;

        switch (position) {
            case 0:
                // The event is logged before startActivity, so it is recorded even if the launch
                // then fails.
                logMenuClick("freetime_listening");
                intent = new Intent(context, FreetimeListeningActivity.class);
                context.startActivity(intent);
                break;
            case 1:
                logMenuClick("melleria");
                intent = new Intent(context, MelleRiaActivity.class);
                context.startActivity(intent);
                break;
            case 2:
                logMenuClick("grammar_test");
                intent = new Intent(context, UnitTests.class);
                // Reads the section at index 2, so CourseData.sections must have an entry there.
                intent.putExtra("catID", CourseData.sections.get(position).id);
                intent.putExtra("catName", CourseData.sections.get(position).text);
                context.startActivity(intent);
                break;
            case 3:
                logMenuClick("everyday_english");
                intent = new Intent(context, EverydayEnglishUnits.class);
                context.startActivity(intent);
                break;
            case 4:
                logMenuClick("grammar_video");
                intent = new Intent(context, SubCategoryListActivity.class);
                intent.putExtra("catID", CourseData.sections.get(position).id);
                intent.putExtra("catName", CourseData.sections.get(position).text);
                context.startActivity(intent);
                break;
            case 5:
                logMenuClick("dictionary");
                intent = new Intent(context, WordListUnits.class);
                context.startActivity(intent);
                break;
            case 6:
                logMenuClick("voc_test");
                intent = new Intent(context, VocTests.class);
                // Reads the section at index 6, so CourseData.sections needs at least seven
                // entries for this tap to work.
                intent.putExtra("catID", CourseData.sections.get(position).id);
                intent.putExtra("catName", CourseData.sections.get(position).text);
                context.startActivity(intent);
                break;
            case 7:
                logMenuClick("other_apps");
                intent = new Intent(context, OtherAppsActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
