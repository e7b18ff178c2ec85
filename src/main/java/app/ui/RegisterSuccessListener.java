package app.ui;

import com.torrerio.elementary5.RegisterActivity;
import io.realm.Realm;

public class RegisterSuccessListener implements Realm.Transaction.OnSuccess {
    /**
     * The activity argument is ignored; success triggers no further work.
     */
    public RegisterSuccessListener(RegisterActivity activity) {
    }

    @Override
    public void onSuccess() {
        // Nothing to do after the transaction succeeds.
    }
}
