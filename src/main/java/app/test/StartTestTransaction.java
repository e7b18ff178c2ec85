/*
 * Realm transaction that sets the given answer on activity.questions at activity.questionIndex,
 * reading the index when execute runs rather than when the transaction is built.
 */
package app.test;

import io.realm.Realm;

import com.torrerio.elementary5.tests.StartTestActivity;

public class StartTestTransaction implements Realm.Transaction {
  public final StartTestActivity activity;
  public final String answer;

  public StartTestTransaction(StartTestActivity activity, String answer) {
    this.activity = activity;
    this.answer = answer;
  }

  @Override
  public void execute(Realm realm) {
    activity.questions.get(activity.questionIndex).setAnswer(answer);
  }

}
