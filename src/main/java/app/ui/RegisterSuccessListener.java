package app.ui;

import com.torrerio.elementary5.RegisterActivity;

public class RegisterSuccessListener implements c.a.o.a_2.b_2 {
    /**
     * The activity argument is ignored; success triggers no further work.
     */
    public RegisterSuccessListener(RegisterActivity activity) {
    }

    @Override
    public void a() {
        // Nothing to do after the transaction succeeds.
    }
}
