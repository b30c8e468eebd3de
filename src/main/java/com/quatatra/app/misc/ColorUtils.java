/*
 * Groups color names under base colors. The nested Companion builds a fresh HashMap on each
 * getColorMap call, and reaches callers through the static Companion field. Keys are lowercase
 * names, some written with hyphens. Each base name also maps to itself, so a lookup works the same
 * whether it gets a variant or a base.
 */
package com.quatatra.app.misc;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

public final class ColorUtils {

    /**
     * The no-argument constructor is private, so outside code can only build this through the
     * public constructor that takes a marker. In the shown code, that happens once, for the static
     * field.
     */
    public final   static class Companion {
        // Maps a color name to the base color it is grouped under
        public final Map<String, String> getColorMap() {
            // A new map is built on every call, so a caller may change its copy without affecting
            // later calls. Lookups are case-sensitive: get("navy") returns "blue", but get("Navy")
            // and any unlisted name return null.
            Map<String , String > map = new HashMap<>();
            map.put("black", "black");
            map.put("white", "white");
            map.put("ivory", "white");
            map.put("beige", "white");
            map.put("blue", "blue");
            map.put("light-blue", "blue");
            map.put("sky-blue", "blue");
            map.put("cyan", "blue");
            map.put("dark-blue", "blue");
            map.put("navy", "blue");
            map.put("brown", "brown");
            map.put("green", "green");
            map.put("lime-green", "green");
            map.put("darkgreen", "green");
            map.put("teal", "green");
            map.put("olive", "green");
            map.put("gray", "gray");
            map.put("silver", "gray");
            map.put("nude", "nude");
            map.put("orange", "orange");
            map.put("orangered", "orange");
            map.put("pink", "pink");
            map.put("light-pink", "pink");
            map.put("hot-pink", "pink");
            map.put("deep-pink", "pink");
            map.put("purple", "purple");
            map.put("lavender", "purple");
            map.put("violet", "purple");
            map.put("indigo", "purple");
            map.put("red", "red");
            map.put("firebrick", "red");
            map.put("darkred", "red");
            map.put("yellow", "yellow");
            map.put("khaki", "yellow");
            map.put("gold", "yellow");
            return map;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this only forwards to the private constructor.
            this();
        }

    }

    /**
     * The field shares its name with the nested class, which Java allows, so callers write
     * ColorUtils.Companion.getColorMap().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}
