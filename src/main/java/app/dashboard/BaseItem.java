/*
 * Plain holder for a name, code, level and path set by the constructor, with flags starting at
 * zero.
 */
package app.dashboard;

public class BaseItem {
    public String name;
    public String code;
    public int level;
    public int flags;
    public String path;

    public BaseItem(String name, int level, String code, String path) {
        this.flags = 0;
        this.name = name;
        this.level = level;  
        this.code = code;    
        this.path = path;    
        this.flags = 0;
    }
}
