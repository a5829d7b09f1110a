/*
 * Static helpers that each construct one new generic instance from the strings given. initialize
 * only delegates to a static call and returns nothing.
 */
package app.util.factory;

import ng.b_2;

public class KeyedPartFactory {

    public static void initialize() {
        ng.a_2.a();
    }

    public static b_2.d_2 createKeyed(String key) {
        return new b_2.d_2<>(key);
    }

    public static b_2.e_2 createLabeled(String key) {
        return new b_2.e_2<>(key);
    }

    public static b_2.f_2 createTagged(String t) {
        return new b_2.f_2<>(t);
    }

    public static b_2.c_2 createTriple(String key, String value, String w) {
        return new b_2.c_2<>(key, value, w);
    }
}
