// Stand-in for me.myatminsoe.mdetect.Rabbit, the Zawgyi/Unicode Myanmar text converter that no
// registry serves: the device is taken to render Unicode (see MDetect), so the text is handed on
// unchanged in both directions.
package me.myatminsoe.mdetect;

public final class Rabbit {
    private Rabbit() {
    }

    public static String uni2zg(String input) {
        return input;
    }

    public static String zg2uni(String input) {
        return input;
    }
}
