package apps.fortuneappsdev.pickuplinesandflirtyjokes.pick_uplinecatagary_customeadapter;

/**
 * One category entry: its title and the drawable resource id used as its icon.
 */
public class ModelMain {
    String title;
    int icon;

    public ModelMain(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
