/*
 * Converts datatransport Priority values to stored integers and back through two static tables
 * filled once at class load. The forward HashMap is written by hand, and the reverse SparseArray
 * is derived from it, so the two tables cannot disagree.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final SparseArray valueToPriority;
    public static final HashMap priorityToValue;

    static {
        SparseArray sparseArray = new SparseArray();
        valueToPriority = sparseArray;
        HashMap hashMap = new HashMap();
        priorityToValue = hashMap;


        // The codes are DEFAULT 0, VERY_LOW 1 and HIGHEST 2; they must stay distinct, or the
        // reverse table would lose a priority.
        hashMap.put(Priority.DEFAULT, 0);

        hashMap.put(Priority.VERY_LOW, 1);

        hashMap.put(Priority.HIGHEST, 2);

        // The reverse table is built from every forward entry, so fromValue(2) returns HIGHEST.
        Iterator it = ((AbstractMap)hashMap).keySet().iterator();
        while (it.hasNext()) {
            Priority priorityPriorityMapping = (Priority)it.next();
            ((SparseArray)sparseArray).append(((Number)priorityToValue.get(priorityPriorityMapping)).intValue(), priorityPriorityMapping);
        }
    }

    public static int toValue(Priority priority) {

        Integer value = (Integer)priorityToValue.get(priority);


        // A Priority missing from the table throws IllegalStateException instead of returning a
        // default.
        if (value == null) {
            String msg = "PriorityMapping is missing known Priority value " + priority;
            throw new IllegalStateException(msg);
        }
        return value.intValue();
    }

    public static Priority fromValue(int value) {

        Priority priority = (Priority)valueToPriority.get(value);


        // An unknown code such as 3 throws IllegalArgumentException.
        if (priority == null) {
            String msg = "Unknown Priority for value " + value;
            throw new IllegalArgumentException(msg);
        }
        return priority;
    }
}
