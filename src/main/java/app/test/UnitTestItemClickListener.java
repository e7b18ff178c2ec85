/*
 * Routes a tapped unit row. A score above 0 opens TestResult, and any other score opens
 * StartTestActivity. Both intents carry the unit's uniqueID, edition and title as "unitID",
 * "edition" and "unitName".
 */
package app.test;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torrerio.elementary5.tests.StartTestActivity;
import com.torrerio.elementary5.tests.TestResult;
import com.torrerio.elementary5.tests.UnitTests;

public class UnitTestItemClickListener implements AdapterView.OnItemClickListener {
  public final UnitTests tests;

  public UnitTestItemClickListener(UnitTests tests) {
    this.tests = tests;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent;
    // The position indexes the static UnitTests.items, so that list must follow the adapter's row
    // order; for example, a unit with score 0 goes to the start screen.
    if (UnitTests.items.get(position).getScore() > 0) {
      intent = new Intent(tests.getApplicationContext(),
              TestResult.class);
      intent.putExtra("unitID", UnitTests.items.get(position).getUniqueID());
      intent.putExtra("edition", UnitTests.items.get(position).getEdition());
      intent.putExtra("unitName", UnitTests.items.get(position).getTitle());

    } else {
      intent = new Intent(tests.getApplicationContext(),
              StartTestActivity.class);
      intent.putExtra("unitID", UnitTests.items.get(position).getUniqueID());
      intent.putExtra("edition", UnitTests.items.get(position).getEdition());
      intent.putExtra("unitName", UnitTests.items.get(position).getTitle());

    }
    tests.startActivity(intent);
  }
}
