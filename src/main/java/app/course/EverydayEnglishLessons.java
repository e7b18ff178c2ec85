/*
 * Holds a fixed, in-memory catalogue of everyday-English practice entries and hands out the part
 * that belongs to one course unit. Each entry is a BaseItem built from four values: a key string,
 * a unit number from 1 to 12, the display text, and a kind tag that is either "title" or "ROW".
 * The one static list is the only state. filterByUnit reads it again on each call and keeps no
 * cache, so the list's contents and order at the moment of the call decide what a caller gets. No
 * setup call is needed, because the list is filled when the class is initialised.
 */
package app.course;

import app.dashboard.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All members are static, so callers use the class directly without creating an instance, and
 * every caller sees the same catalogue.
 */
public class EverydayEnglishLessons {
    /**
     * Entries run unit by unit in ascending order of the second constructor argument. Each unit
     * opens with one "title" item, whose text is the unit heading, followed by its "ROW" items.
     * Every heading uses the same key "title", so only the unit number tells headings apart. In
     * dialogue rows, turns are separated by "\n" and most start with a speaker letter, a colon and
     * a tab. Wrapping Arrays.asList in a new ArrayList gives a resizable list, so add and remove
     * work. Because the field is public and not final, other classes can change or replace it, and
     * every later filter call sees that change.
     */
    public static ArrayList<BaseItem> lessons = new ArrayList<BaseItem>(Arrays.asList(
            new BaseItem("title", 1, "Everyday conversations", "title"),
            new BaseItem("everyday english 01.01", 1, "A:\tHello, Sally. How are you?\nB:\tOK, thank you. And you?\nA:\tFine, thanks.", "ROW"),
            new BaseItem("everyday english 01.02", 1, "A:\tHi, Pete. How are you?\nB:\tAll right, thanks. And you?\nA:\tNot bad, thank you.", "ROW"),
            new BaseItem("everyday english 01.03", 1, "A:\tGood morning, Mr Simpson. How are you?\nB:\tVery well, thank you. And you?\nA:\tFine, thank you.", "ROW"),
            new BaseItem("everyday english 01.04", 1, "A:\tBye, Mum! It's time for school.\nB:\tGoodbye, darling. Have a good day!", "ROW"),
            new BaseItem("everyday english 01.05", 1, "A:\tGood morning! Can I have a coffee, an espresso, please?\nB:\tYes, of course. Anything else?\nA:\tNo, thank you.", "ROW"),
            new BaseItem("everyday english 01.06", 1, "A:\tCan I help you?\nB:\tNo, thank you. We're just looking.", "ROW"),
            new BaseItem("everyday english 01.07", 1, "A:\tFrank, this is Gina.\nB:\tHello, Gina. Nice to meet you.\nC:Hello, Frank. Pleased to meet you too.", "ROW"),
            new BaseItem("everyday english 01.08", 1, "A:\tThank goodness it's Friday!\nB:\tBye, Ian.\nA:\tBye, Derek. Have a good weekend.", "ROW"),
            new BaseItem("everyday english 01.09", 1, "A:\tGood night! Sleep well.\nB:\tGood night! See you in the morning.", "ROW"),

            new BaseItem("title", 2, "What time is it?", "title"),
            new BaseItem("everyday english 02.01", 2, "It's five o'clock.", "ROW"),
            new BaseItem("everyday english 02.02", 2, "It's half past eleven.", "ROW"),
            new BaseItem("everyday english 02.03", 2, "It's quarter past two.", "ROW"),

            new BaseItem("everyday english 02.04", 2, "It's quarter to nine.", "ROW"),
            new BaseItem("everyday english 02.05", 2, "It's five past five.", "ROW"),
            new BaseItem("everyday english 02.06", 2, "It's ten past five.", "ROW"),

            new BaseItem("everyday english 02.07", 2, "It's twenty past five.", "ROW"),
            new BaseItem("everyday english 02.08", 2, "It's twenty-five past five.", "ROW"),
            new BaseItem("everyday english 02.09", 2, "It's twenty-five to six.", "ROW"),

            new BaseItem("everyday english 02.10", 2, "It's twenty to six.", "ROW"),
            new BaseItem("everyday english 02.11", 2, "It's ten to six.", "ROW"),
            new BaseItem("everyday english 02.12", 2, "It's five to six.", "ROW"),

            new BaseItem("everyday english 02.13", 2, "A:\tExcuse me. Can you tell me the time, please?\nB:\tYes, of course. It's just after six o'clock.\nA:\tThank you very much.", "ROW"),
            new BaseItem("everyday english 02.14", 2, "A:\tExcuse me. Can you tell me the time, please?\nB:\tI'm sorry. I don't have a watch.\nA:\tNever mind.", "ROW"),
            new BaseItem("everyday english 02.15", 2, "A:\tExcuse me. What time does the bus leave?\nB:\tAt ten past ten.\nA:\tThank you.", "ROW"),
            new BaseItem("everyday english 02.16", 2, "A:\tWhen does this lesson end?\nB:\tAt four o'clock.\nA:\tOh dear! It's only quarter past three!", "ROW"),

            new BaseItem("title", 3, "Social expressions", "title"),
            new BaseItem("everyday english 03.01", 3, "A:\tBye! Have a nice day.\nB:\tThanks. Same to you. See you later.", "ROW"),
            new BaseItem("everyday english 03.02", 3, "A:\tI'm sorry I'm late.\nB:\tNever mind.", "ROW"),
            new BaseItem("everyday english 03.03", 3, "A:\tWhat's the matter? Do you have a problem?\nB:\tYes. I don't understand this exercise.", "ROW"),
            new BaseItem("everyday english 03.04", 3, "A:\tCan I open the window?\nB:\tSure. Good idea.", "ROW"),
            new BaseItem("everyday english 03.05", 3, "A:\t What does bilingual mean?\nB:\tIt means in two languages.", "ROW"),
            new BaseItem("everyday english 03.06", 3, "A:\tDo you want a macchiato?\nB:\tPardon? Can you say that again?", "ROW"),
            new BaseItem("everyday english 03.07", 3, "A:\tExcuse me! Is this seat free?\nB:\tYes, it is.", "ROW"),
            new BaseItem("everyday english 03.08", 3, "A:\tParlez-vous français?\nB:\tI'm sorry, I don't speak French.", "ROW"),
            new BaseItem("everyday english 03.09", 3, "A:\tHi. How was your day?\nB:\tGood thanks. Really interesting. How about you?", "ROW"),

            new BaseItem("title", 4, "Numbers and prices", "title"),

            new BaseItem("everyday english 04.01", 4, "8     10     12     15", "ROW"),
            new BaseItem("everyday english 04.02", 4, "20     32     45     60", "ROW"),
            new BaseItem("everyday english 04.03", 4, "76     99     187     250", "ROW"),
            new BaseItem("everyday english 04.04", 4, "300     1,000     1,000,000", "ROW"),
            new BaseItem("everyday english 04.05", 4, "1½", "ROW"),
            new BaseItem("everyday english 04.06", 4, "2¼", "ROW"),
            new BaseItem("everyday english 04.07", 4, "6.8", "ROW"),
            new BaseItem("everyday english 04.08", 4, "17.5", "ROW"),

            new BaseItem("everyday english 04.09", 4, "020 7481 6490", "ROW"),
            new BaseItem("everyday english 04.10", 4, "07861 56678", "ROW"),
            new BaseItem("everyday english 04.11", 4, "A:\tHow much is this book?\nB:\t£6.50.", "ROW"),
            new BaseItem("everyday english 04.12", 4, "A:\tHow much are these pictures?\nB:\t£24 each.", "ROW"),
            new BaseItem("everyday english 04.13", 4, "A:\tHow much is this car?\nB:\t£9,500.", "ROW"),
            new BaseItem("everyday english 04.14", 4, "A:\tJust this postcard, please.\nB:\tThat's 60p, please.", "ROW"),
            new BaseItem("everyday english 04.15", 4, "A:\tCan I have these jeans, please.\nB:\tSure, that's $49.", "ROW"),
            new BaseItem("everyday english 04.16", 4, "A:\tHow much is a return ticket from Paris to Madrid?\nB:\t€150.", "ROW"),

            new BaseItem("title", 5, "Polite requests", "title"),

            new BaseItem("everyday english 05.01", 5, "A:\tCan I have a coffee, please?\nB:\tYes, of course.", "ROW"),
            new BaseItem("everyday english 05.02", 5, "A:\tCan you open the door for me, please?\nB:\tSure. No problem.", "ROW"),
            new BaseItem("everyday english 05.03", 5, "A:\tCould I have the menu, please?\nB:\tCertainly, madam.", "ROW"),
            new BaseItem("everyday english 05.04", 5, "A:\tCould you tell me the time, please?\nB:\tIt's 10.30.", "ROW"),
            new BaseItem("everyday english 05.05", 5, "A:\tCan I have a cheese sandwich, please?\nB:\tIn white or brown bread?", "ROW"),

            new BaseItem("everyday english 05.06", 5, "A:\tCould you post this letter for me, please?\nB:\tYes, of course. No problem.", "ROW"),
            new BaseItem("everyday english 05.07", 5, "A:\tCan you give me your email address?\nB:\tI think you have it already.", "ROW"),
            new BaseItem("everyday english 05.08", 5, "A:\tCan I speak to you for a moment?\nB:\tCan it wait? I'm a bit busy.", "ROW"),
            new BaseItem("everyday english 05.09", 5, "A:\tCould you lend me £20 till tomorrow?\nB:\tI can lend you ten but not twenty.", "ROW"),
            new BaseItem("everyday english 05.10", 5, "A:\tCan you give me a hand with this box?\nB:\tOf course. Do you want it upstairs?", "ROW"),

            new BaseItem("title", 6, "What's the date?", "title"),

            new BaseItem("everyday english 06.01", 6, "1 April", "ROW"),
            new BaseItem("everyday english 06.02", 6, "2 March", "ROW"),
            new BaseItem("everyday english 06.03", 6, "17 September", "ROW"),
            new BaseItem("everyday english 06.04", 6, "9 November", "ROW"),
            new BaseItem("everyday english 06.05", 6, "29/2/76", "ROW"),
            new BaseItem("everyday english 06.06", 6, "19/12/83", "ROW"),
            new BaseItem("everyday english 06.07", 6, "3/10/99", "ROW"),
            new BaseItem("everyday english 06.08", 6, "31/5/2005", "ROW"),
            new BaseItem("everyday english 06.09", 6, "15/7/2015", "ROW"),

            new BaseItem("title", 7, "Special occasions", "title"),
            new BaseItem("everyday english 07.01", 7, "A:\tDid you get any Valentine cards?\nB:\tYes, I did.\nA:\tDo you know who it's from?\nB:\tNo idea.", "ROW"),
            new BaseItem("everyday english 07.02", 7, "Merry Christmas!", "ROW"),
            new BaseItem("everyday english 07.03", 7, "A:\tCongratulations!\nB:\tThank you very much.", "ROW"),
            new BaseItem("everyday english 07.04", 7, "A:\tHappy New Year, everyone.\nB:\tHappy New Year!", "ROW"),
            new BaseItem("everyday english 07.05", 7, "A:\tHappy Mother's Day!\nB:\tThank you, darling!", "ROW"),
            new BaseItem("everyday english 07.06", 7, "A:\tThank goodness it's Friday!\nB:\tYeah! Have a good weekend!", "ROW"),

            new BaseItem("title", 8, "Shopping in the High Street", "title"),

            new BaseItem("everyday english 08.01", 8, "A:\tI'd like some batteries, please.\nB:\tWould you like a packet of four or six?", "ROW"),
            new BaseItem("everyday english 08.02", 8, "B:\tAnything else?\nA:\tThat's all, thanks.", "ROW"),

            new BaseItem("everyday english 08.03", 8, "A:\tCan I have some toothpaste, please?\nB:\tAnything else?\nA:\tNo, thanks.", "ROW"),
            new BaseItem("everyday english 08.04", 8, "A:\tI'm looking for a nice pen.\nB:\tWhat about this one? It's £25.\nA:\tNo, that's too much.\nB:\tWell, this one is £12.\nA:\tThat's better.", "ROW"),
            new BaseItem("everyday english 08.05", 8, "A:\tWhat can I get you.\nB:\tI'd like a latte, please.", "ROW"),
            new BaseItem("everyday english 08.06", 8, "A:\tHave in or take away?\nB:\tHave in.", "ROW"),
            new BaseItem("everyday english 08.07", 8, "A:\tWhat size do you want? Small, medium, or large?\nB:\tLarge, please.", "ROW"),

            new BaseItem("everyday english 08.08", 8, "A:\tWould you like anything to eat?\nB; I'd like some toast, please.", "ROW"),
            new BaseItem("everyday english 08.09", 8, "A:\tCan I have some honey with the toast?\nB:\tSure. Take a seat, and I'll bring it over.", "ROW"),

            new BaseItem("title", 9, "Directions", "title"),

            new BaseItem("everyday english 09.01", 9, "Go along George Street ...", "ROW"),
            new BaseItem("everyday english 09.02", 9, "Go past a petrol station ...", "ROW"),
            new BaseItem("everyday english 09.03", 9, "Go over the bridge ...", "ROW"),
            new BaseItem("everyday english 09.04", 9, "Go straight on ...", "ROW"),
            new BaseItem("everyday english 09.05", 9, "Turn left ...", "ROW"),
            new BaseItem("everyday english 09.06", 9, "Turn right ...", "ROW"),
            new BaseItem("everyday english 09.07", 9, "At the roundabout turn right ...", "ROW"),
            new BaseItem("everyday english 09.08", 9, "It's on the left-hand side ...", "ROW"),

            new BaseItem("title", 10, "Social expressions", "title"),

            new BaseItem("everyday english 10.01", 10, "A:\tPatrick and I are getting married.\nB:\tThat's fantastic! Congratulations. ", "ROW"),
            new BaseItem("everyday english 10.02", 10, "A:\tCan I help you?\nB:\tNo, I'm just looking, thanks.", "ROW"),
            new BaseItem("everyday english 10.03", 10, "A:\tDon't forget it's a Bank Holiday on Monday.\nB:\tSorry, what does that mean?", "ROW"),
            new BaseItem("everyday english 10.04", 10, "A:\tWe're going to the cinema tonight.\nB:\tOh lovely! Well I hope you enjoy the film.", "ROW"),
            new BaseItem("everyday english 10.05", 10, "A:\tExcuse me! This machine isn't working.\nB:\tI'm sorry. Let me have a look.", "ROW"),
            new BaseItem("everyday english 10.06", 10, "A:\tHi. Can I speak to Dave, please?\nB:\tI'm afraid he isn't here at the moment. Can I take a message?", "ROW"),
            new BaseItem("everyday english 10.07", 10, "A:\tThanks for the invitation to your party, but I'm afraid I can't come.\nB:\tWhat a pity! Never mind!", "ROW"),
            new BaseItem("everyday english 10.08", 10, "A:\tBye!\nB:\tHave a safe journey!\nC:\tThanks.\nD:\tWe'll see you in a couple of days.", "ROW"),

            new BaseItem("title", 11, "Making suggestions", "title"),

            new BaseItem("everyday english 11.01", 11, "A:\tIt's really warm and sunny. What shall we do?\nB:\tLet's go for a walk. ", "ROW"),
            new BaseItem("everyday english 11.02", 11, "A:\tLet's go to the beach.\nB:\tGood idea! Why don't we take a picnic?", "ROW"),
            new BaseItem("everyday english 11.03", 11, "A:\tIt's so cold and wet! What shall we do?\nB:\tLet's stay in and watch a DVD.", "ROW"),
            new BaseItem("everyday english 11.04", 11, "A:\tShall we go out for a coffee?\nB:\tGreat! I'll get my coat.", "ROW"),

            new BaseItem("title", 12, "Transport and travel", "title"),

            new BaseItem("everyday english 12.01", 12, "A:\tA day return to Oxford, please.\nB:\tThat's £12.70.", "ROW"),
            new BaseItem("everyday english 12.02", 12, "A:\tWhat time does the next train leave?\nB:\tAt 9.55.", "ROW"),
            new BaseItem("everyday english 12.03", 12, "A:\tExcuse me, does the number 24 go to the Natural History Museum?\nB:\tNo, it doesn't.", "ROW"),
            new BaseItem("everyday english 12.04", 12, "A:\tWhere can I get it?\nB:\tFrom that bus stop over there.", "ROW"),
            new BaseItem("everyday english 12.05", 12, "A:\tHave you checked in online?\nB:\tYes, we have.", "ROW"),
            new BaseItem("everyday english 12.06", 12, "A:\tHow many suitcases have you got?\nB:\tWe haven't got suitcases, just backpacks.", "ROW"),
            new BaseItem("everyday english 12.07", 12, "A:\tAnd how many pieces of hand luggage?\nB:\tJust these bags.", "ROW"),
            new BaseItem("everyday english 12.08", 12, "A:\tWhere do we go now?\nB:\tTo the departure gate and security check. Have a nice flight!", "ROW")
    ));

