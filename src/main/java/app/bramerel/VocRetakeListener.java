package app.bramerel;

import android.content.DialogInterface;
import android.content.Intent;

import app.dashboard.RatedItem;

import com.torrerio.elementary5.tests_voc.StartBrameRelActivity;
import com.torrerio.elementary5.tests_voc.BrameRelResult;

public class VocRetakeListener implements DialogInterface.OnClickListener {
    public final BrameRelResult result;

    public VocRetakeListener(BrameRelResult result) {
        this.result = result;
    }

    /**
     * Sets the score of this unit's edition-5 RatedItem to 0, restarts the test and closes this
     * result screen. The query and the write both go through result.realm.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatedItem item = result.realm.where(RatedItem.class)
                .equalTo("uniqueID", result.unitID)
                .equalTo("edition", 5)
                .findFirst();
        // The managed item may only be changed between beginTransaction and commitTransaction.
        result.realm.beginTransaction();
        item.updateScore(0);
        result.realm.commitTransaction();

        // Edition 5 is fixed here, so the restart intent passes no edition extra.
        Intent goToTestActivity = new Intent(result.getApplicationContext(), StartBrameRelActivity.class);
        goToTestActivity.putExtra("unitID", result.unitID);
        goToTestActivity.putExtra("unitName", result.unitName);
        goToTestActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        result.startActivity(goToTestActivity);
        result.finish();
    }
}
