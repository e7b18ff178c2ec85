/*
 * Holds a fixed catalogue of workbook audio exercises grouped into twelve units, as one shared
 * list built once when the class loads. Each unit opens with a header entry, followed by that
 * unit's exercise entries. Readers walk the list in order, so an entry's position ties it to the
 * header above it, and its second argument repeats the unit number. The class has no methods; all
 * of its behaviour lies in the static field's initializer.
 */
package app.course;

import app.dashboard.LabeledItem;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only static state is declared, so callers use the class name and never need an instance. Header
 * entries pass "title" as the first, third and fifth arguments and "UNIT n" as the fourth.
 * Exercise entries end with "AUDIO". Their first and fourth arguments carry the same unit.exercise
 * number, such as 3.2 in both for the second exercise of unit 3. The third argument reads
 * "Exercise: " with a trailing space in unit 1 and "Exercise:" without one in units 2 to 12, so
 * code that compares that text exactly will see two forms.
 */
public class WorkbookUnits {
    /**
     * Copying the Arrays.asList view into a new ArrayList makes the list resizable; the view alone
     * would reject add and remove. The field is public, static and not final, so any code can
     * mutate or replace it, and every reader sees the change. Nothing synchronizes that access.
     * The list holds 12 headers and 64 exercises, 76 entries in all. Unit 1 fills indexes 0 to 7,
     * which puts the unit 2 header at 8 and the unit 3 header at 16. A new exercise must go after
     * its unit's header and before the next header, with a matching unit number.
     */
    public static ArrayList<LabeledItem> exercises = new ArrayList<>(Arrays.asList(
            new LabeledItem("title", 1, "title", "UNIT 1", "title"),
            new LabeledItem("Headway 5E_Elementary WB_1.1",1 , "Exercise: ", "Elementary Workbook 1.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.2",1, "Exercise: ", "Elementary Workbook 1.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.3",1, "Exercise: ", "Elementary Workbook 1.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.4",1, "Exercise: ", "Elementary Workbook 1.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.5",1, "Exercise: ", "Elementary Workbook 1.5", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.6",1, "Exercise: ", "Elementary Workbook 1.6", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_1.7",1, "Exercise: ", "Elementary Workbook 1.7", "AUDIO"),
            new LabeledItem("title", 2, "title", "UNIT 2", "title"),
            new LabeledItem("Headway 5E_Elementary WB_2.1", 2,"Exercise:", "Elementary Workbook 2.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.2", 2,"Exercise:", "Elementary Workbook 2.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.3", 2,"Exercise:", "Elementary Workbook 2.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.4", 2,"Exercise:", "Elementary Workbook 2.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.5", 2,"Exercise:", "Elementary Workbook 2.5", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.6", 2,"Exercise:", "Elementary Workbook 2.6", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_2.7", 2,"Exercise:", "Elementary Workbook 2.7", "AUDIO"),
            new LabeledItem("title", 3, "title", "UNIT 3", "title"),
            new LabeledItem("Headway 5E_Elementary WB_3.1", 3, "Exercise:", "Elementary Workbook 3.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_3.2", 3, "Exercise:", "Elementary Workbook 3.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_3.3", 3, "Exercise:", "Elementary Workbook 3.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_3.4", 3, "Exercise:", "Elementary Workbook 3.4", "AUDIO"),
            new LabeledItem("title", 4, "title", "UNIT 4", "title"),
            new LabeledItem("Headway 5E_Elementary WB_4.1", 4, "Exercise:", "Elementary Workbook 4.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_4.2", 4, "Exercise:", "Elementary Workbook 4.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_4.3", 4, "Exercise:", "Elementary Workbook 4.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_4.4", 4, "Exercise:", "Elementary Workbook 4.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_4.5", 4, "Exercise:", "Elementary Workbook 4.5", "AUDIO"),
            new LabeledItem("title", 5, "title", "UNIT 5", "title"),
            new LabeledItem("Headway 5E_Elementary WB_5.1", 5, "Exercise:", "Elementary Workbook 5.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_5.2", 5, "Exercise:", "Elementary Workbook 5.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_5.3", 5, "Exercise:", "Elementary Workbook 5.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_5.4", 5, "Exercise:", "Elementary Workbook 5.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_5.5", 5, "Exercise:", "Elementary Workbook 5.5", "AUDIO"),
            new LabeledItem("title", 6, "title", "UNIT 6", "title"),
            new LabeledItem("Headway 5E_Elementary WB_6.1", 6, "Exercise:", "Elementary Workbook 6.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.2", 6, "Exercise:", "Elementary Workbook 6.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.3", 6, "Exercise:", "Elementary Workbook 6.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.4", 6, "Exercise:", "Elementary Workbook 6.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.5", 6, "Exercise:", "Elementary Workbook 6.5", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.6", 6, "Exercise:", "Elementary Workbook 6.6", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.7", 6, "Exercise:", "Elementary Workbook 6.7", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_6.8", 6, "Exercise:", "Elementary Workbook 6.8", "AUDIO"),
            new LabeledItem("title", 7, "title", "UNIT 7", "title"),
            new LabeledItem("Headway 5E_Elementary WB_7.1", 7, "Exercise:", "Elementary Workbook 7.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_7.2", 7, "Exercise:", "Elementary Workbook 7.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_7.3", 7, "Exercise:", "Elementary Workbook 7.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_7.4", 7, "Exercise:", "Elementary Workbook 7.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_7.5", 7, "Exercise:", "Elementary Workbook 7.5", "AUDIO"),
            new LabeledItem("title", 8, "title", "UNIT 8", "title"),
            new LabeledItem("Headway 5E_Elementary WB_8.1", 8, "Exercise:", "Elementary Workbook 8.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_8.2", 8, "Exercise:", "Elementary Workbook 8.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_8.3", 8, "Exercise:", "Elementary Workbook 8.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_8.4", 8, "Exercise:", "Elementary Workbook 8.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_8.5", 8, "Exercise:", "Elementary Workbook 8.5", "AUDIO"),
            new LabeledItem("title", 9, "title", "UNIT 9", "title"),
            new LabeledItem("Headway 5E_Elementary WB_9.1", 9, "Exercise:", "Elementary Workbook 9.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_9.2", 9, "Exercise:", "Elementary Workbook 9.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_9.3", 9, "Exercise:", "Elementary Workbook 9.3", "AUDIO"),
            new LabeledItem("title", 10, "title", "UNIT 10", "title"),
            new LabeledItem("Headway 5E_Elementary WB_10.1", 10, "Exercise:", "Elementary Workbook 10.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_10.2", 10, "Exercise:", "Elementary Workbook 10.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_10.3", 10, "Exercise:", "Elementary Workbook 10.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_10.4", 10, "Exercise:", "Elementary Workbook 10.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_10.5", 10, "Exercise:", "Elementary Workbook 10.5", "AUDIO"),
            new LabeledItem("title", 11, "title", "UNIT 11", "title"),
            new LabeledItem("Headway 5E_Elementary WB_11.1", 11, "Exercise:", "Elementary Workbook 11.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_11.2", 11, "Exercise:", "Elementary Workbook 11.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_11.3", 11, "Exercise:", "Elementary Workbook 11.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_11.4", 11, "Exercise:", "Elementary Workbook 11.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_11.5", 11, "Exercise:", "Elementary Workbook 11.5", "AUDIO"),
            new LabeledItem("title", 12, "title", "UNIT 12", "title"),
            new LabeledItem("Headway 5E_Elementary WB_12.1", 12, "Exercise:", "Elementary Workbook 12.1", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_12.2", 12, "Exercise:", "Elementary Workbook 12.2", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_12.3", 12, "Exercise:", "Elementary Workbook 12.3", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_12.4", 12, "Exercise:", "Elementary Workbook 12.4", "AUDIO"),
            new LabeledItem("Headway 5E_Elementary WB_12.5", 12, "Exercise:", "Elementary Workbook 12.5", "AUDIO")

            ));

}
