/*
 * Holds one line's text and an int that the list adapter passes to setImageResource as its
 * favorite icon, and both values can be changed after construction.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter;

public class Model {
    String line_dis;
    int fav_btn;

    public Model(String line_dis, int fav_btn) {
        this.line_dis = line_dis;
        this.fav_btn = fav_btn;
    }

    public String getline_dis() {
        return line_dis;
    }

    public void setline_dis(String line_dis) {
        this.line_dis = line_dis;
    }

    public int getFav_btn() {
        return fav_btn;
    }

    public void setFav_btn(int fav_btn) {
        this.fav_btn = fav_btn;
    }
}