    /**
     * Returns the entries whose level field equals unit, in the order they appear in lessons, with
     * that unit's heading included. If level holds the unit number passed to each constructor,
     * filterByUnit(11) yields five items: the "Making suggestions" title followed by rows 11.01 to
     * 11.04. filterByUnit(2) yields seventeen, one title and sixteen rows. Key strings such as
     * "everyday english 04.01" are never parsed, so membership depends only on level.
     */
    public static ArrayList<BaseItem> filterByUnit(int unit) {
        // A new list is built on every call, so a caller can add to or remove from the result
        // without changing lessons. The BaseItem objects inside are the same instances held in
        // lessons, so a change to one of them shows through both.
        ArrayList<BaseItem> lessonList = new ArrayList<BaseItem>();

        // The loop scans the whole catalogue on every call, so its cost grows with the total
        // number of entries, not with the size of the unit asked for. The for-each uses the
        // ArrayList iterator, which can throw ConcurrentModificationException if lessons is
        // structurally changed while the scan is running.
        for (BaseItem lesson : lessons) {
            // level is compared as an int with ==, and unit has no range check. With the current
            // data, a unit of 0, a negative number or 13 matches nothing, and the method then
            // returns an empty list rather than null.
            if (lesson.level == unit) {
                // Items are appended in scan order, so the result follows the source order. Each
                // unit's title item therefore comes first, because it comes before its rows in
                // lessons.
                lessonList.add(lesson);
            }
        }

        // An empty list is the normal result for a unit with no entries, so callers can test the
        // result's size or isEmpty and never need to check for null.
        return lessonList;
    }
}
