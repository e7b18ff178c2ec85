package app.ui;

import com.torrerio.elementary5.RegisterActivity;

public class RegisterFailureListener implements c.a.o.a_2.a_3 {
    /**
     * The activity argument is ignored and never stored.
     */
    public RegisterFailureListener(RegisterActivity activity) {

    }

    @Override
    public void a(Throwable error) {
        // Transaction errors are ignored.
    }
}
