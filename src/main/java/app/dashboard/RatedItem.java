package app.dashboard;

import app.model.RatedItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RatedItem extends RealmObject implements RatedItemRealmProxyInterface {

    public int order;
    public String title;
    public float rating;
    public float score;
    public int level;

    public RatedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rating and score are adjacent floats, so swapping those arguments compiles without any
     * error.
     */
    public RatedItem(int order, int level, String title, float rating, float score) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setOrder(order);
        setLevel(level);
        setTitle(title);
        setRating(rating);
        setScore(score);
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    /**
     * realmGet$score comes before realmGet$rating, the reverse of their constructor order.
     */
    @Override
    public float realmGet$score() {
        return score;
    }

    @Override
    public float realmGet$rating() {
        return rating;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setScore(float score) {
        this.score = score;
    }

    /**
     * updateRating and updateScore only forward to the setters.
     */
    public void updateRating(float rating) {
        setRating(rating);
    }

    public void updateScore(float score) {
        setScore(score);
    }

    /**
     * The accessors below are what UnitProxy overrides to read the row of a managed object; an
     * unmanaged one reads its fields. getScore is the "score" column (the grammar test rating that
     * updateRating writes), getScore2 the "score2" column (the vocabulary score of updateScore).
     */
    public int getUniqueID() {
        return realmGet$order();
    }

    public int getEdition() {
        return realmGet$level();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public float getScore() {
        return realmGet$rating();
    }

    public float getScore2() {
        return realmGet$score();
    }
}
