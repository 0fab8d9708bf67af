package bus.yibin.systech.com.zhigui.util2;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * A new list with the same elements; null gives an empty list.
     */
    public static <T> List<T> copyList(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }
}
