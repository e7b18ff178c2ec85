/*
 * Keeps a static, in-memory list of grammar video entries for units 1 to 12 and returns the
 * entries for one unit on request. Each BaseItem is built from a key such as "grammar_5_2_3", the
 * unit number, a topic label and the kind tag "VIDEO". Unlike the everyday-English list, there are
 * no heading items, so a unit's result holds only videos. filterByUnit scans the shared list on
 * every call, so its answer follows whatever the list holds at that moment.
 */
package app.course;

import app.dashboard.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All members are static, so every caller shares one catalogue and no instance is needed.
 */
public class GrammarVideos {
    /**
     * Entries are grouped by unit in ascending order. Within a unit, they are listed by the
     * numbers that follow the unit in the key: topic first, then part. Many labels use " | " to
     * separate a topic from its sub-part, as in "Verb to be | Negative". The list is resizable,
     * and the field is public and not final, so other code can change it, and filterByUnit
     * reflects any such change.
     */
    public static ArrayList<BaseItem> videos = new ArrayList<BaseItem>(Arrays.asList(
            new BaseItem("grammar_1_1_1", 1, "Verb to be | Positive", "VIDEO"),
            new BaseItem("grammar_1_1_2", 1, "Verb to be | Negative", "VIDEO"),
            new BaseItem("grammar_1_1_3", 1, "Verb to be | Question with question words", "VIDEO"),
            new BaseItem("grammar_1_1_4", 1, "Verb to be | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_1_2", 1, "Possessive adjectives", "VIDEO"),
            new BaseItem("grammar_1_3", 1, "Possessive 's ", "VIDEO"),

            new BaseItem("grammar_2_1_1", 2, "Present Simple he/she/it | Positive", "VIDEO"),
            new BaseItem("grammar_2_1_2", 2, "Present Simple he/she/it | Negative", "VIDEO"),
            new BaseItem("grammar_2_1_3", 2, "Present Simple he/she/it | Question", "VIDEO"),
            new BaseItem("grammar_2_1_4", 2, "Present Simple he/she/it | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_2_2", 2, "Spelling of the third person singular", "VIDEO"),
            new BaseItem("grammar_2_3", 2, "Pronouns ", "VIDEO"),

            new BaseItem("grammar_3_1_1", 3, "Present Simple | Positive", "VIDEO"),
            new BaseItem("grammar_3_1_2", 3, "Present Simple | Negative", "VIDEO"),
            new BaseItem("grammar_3_1_3", 3, "Present Simple | Question", "VIDEO"),
            new BaseItem("grammar_3_1_4", 3, "Present Simple | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_3_2", 3, "Adverbs of frequency", "VIDEO"),
            new BaseItem("grammar_3_3", 3, "like/love + verb + -ing", "VIDEO"),

            new BaseItem("grammar_4_1_1", 4, "There is/are | Positive", "VIDEO"),
            new BaseItem("grammar_4_1_2", 4, "There is/are | Negative", "VIDEO"),
            new BaseItem("grammar_4_1_3", 4, "There is/are | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_4_2", 4, "How many...?", "VIDEO"),
            new BaseItem("grammar_4_3", 4, "Some/any", "VIDEO"),
            new BaseItem("grammar_4_4", 4, "a lot of", "VIDEO"),
            new BaseItem("grammar_4_5", 4, "this/that/these/those", "VIDEO"),

            new BaseItem("grammar_5_1_1", 5, "can/can't | Positive", "VIDEO"),
            new BaseItem("grammar_5_1_2", 5, "can/can't | Negative", "VIDEO"),
            new BaseItem("grammar_5_1_3", 5, "can/can't | Question", "VIDEO"),
            new BaseItem("grammar_5_1_4", 5, "can/can't | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_5_2_1", 5, "was/were | Positive", "VIDEO"),
            new BaseItem("grammar_5_2_2", 5, "was/were | Negative", "VIDEO"),
            new BaseItem("grammar_5_2_3", 5, "was/were | Question", "VIDEO"),
            new BaseItem("grammar_5_2_4", 5, "was/were | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_5_2_5", 5, "was/were | was born", "VIDEO"),
            new BaseItem("grammar_5_3_1", 5, "could/couldn't | Positive", "VIDEO"),
            new BaseItem("grammar_5_3_2", 5, "could/couldn't | Negative", "VIDEO"),
            new BaseItem("grammar_5_3_3", 5, "could/couldn't | Question", "VIDEO"),
            new BaseItem("grammar_5_3_4", 5, "could/couldn't | Yes/No questions", "VIDEO"),

            new BaseItem("grammar_6_1", 6, "Past Simple - spelling of regular verbs", "VIDEO"),
            new BaseItem("grammar_6_2_1", 6, "Past Simple | Positive", "VIDEO"),
            new BaseItem("grammar_6_2_2", 6, "Past Simple | Negative", "VIDEO"),
            new BaseItem("grammar_6_2_3", 6, "Past Simple | Question", "VIDEO"),
            new BaseItem("grammar_6_2_4", 6, "Past Simple | Yes/No questions", "VIDEO"),
            new BaseItem("grammar_6_3", 6, "Irregular verbs", "VIDEO"),
            new BaseItem("grammar_6_4", 6, "Time expressions", "VIDEO"),

            new BaseItem("grammar_7_1", 7, "Past Simple", "VIDEO"),
            new BaseItem("grammar_7_2", 7, "Time expressions", "VIDEO"),
            new BaseItem("grammar_7_3_1", 7, "Adverbs (1)", "VIDEO"),
            new BaseItem("grammar_7_3_2", 7, "Adverbs (2)", "VIDEO"),

            new BaseItem("grammar_8_1", 8, "Count and uncount nouns", "VIDEO"),
            new BaseItem("grammar_8_2_1", 8, "Some and any (1)", "VIDEO"),
            new BaseItem("grammar_8_2_2", 8, "Some and any (2)", "VIDEO"),
            new BaseItem("grammar_8_3", 8, "would like", "VIDEO"),
            new BaseItem("grammar_8_4", 8, "How much...?/How many...?", "VIDEO"),

            new BaseItem("grammar_9_1_1", 9, "Comparative and superlative adjectives (1)", "VIDEO"),
            new BaseItem("grammar_9_1_2", 9, "Comparative and superlative adjectives (2)", "VIDEO"),
            new BaseItem("grammar_9_1_3", 9, "Comparative and superlative adjectives (3)", "VIDEO"),

            new BaseItem("grammar_9_2_1", 9, "have got and have | Positive - have got", "VIDEO"),
            new BaseItem("grammar_9_2_2", 9, "have got and have | Negative - have got", "VIDEO"),
            new BaseItem("grammar_9_2_3", 9, "have got and have | Questions - have got", "VIDEO"),
            new BaseItem("grammar_9_2_4", 9, "have got and have | Positive - have", "VIDEO"),
            new BaseItem("grammar_9_2_5", 9, "have got and have | Negative - have", "VIDEO"),
            new BaseItem("grammar_9_2_6", 9, "have got and have | Questions - have", "VIDEO"),
            new BaseItem("grammar_9_2_7", 9, "have got and have | Past", "VIDEO"),

            new BaseItem("grammar_10_1_1", 10, "Present Continuous | Positive", "VIDEO"),
            new BaseItem("grammar_10_1_2", 10, "Present Continuous | Negative", "VIDEO"),
            new BaseItem("grammar_10_1_3", 10, "Present Continuous | Queston", "VIDEO"),
            new BaseItem("grammar_10_1_4", 10, "Present Continuous | Spelling of verb + -ing", "VIDEO"),
            new BaseItem("grammar_10_2", 10, "Present Simple and Present Continuous ", "VIDEO"),
            new BaseItem("grammar_10_3_1", 10, "something/nothing ... (1)", "VIDEO"),
            new BaseItem("grammar_10_3_2", 10, "something/nothing ... (2)", "VIDEO"),

            new BaseItem("grammar_11_1_1", 11, "going to | Positive", "VIDEO"),
            new BaseItem("grammar_11_1_2", 11, "going to | Negative", "VIDEO"),
            new BaseItem("grammar_11_1_3", 11, "going to | Questons", "VIDEO"),
            new BaseItem("grammar_11_2", 11, "going to and Present Continuous", "VIDEO"),
            new BaseItem("grammar_11_3", 11, "Infinitive of purpose", "VIDEO"),

            new BaseItem("grammar_12_1_1", 12, "Present Perfect | Positive", "VIDEO"),
            new BaseItem("grammar_12_1_2", 12, "Present Perfect | Negative", "VIDEO"),
            new BaseItem("grammar_12_1_3", 12, "Present Perfect | Queston", "VIDEO"),
            new BaseItem("grammar_12_1_4", 12, "Present Perfect | been and gone", "VIDEO"),
            new BaseItem("grammar_12_2", 12, "Present Simple and Present Perfect", "VIDEO"),
            new BaseItem("grammar_12_3_1", 12, "Indefinite time (1)", "VIDEO"),
            new BaseItem("grammar_12_3_2", 12, "Indefinite time  (2)", "VIDEO")
    ));

    /**
     * Uses the same scan as EverydayEnglishLessons: it keeps each video whose level equals unit,
     * in list order, in a new list. The unit comes from level, not from the key, so a key like
     * "grammar_9_2_1" plays no part in the match. If level holds the unit passed to each
     * constructor, filterByUnit(7) returns four items (grammar_7_1, grammar_7_2, grammar_7_3_1,
     * grammar_7_3_2) and filterByUnit(5) returns thirteen. A unit outside 1 to 12 gives an empty
     * list, not null.
     */
    public static ArrayList<BaseItem> filterByUnit(int unit) {
        // A new list is built on each call, so callers can modify it freely. Its elements are
        // still the shared BaseItem instances from videos.
        ArrayList<BaseItem> videoList = new ArrayList<BaseItem>();

        // The loop reads the whole shared list on each call. If videos is structurally changed
        // during the loop, the ArrayList iterator can throw ConcurrentModificationException.
        for (BaseItem video : videos) {
            // This is plain int equality with no bounds check. A unit that no entry carries simply
            // produces no matches.
            if (video.level == unit) {
                videoList.add(video);
            }
        }

        return videoList;
    }
}
