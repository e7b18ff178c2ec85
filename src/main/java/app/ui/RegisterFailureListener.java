/*
 * Realm transaction error callback that takes an activity, keeps nothing, and does nothing with
 * the error.
 */
package app.ui;

import com.torrerio.elementary5.RegisterActivity;
import io.realm.Realm;

public class RegisterFailureListener implements Realm.Transaction.OnError {
    public RegisterFailureListener(RegisterActivity activity) {

    }

    @Override
    public void onError(Throwable error) {
        // Transaction errors are ignored.
    }
}
