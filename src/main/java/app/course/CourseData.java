/*
 * Holds the app's fixed course catalogue as shared static lists: seven section badges, two
 * parallel lists of twelve units that differ only in their second constructor argument (5 or 4),
 * and 27 audio tracks, each tagged with a unit number from 1 to 12. Each list is wrapped in a new
 * ArrayList, so every field is a single resizable list that lives for the whole process. A change
 * one caller makes to a list is seen by every other caller. A separate helper reads a first-launch
 * flag from private SharedPreferences, and nothing else in the class depends on it.
 */
package app.course;

import android.content.Context;
import android.content.SharedPreferences;

import app.dashboard.Badge;
import app.dashboard.LabeledItem;
import app.dashboard.RatedItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All members are static, so the class needs no instance. The section badges carry ids 0 to 6 in
 * list order, so a badge's index equals its id; for example, index 4 is GRAMMAR REVIEW. The audio
 * list is grouped by ascending unit number, with two tracks per unit except unit 6, which has
 * four, and unit 7, which has three. In each audio entry, the number after the last underscore in
 * the first string matches the number at the end of the fourth string; 6.10 appears in both, for
 * instance.
 */
public class CourseData {

	//------------------------------------ Sections List-----------------------------------------

	public static ArrayList<Badge> sections = new ArrayList<Badge>(Arrays.asList(new Badge[] {
			new Badge(0, 0, "FREE TIME LISTENING", 0, 0),
			new Badge(1, 0, "AUDIO BANK", 0, 0),new Badge(2, 0, "CHECK YOURSELF TESTS", 0, 0),
			new Badge(3, 0, "EVERYDAY ENGLISH", 0, 0),
			new Badge(4, 0, "GRAMMAR REVIEW", 0, 0),
			new Badge(5, 0, "WORD LIST", 0, 0),
			new Badge(6, 0, "WORD POWER", 0, 0) }));




	//---------------------- Units titles list -------------------

	public static ArrayList<RatedItem> units5 = new ArrayList<RatedItem>(
			Arrays.asList(new RatedItem[] {
					new RatedItem(1, 5, "UNIT 1", 0F, 0F),
					new RatedItem(2, 5, "UNIT 2", 0F, 0F),
					new RatedItem(3, 5, "UNIT 3", 0F, 0F),
					new RatedItem(4, 5, "UNIT 4", 0F, 0F),
					new RatedItem(5, 5, "UNIT 5", 0F, 0F),
					new RatedItem(6, 5, "UNIT 6", 0F, 0F),
					new RatedItem(7, 5, "UNIT 7", 0F, 0F),
					new RatedItem(8, 5, "UNIT 8", 0F, 0F),
					new RatedItem(9, 5, "UNIT 9", 0F, 0F),
					new RatedItem(10, 5, "UNIT 10", 0F, 0F),
					new RatedItem(11, 5, "UNIT 11", 0F, 0F),
					new RatedItem(12, 5, "UNIT 12", 0F, 0F) }));

	 /**
	  * This list is built from its own RatedItem instances instead of sharing those of units5.
	  * Updating the two float values on a unit here, both of which start at 0, therefore leaves
	  * the matching unit in units5 untouched. Unit ids run from 1 to 12, so the item for unit n
	  * sits at index n - 1; unit 10 is at index 9.
	  */
	 public static ArrayList<RatedItem> units4 = new ArrayList<RatedItem>(
	 Arrays.asList(new RatedItem[] {
	 new RatedItem(1, 4, "UNIT 1", 0F, 0F),
	 new RatedItem(2, 4, "UNIT 2", 0F, 0F),
	 new RatedItem(3, 4, "UNIT 3", 0F, 0F),
	 new RatedItem(4, 4, "UNIT 4", 0F, 0F),
	 new RatedItem(5, 4, "UNIT 5", 0F, 0F),
	 new RatedItem(6, 4, "UNIT 6", 0F, 0F),
	 new RatedItem(7, 4, "UNIT 7", 0F, 0F),
	 new RatedItem(8, 4, "UNIT 8", 0F, 0F),
	 new RatedItem(9, 4, "UNIT 9", 0F, 0F),
	 new RatedItem(10, 4, "UNIT 10", 0F, 0F),
	 new RatedItem(11, 4, "UNIT 11", 0F, 0F),
	 new RatedItem(12, 4, "UNIT 12", 0F, 0F) }));

