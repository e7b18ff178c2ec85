/*
 * Lists the sub-items of one grammar category. onCreate titles the screen from the "catName" extra
 * and finds the list view. Each onResume then rebuilds the static subCategories list from
 * CourseData.units4, attaches a new SubCategoryAdapter and sends item taps to
 * GrammarItemClickListener.
 */
package com.torrerio.elementary5.subCategories;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import app.course.CourseData;
import app.grammar.GrammarItemClickListener;
import app.grammar.SubCategoryAdapter;
import app.dashboard.RatedItem;

import com.torrerio.elementary5.R;

import java.util.ArrayList;

public class SubCategoryListActivity
        extends AppCompatActivity {

    public ListView listView;

    /**
     * Static and shared across instances, and rebuilt on every onResume.
     */
    public static ArrayList< RatedItem > subCategories = new ArrayList<> ();
    public SubCategoryAdapter adapter;
    public String categoryName;

    @Override
    public void onResume () {
        // Removing the list's own contents empties it, like clear(), before the copy.
        subCategories.removeAll ( subCategories );
        // Copied item by item, so later changes to units4 appear only at the next onResume.
        for ( int i = 0; i < CourseData.units4.size (); i++ ) {
            subCategories.add ( CourseData.units4.get ( i ) );
        }

        // A fresh adapter is attached on each resume instead of notifying the previous one.
        adapter = new SubCategoryAdapter( this, subCategories );
        listView.setAdapter ( adapter );
        listView.setTextFilterEnabled ( true );
        listView.setOnItemClickListener ( new GrammarItemClickListener ( SubCategoryListActivity.this ) );

        super.onResume ();
    }

    @Override
    public void onBackPressed () {
        super.onBackPressed ();
    }

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_list_subcategories );

        categoryName = getIntent ().getStringExtra ( "catName" );
        int gaIndex = getIntent ().getIntExtra ( "catID", 0 );

        if ( this.getSupportActionBar () != null ) {
            this.getSupportActionBar ().setTitle ( categoryName );

            this.getSupportActionBar ().setDisplayHomeAsUpEnabled ( true );
            this.getSupportActionBar ().setHomeAsUpIndicator ( R.drawable.ic_prev_white );
        }

        // Must be assigned here because onResume, which runs after onCreate, uses it.
        listView = findViewById ( R.id.listViewAllValyutki );
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        if ( item.getItemId () == android.R.id.home ) {
            // Up closes this screen directly rather than navigating to a parent.
            this.finish ();
        }
        return super.onOptionsItemSelected ( item );
    }
}
