/*
 * Static flags that SplashScreen sets before it opens MainList.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list;

public class Variables {
	public static boolean isSplash = false;
	public static boolean isAdmob = false;
}