	// combined unit and bonus list, built but never stored
	static {
		new ArrayList<RatedItem>(
			Arrays.asList(new RatedItem[] {
					new RatedItem(1, 5, "UNIT 1", 0F, 0F),
					new RatedItem(1, 4, "BONUS: UNIT 1", 0F, 0F),
					new RatedItem(2, 5, "UNIT 2", 0F, 0F),
					new RatedItem(2, 4, "BONUS: UNIT 2", 0F, 0F),
					new RatedItem(3, 5, "UNIT 3", 0F, 0F),
					new RatedItem(3, 4, "BONUS: UNIT 3", 0F, 0F),
					new RatedItem(4, 5, "UNIT 4", 0F, 0F),
					new RatedItem(4, 4, "BONUS: UNIT 4", 0F, 0F),
					new RatedItem(5, 5, "UNIT 5", 0F, 0F),
					new RatedItem(5, 4, "BONUS: UNIT 5", 0F, 0F),
					new RatedItem(6, 5, "UNIT 6", 0F, 0F),
					new RatedItem(6, 4, "BONUS: UNIT 6", 0F, 0F),
					new RatedItem(7, 5, "UNIT 7", 0F, 0F),
					new RatedItem(7, 4, "BONUS: UNIT 7", 0F, 0F),
					new RatedItem(8, 5, "UNIT 8", 0F, 0F),
					new RatedItem(8, 4, "BONUS: UNIT 8", 0F, 0F),
					new RatedItem(9, 5, "UNIT 9", 0F, 0F),
					new RatedItem(9, 4, "BONUS: UNIT 9", 0F, 0F),
					new RatedItem(10, 5, "UNIT 10", 0F, 0F),
					new RatedItem(10, 4, "BONUS: UNIT 10", 0F, 0F),
					new RatedItem(11, 5, "UNIT 11", 0F, 0F),
					new RatedItem(11, 4, "BONUS: UNIT 11", 0F, 0F),
					new RatedItem(12, 5, "UNIT 12", 0F, 0F),
					new RatedItem(12, 4, "BONUS: UNIT 12", 0F, 0F) }));
	}

	// ------------------------- Audio List ----------------------

	public static ArrayList<LabeledItem> audioTracks = new ArrayList<LabeledItem>(
			Arrays.asList(new LabeledItem[] {
					new LabeledItem("Headway 5e_Elementary SB_1.11", 1, "",
							"Elementary Student's Book 1.11", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_1.14", 1, "",
							"Elementary Student's Book 1.14", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_2.1", 2, "",
							"Elementary Student's Book 2.1", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_2.13", 2, "",
							"Elementary Student's Book 2.13", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_3.3", 3, "",
							"Elementary Student's Book 3.3", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_3.8", 3, "",
							"Elementary Student's Book 3.8", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_4.6", 4, "",
							"Elementary Student's Book 4.6", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_4.7", 4, "",
							"Elementary Student's Book 4.7", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_5.10", 5, "",
							"Elementary Student's Book 5.10", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_5.11", 5, "",
							"Elementary Student's Book 5.11", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_6.1", 6, "",
							"Elementary Student's Book 6.1", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_6.2", 6, "",
							"Elementary Student's Book 6.2", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_6.10", 6, "",
							"Elementary Student's Book 6.10", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_6.11", 6, "",
							"Elementary Student's Book 6.11", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_7.1", 7, "",
							"Elementary Student's Book 7.1", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_7.2", 7, "",
							"Elementary Student's Book 7.2", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_7.7", 7, "",
							"Elementary Student's Book 7.7", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_8.9", 8, "",
							"Elementary Student's Book 8.9", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_8.11", 8, "",
							"Elementary Student's Book 8.11", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_9.5", 9, "",
							"Elementary Student's Book 9.5", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_9.10", 9, "",
							"Elementary Student's Book 9.10", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_10.6", 10, "",
							"Elementary Student's Book 10.6", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_10.11", 10, "",
							"Elementary Student's Book 10.11", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_11.1", 11, "",
							"Elementary Student's Book 11.1", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_11.8", 11, "",
							"Elementary Student's Book 11.8", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_12.6", 12, "",
							"Elementary Student's Book 12.6", "AUDIO"),
					new LabeledItem("Headway 5e_Elementary SB_12.8", 12, "",
							"Elementary Student's Book 12.8", "AUDIO") }));

	// -------------------------is first time check-------------------------
	
	public static boolean isFirstTime(Context context) {
		// Opens the private preferences file "MyPref" and returns its "isFirstTime" flag. When
		// that key has never been written, it falls back to true, so a fresh install reports true.
		// This method only reads. The answer turns false only after other code stores false under
		// this exact file name and key, so renaming either one here would make every launch look
		// like the first.
		SharedPreferences preferences = context.getSharedPreferences(
				"MyPref", Context.MODE_PRIVATE);
		preferences.edit();

		// get preference
		return preferences.getBoolean("isFirstTime", true);

	}


}
