/*
 * Builds a reversed copy of a list, leaving the input unchanged.
 */
package ir.draritra.sadadMerchant.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class ListUtils {
    public static <T> ArrayList<T> reverseList(ArrayList<T> list) {
        Iterator<T> iterator = list.iterator();
        ArrayList<T> result = new ArrayList<>();
        while (iterator.hasNext()) {
            // Each insert at index 0 shifts earlier items, so [a, b, c] becomes [c, b, a].
            result.add(0, iterator.next());
        }

        return result;
    }
}
