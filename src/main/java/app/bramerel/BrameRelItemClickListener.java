package app.bramerel;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.tests_voc.StartBrameRelActivity;
import com.torrerio.elementary5.tests_voc.BrameRelResult;
import com.torrerio.elementary5.tests_voc.VocTests;

public class BrameRelItemClickListener implements AdapterView.OnItemClickListener {
    public final VocTests tests;

    public BrameRelItemClickListener(VocTests tests) {
        this.tests = tests;
    }

    /**
     * A score above 0 opens BrameRelResult with type 2. Zero, as after a retake reset, opens
     * StartBrameRelActivity. The position indexes the static VocTests.items, so that list must
     * follow the adapter's row order.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (VocTests.items.get(position).getScore2() > 0) {
            intent = new Intent(tests.getApplicationContext(),
                    BrameRelResult.class);
            intent.putExtra("unitID", VocTests.items.get(position).getUniqueID());
            intent.putExtra("unitName", VocTests.items.get(position).getTitle());
            intent.putExtra("type", 2);

        } else {
            intent = new Intent(tests.getApplicationContext(),
                    StartBrameRelActivity.class);
            intent.putExtra("unitID", VocTests.items.get(position).getUniqueID());
            intent.putExtra("unitName", VocTests.items.get(position).getTitle());

        }
        tests.startActivity(intent);
    }
}
