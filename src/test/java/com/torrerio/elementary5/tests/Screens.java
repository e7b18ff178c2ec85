package com.torrerio.elementary5.tests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dashboard.ExtendedItem;
import app.dashboard.LabelPair;
import app.dashboard.TitledItem;
import app.data.ContentRepository;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the test screens as a user does, behind the licence check. */
public final class Screens {

    /**
     * Writes what activation delivers, as RegisterActivity does: every question's text and its
     * correct option (trimmed, lower case; "c" for all), and the Token row.
     */
    public static void activate() {
        ContentRepository.instance = null;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (ExtendedItem question : realm.where(ExtendedItem.class).findAll()) {
            question.setName("Question " + question.realmGet$ID());
            question.setSubtitle(" C ".trim().toLowerCase());
        }
        for (TitledItem question : realm.where(TitledItem.class).findAll()) {
            question.setTitle("Word " + question.getId());
            question.setSubtitle(" C ".trim().toLowerCase());
        }
        realm.checkIfValidAndInTransaction();
        realm.configuration.schemaMediator.insert(realm, new LabelPair("token-1", "device-1"), new HashMap<RealmModel, Long>());
        realm.commitTransaction();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the last one started, with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row of a unit list and returns the score text it showed. */
    public static String clickRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.findViewById(com.torrerio.elementary5.R.id.tvScore)).getText().toString();
    }

    /** The drawable resource an ImageView in parent shows. */
    public static int imageRes(View parent, int imageId) {
        return shadowOf(((ImageView) parent.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    /** Answers the shown confirmation dialog with its positive button. */
    public static AlertDialog confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        return (AlertDialog) dialog;
    }
}
