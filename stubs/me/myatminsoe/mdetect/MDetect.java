// Stand-in for me.myatminsoe.mdetect.MDetect, the Myanmar font detector that no registry serves:
// it reports the device as rendering Unicode.
package me.myatminsoe.mdetect;

public final class MDetect {
    private MDetect() {
    }

    public static void init(android.content.Context context) {
    }

    public static boolean isUnicode() {
        return true;
    }
}
