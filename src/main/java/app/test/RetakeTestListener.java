/*
 * Dialog handler that resets a unit's rating to 0 and restarts its test. It finds the RatedItem
 * matching the result screen's unitId and edition and writes the zero through result.realm. It
 * then starts StartTestActivity with unitID, edition and unitName, and finishes the result screen.
 */
package app.test;

import android.content.DialogInterface;
import android.content.Intent;

import app.dashboard.RatedItem;

import com.torrerio.elementary5.tests.StartTestActivity;
import com.torrerio.elementary5.tests.TestResult;

public class RetakeTestListener implements DialogInterface.OnClickListener {
    public final TestResult result;

    public RetakeTestListener(TestResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatedItem item = result.realm.where(RatedItem.class)
                .equalTo("uniqueID", result.unitId)
                .equalTo("edition", result.edition)
                .findFirst();
        // A Realm object can only be changed inside a write transaction, so the update is
        // bracketed by begin and commit.
        result.realm.beginTransaction();
        item.updateRating(0);
        result.realm.commitTransaction();

        Intent goToTestActivity = new Intent(result.getApplicationContext(), StartTestActivity.class);
        goToTestActivity.putExtra("unitID", result.unitId);
        goToTestActivity.putExtra("edition", result.edition);
        goToTestActivity.putExtra("unitName", result.unitName);
        // If StartTestActivity is already in the task, the activities above it are closed instead
        // of stacking a second copy.
        goToTestActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        result.startActivity(goToTestActivity);
        result.finish();
    }
}
