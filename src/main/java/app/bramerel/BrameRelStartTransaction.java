/*
 * Realm transaction that stores an answer on the question the activity is showing;
 * activity.questions and activity.questionIndex are read when execute runs.
 */
package app.bramerel;

import io.realm.Realm;

import com.torrerio.elementary5.tests_voc.StartBrameRelActivity;

public class BrameRelStartTransaction implements Realm.Transaction {
    public final StartBrameRelActivity activity;
    public final String answer;

    public BrameRelStartTransaction(StartBrameRelActivity activity, String answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public void execute(Realm realm) {
        activity.questions.get(activity.questionIndex).setAnswer(answer);
    }

}
